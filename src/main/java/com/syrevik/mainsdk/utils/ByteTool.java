/*
 * Static helpers that convert between raw bytes and ints, longs, hex or decimal text, and strings.
 * The multi-byte readers differ in byte order: bytesToInt and bytes2Int treat the last array
 * element as most significant, while byteToLong, shortToInt and bytesToLong treat the first as
 * most significant. The indexed readers check bounds and throw ArrayIndexOutOfBoundsException; the
 * range and formatting helpers index the array without checking. The string conversions default to
 * UTF-8 and fall back to the platform charset when a named charset is unsupported.
 */
package com.syrevik.mainsdk.utils;

import java.io.UnsupportedEncodingException;

/**
 * 字节转换
 *
 */
public class ByteTool {
    public static final String DEFAULT_ENCODE = "UTF-8";

    /**
     * Masks with 0xFF so a negative byte becomes 0..255, e.g. (byte) 0xFE gives 254 rather than
     * -2.
     */
    public static int byteToInt(byte data) {
        return data & 0xFF;
    }

    /**
     * Both bounds are inclusive, so start 2 and end 4 copy three bytes; indexes past data throw
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] getByteFrom(byte[] data, int start, int end) {

        byte[] temp = new byte[end - start + 1];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = data[i + start];
        }
        return temp;
    }

    /**
     * Reads little-endian by walking from the last byte to the first and shifting left 8 each
     * step, so {0x01, 0x02} gives 0x0201 = 513; an empty array gives 0, and more than four bytes
     * push the earliest-added high bytes out of the int.
     */
    public static int bytesToInt(byte[] bytes) {
        int addr = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            addr <<= 8;
            addr |= (bytes[i] & 0xFF);
        }
        return addr;
    }

    /**
     * Prints bytesToLong of a fixed eight-byte sample to standard out.
     */
    public static void main(String[] args) {
        byte[] bytes = new byte[]{(byte) 0xfe, (byte) 0xaa, (byte) 0x13, (byte) 0x23, (byte) 0xe5, (byte) 0x76, (byte) 0x24, (byte) 0x66};
        long val = bytesToLong(bytes);
        System.out.println(val);
    }

    /**
     * Big-endian: byte i is shifted to bit offset 64 - (i + 1) * 8, so index 0 fills the top byte
     * and a shorter array leaves the low bytes zero, e.g. {0x01} gives 0x0100000000000000; each
     * shifted value is also printed to standard out.
     */
    public static long bytesToLong(byte[] bytes) {
        long ret = 0;
        long value = 0L;
        for (int i = 0; i < bytes.length; i++) {
            value = (bytes[i] & 0xFF);
            System.out.println(value << (64 - (i + 1) * 8));
            ret |= value << (64 - (i + 1) * 8);
        }
        return ret;
    }

    /**
     * No zero padding: 0x0A gives "a", 0xFE gives "fe".
     */
    public static String byteToHexString(byte data) {
        int v = data & 0xFF;
        return Integer.toHexString(v);
    }

    public static String byteToHexString(byte[] data, int index) {
        if (index <= data.length - 1 && index >= 0) {
            return byteToHexString(data[index]);
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Each byte's hex is followed by a space, so {0x0A, 0xFF} gives "a ff "; a null array yields
     * the text "null".
     */
    public static String ByteToString(byte[] data) {
        String s = "";
        if (data != null) {

            for (int i = 0; i < data.length; i++) {
                s += byteToHexString(data[i]) + " ";
            }

        } else {
            s = "null";
        }
        return s;
    }

    /**
     * Hex digits are joined with no separator and no padding, so {0x01, 0x23} gives "123"; null
     * input yields an empty result.
     */
    public static String jdsByteToString(byte[] data) {
        StringBuffer s = new StringBuffer();
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                s.append(byteToHexString(data[i]));
            }
        }
        return s.toString();
    }

    public static int byteToInt(byte[] data, int index) {
        if (index <= data.length - 1 && index >= 0) {
            return byteToInt(data[index]);
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Builds the eight bytes from start as two big-endian 32-bit halves and combines them.
     */
    public static long byteToLong(byte[] data, int start) {
        if (start + 8 <= data.length && start >= 0) {
            int i1 = (byteToInt(data, start) << 24)
                    | (byteToInt(data, start + 1) << 16)
                    | (byteToInt(data, start + 2) << 8)
                    | (byteToInt(data, start + 3));
            int i2 = (byteToInt(data, start + 4) << 24)
                    | (byteToInt(data, start + 5) << 16)
                    | (byteToInt(data, start + 6) << 8)
                    | (byteToInt(data, start + 7));
            // Masking each half with 0xffffffffL stops a set top bit in the low half from
            // sign-extending over the high half.
            return (((long) i1) & 0xffffffffL) << 32 | (((long) i2) & 0xffffffffL);
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Two bytes big-endian as an unsigned value 0..65535, e.g. {0x12, 0x34} gives 0x1234 = 4660.
     */
    public static int shortToInt(byte[] data, int start) {
        if (start + 2 <= data.length && start >= 0) {
            return (((data[start] & 0xff) << 8) | (data[start + 1] & 0xff)) & 0xffff;
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * src为 logic has数据 dis为单项数据
     */
    public static boolean isMatch(byte src, int dis) {
        // Compares the signed byte, so byte 0xFF matches dis -1, not 255.
        return src == dis;
    }

    /**
     * Returns bits 8..15 of src, e.g. 0x1234 gives 0x12.
     */
    public static byte readIntTwo(int src) {
        return  (byte) (src >> 8);
    }

    /**
     * src为 logic has数据 dis为单项数据
     */
    public static boolean isMatchSingle(byte src, int dis) {
        // True when src and dis share any set bit; src is sign-extended first, so when src is
        // negative the bits of dis above bit 7 also count.
        return (src & dis) != 0;
    }

    public static boolean isMatchZero(byte src) {
        return (src & 0xFF) == 0;
    }

    /**
     * An unsupported charset prints the stack trace and falls back to the platform default
     * charset.
     */
    public static byte[] stringToByte(String data, String characterSet) {
        byte[] bytes;
        try {
            bytes = data.getBytes(characterSet);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            bytes = data.getBytes();
        }
        return bytes;
    }

    /**
     * Right-aligns org in a zero-filled array of length size: {1, 2} with size 4 gives {0, 0, 1,
     * 2}; if org is longer, only its first size bytes are kept.
     */
    public static byte[] byteLen(byte[] org, int size) {
        byte[] res = new byte[size];
        int len = org.length;
        int start = size - len;
        if (start >= 0) {
            System.arraycopy(org, 0, res, start, len);
        } else {
            System.arraycopy(org, 0, res, 0, size);
        }
        return res;
    }

    public static String byteToString(byte[] data, String characterSet) {
        String s;
        try {
            s = new String(data, characterSet);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            s = new String(data);
        }
        return s;
    }

    /**
     * Appends each signed byte in decimal with no separator, so {1, 2, 10} gives "1210" and bytes
     * above 0x7F print as negative numbers.
     */
    public static String byteToVersion(byte[] data) {
        StringBuffer buffer = new StringBuffer();
        int len = data.length;
        for (int i = 0; i < len; i++) {
            int value = data[i];
            buffer.append(String.valueOf(value));
        }
        return buffer.toString();
    }

    public static String byteToAddr(byte[] data, int start, int len) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            int value = byteToInt(data[i + start]);
            buffer.append(String.valueOf(value));
            if (i != len - 1) {
                buffer.append('.');
            }
        }
        return buffer.toString();
    }

    /**
     * Unpadded hex joined by dashes, so 0x0A appears as "a", not "0a".
     */
    public static String byteToMac(byte[] data, int start, int len) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            String hex = byteToHexString(data[i + start]);
            buffer.append(String.valueOf(hex));
            if (i != len - 1) {
                buffer.append('-');
            }
        }
        return buffer.toString();
    }

    public static String byteToMadVersion(byte[] data) {
        StringBuffer buffer = new StringBuffer();
        int len = data.length;
        for (int i = 0; i < len; i++) {
            int value = data[i];
            buffer.append(String.valueOf(value));
        }
        return buffer.toString();
    }

    public static byte[] stringToByte(String data) {
        return stringToByte(data, DEFAULT_ENCODE);
    }

    public static String byteToString(byte[] data) {
        return byteToString(data, DEFAULT_ENCODE);
    }


    /**
     * Little-endian: byte i holds bits 8*i to 8*i+7 of data, so 0x1234 with length 2 gives {0x34,
     * 0x12}.
     */
    public static byte[] int2Bytes(int data, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((data >> 8 * i) & 0xff);
        }
        return bytes;
    }

    /**
     * Reverses int2Bytes for up to four bytes, with the first element as the least significant
     * byte.
     */
    public static int bytes2Int(byte[] bytes) {
        int val = 0x00;
        for (int i = bytes.length - 1; i >= 0; i--) {
            val <<= 8;
            val |= (bytes[i] & 0xff);
        }
        return val;
    }
}
