/*
 * Checks SettingsProviderHelper and RadioProviderHelper through the app's content providers. Each
 * typed put should read back through the matching get, a missing or differently typed key should
 * give the caller's default, and a put with a null key should return -1. An FM station row
 * inserted through the content resolver should come back as a TunerStation.
 */
package com.syrevik.mainsdk.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.syrevik.mainsdk.SdkTest;

import org.junit.Test;

import java.util.List;

public class ProviderTest extends SdkTest {

    @Test
    public void settingsOfEachTypeRoundTrip() {
        SettingsProviderHelper.putString(app, "s", "text");
        SettingsProviderHelper.putInt(app, "i", -42);
        SettingsProviderHelper.putFloat(app, "f", 1.5f);
        SettingsProviderHelper.putDouble(app, "d", 2.25);
        // 1L << 40 needs more than 32 bits, so longs must not be cut to int; -7 and 300 check a
        // byte's sign and a short beyond a byte's range.
        SettingsProviderHelper.putLong(app, "l", 1L << 40);
        SettingsProviderHelper.putByte(app, "b", (byte) -7);
        SettingsProviderHelper.putShort(app, "h", (short) 300);
        assertEquals("text", SettingsProviderHelper.getString(app, "s", null));
        assertEquals(-42, SettingsProviderHelper.getInt(app, "i", 0));
        assertEquals(1.5f, SettingsProviderHelper.getFloat(app, "f", 0f), 0);
        assertEquals(2.25, SettingsProviderHelper.getDouble(app, "d", 0), 0);
        assertEquals(1L << 40, SettingsProviderHelper.getLong(app, "l", 0));
        assertEquals(-7, SettingsProviderHelper.getByte(app, "b", (byte) 0));
        assertEquals(300, SettingsProviderHelper.getShort(app, "h", (short) 0));
    }

    @Test
    public void missingSettingGivesTheDefaultAndAFailedPutGivesMinusOne() {
        SettingsProviderHelper.putInt(app, "volume", 9);
        // Though "volume" holds an int, getString returns its default, so the stored int is not
        // visible to a string read.
        assertEquals("none", SettingsProviderHelper.getString(app, "volume", "none"));
        assertEquals(5, SettingsProviderHelper.getInt(app, "other", 5));
        assertEquals(-1, SettingsProviderHelper.putString(app, null, "x"));
    }

    @Test
    public void fmStationsAreListedWithBandNameAndFrequency() {
        ContentValues station = new ContentValues();
        station.put(RadioTableCols.RADIO_BAND, 0);
        station.put(RadioTableCols.RADIO_NAME, "Radio One");
        station.put(RadioTableCols.RADIO_FREQUENCY, 9850);
        app.getContentResolver().insert(BaseProviderHelper.RADIO_FM_CONTENT_URI, station);
        List<TunerStation> list = RadioProviderHelper.getFmList(app);
        assertEquals(1, list.size());
        assertEquals(0, list.get(0).getBand());
        assertEquals("Radio One", list.get(0).getName());
        assertEquals(9850, list.get(0).getFrequency());
    }
}
