/*
 * Checks ByteTool's conversions and bounds: which byte order each method reads and writes, that
 * getByteFrom includes its end index, and that reading past either end of an array throws.
 */
package com.syrevik.mainsdk.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ByteToolTest {

    @Test
    public void byteOrders() {
        // bytesToInt and int2Bytes are little-endian ({1, 2} gives 0x0201), while byteToLong and
        // shortToInt read big-endian from the offset; byteToInt treats 0xFE as unsigned 254.
        assertEquals(0x0201, ByteTool.bytesToInt(new byte[]{1, 2}));
        assertEquals(0x01020304050607F8L, ByteTool.byteToLong(new byte[]{9, 1, 2, 3, 4, 5, 6, 7, (byte) 0xF8}, 1));
        assertEquals(0xFEDCBA9876543210L, ByteTool.byteToLong(new byte[]{(byte) 0xFE, (byte) 0xDC, (byte) 0xBA,
                (byte) 0x98, 0x76, 0x54, 0x32, 0x10}, 0));
        assertEquals(0x1234, ByteTool.shortToInt(new byte[]{0x12, 0x34}, 0));
        assertArrayEquals(new byte[]{0x34, 0x12}, ByteTool.int2Bytes(0x1234, 2));
        assertEquals(254, ByteTool.byteToInt((byte) 0xFE));
    }

    @Test
    public void getByteFromIncludesItsEnd() {
        // Indexes 2 through 4 of {1, 2, 3, 4, 5, 6} give {3, 4, 5}, so the end index is included.
        assertArrayEquals(new byte[]{3, 4, 5}, ByteTool.getByteFrom(new byte[]{1, 2, 3, 4, 5, 6}, 2, 4));
    }

    @Test
    public void outOfRangeIsRefused() {
        // At offset 1, reading a long needs nine bytes, one more than this array has.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteTool.byteToLong(new byte[8], 1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteTool.byteToLong(new byte[8], -1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteTool.byteToInt(new byte[2], 2));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteTool.shortToInt(new byte[2], 1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteTool.byteToHexString(new byte[1], -1));
    }
}
