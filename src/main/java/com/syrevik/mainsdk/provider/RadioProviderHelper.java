/*
 * Reads radio stations from a content provider and turns each row into a TunerStation. getFmList
 * passes the FM content Uri to query, which runs the resolver query, maps each row through
 * cursorToTunerStation and then closes the cursor.
 */
package com.syrevik.mainsdk.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RadioProviderHelper extends BaseProviderHelper {

    /**
     * Reads band and frequency as ints and the name as a string, using the column names in
     * RadioTableCols. A null cursor yields null.
     */
    private static TunerStation cursorToTunerStation(Cursor cursor){
        TunerStation station = null;
        if (cursor != null) {
            station = new TunerStation();
            station.setBand(cursor.getInt(
                    cursor.getColumnIndex(RadioTableCols.RADIO_BAND)));
            station.setFrequency(cursor.getInt(
                    cursor.getColumnIndex(RadioTableCols.RADIO_FREQUENCY)));
            station.setName(cursor.getString(
                    cursor.getColumnIndex(RadioTableCols.RADIO_NAME)));
        }
        return station;
    }

    /**
     * 获取全部FM电台列表
     * @param context
     */
    public static List<TunerStation> getFmList(Context context){
        return query(context, RADIO_FM_CONTENT_URI, null);
    }

    private static List<TunerStation> query(Context context, Uri uri, String[] args) {
        String where = toWhere(args);
        List<TunerStation> temp = new ArrayList<>();
        // build query
        Log.d("KKK","where:" + where);
        // If the resolver returns a null cursor, the loop never runs and the caller gets an empty
        // list rather than null.
        Cursor c = context.getContentResolver().query(uri, null, where, null, null);
        while (c != null && c.moveToNext()) {
            temp.add(cursorToTunerStation(c));
        }
        if (c != null) {
            c.close();
        }
        return temp;
    }
}
