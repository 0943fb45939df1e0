/*
 * Stores and reads typed key-value settings through a content provider. Each getX calls
 * getSettingsValueByKey with the key and a type tag, then copies the matching typed column over
 * the default it was given, so the default comes back when the cursor is null or empty. Each putX
 * turns its value into a string and passes it, with the same tag, to setSettingsValueByKey. That
 * method parses the string back into the typed column and inserts a row. A value can be read back
 * only by the getter whose tag matches the putter that wrote it.
 */
package com.syrevik.mainsdk.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class SettingsProviderHelper extends BaseProviderHelper {

    /**
     * These are the type tags written to the TYPE column and matched by the getters' selection.
     * Each tag also picks which typed value column setSettingsValueByKey fills.
     */
    private static final String TYPE_STRING = "String";
    private static final String TYPE_INT = "int";
    private static final String TYPE_FLOAT = "float";
    private static final String TYPE_DOUBLE = "double";
    private static final String TYPE_LONG = "long";
    private static final String TYPE_BYTE = "byte";
    private static final String TYPE_SHORT = "short";

    /**
     * Returns STRING_VALUE from the matching row, or defaultValue when the cursor is null or
     * empty. The loop visits every row, so if more than one row matches both key and tag, the last
     * row's value is returned.
     */
    public static String getString(Context context, String key, String defaultValue){
        Cursor c = getSettingsValueByKey(context, SETTING_CONTENT_URI, key, TYPE_STRING);
        while (c != null && c.moveToNext()) {
            defaultValue = c.getString(
                    c.getColumnIndex("STRING_VALUE"));
        }
        if (c != null) {
            c.close();
        }
        return defaultValue;
    }

    public static int getInt(Context context, String key, int defaultValue){
        Cursor c = getSettingsValueByKey(context, SETTING_CONTENT_URI, key, TYPE_INT);
        while (c != null && c.moveToNext()) {
            defaultValue = c.getInt(
                    c.getColumnIndex("INT_VALUE"));
        }
        if (c != null) {
            c.close();
        }
        return defaultValue;
    }

    public static float getFloat(Context context, String key, float defaultValue){
        Cursor c = getSettingsValueByKey(context, SETTING_CONTENT_URI, key, TYPE_FLOAT);
        while (c != null && c.moveToNext()) {
            defaultValue = c.getFloat(
                    c.getColumnIndex("FLOAT_VALUE"));
        }
        if (c != null) {
            c.close();
        }
        return defaultValue;
    }

    public static double getDouble(Context context, String key, double defaultValue){
        Cursor c = getSettingsValueByKey(context, SETTING_CONTENT_URI, key, TYPE_DOUBLE);
        while (c != null && c.moveToNext()) {
            defaultValue = c.getDouble(
                    c.getColumnIndex("DOUBLE_VALUE"));
        }
        if (c != null) {
            c.close();
        }
        return defaultValue;
    }

    public static long getLong(Context context, String key, long defaultValue){
        Cursor c = getSettingsValueByKey(context, SETTING_CONTENT_URI, key, TYPE_LONG);
        while (c != null && c.moveToNext()) {
            defaultValue = c.getLong(
                    c.getColumnIndex("LONG_VALUE"));
        }
        if (c != null) {
            c.close();
        }
        return defaultValue;
    }

    public static byte getByte(Context context, String key, byte defaultValue){
        Cursor c = getSettingsValueByKey(context, SETTING_CONTENT_URI, key, TYPE_BYTE);
        while (c != null && c.moveToNext()) {
            // BYTE_VALUE is read as an int and then narrowed, so only the low eight bits survive:
            // a stored 300 would come back as 44. Values written by putByte are already limited to
            // -128..127 by Byte.parseByte.
            defaultValue = (byte) c.getInt(
                    c.getColumnIndex("BYTE_VALUE"));
        }
        if (c != null) {
            c.close();
        }
        return defaultValue;
    }

    public static short getShort(Context context, String key, short defaultValue){
        Cursor c = getSettingsValueByKey(context, SETTING_CONTENT_URI, key, TYPE_SHORT);
        while (c != null && c.moveToNext()) {
            defaultValue = c.getShort(
                    c.getColumnIndex("SHORT_VALUE"));
        }
        if (c != null) {
            c.close();
        }
        return defaultValue;
    }

    /**
     * Returns the id parsed from the Uri the provider gives back for the inserted row. It returns
     * -1 when setSettingsValueByKey returns null, either because the insert returned null or
     * because it threw.
     */
    public static long putString(Context context, String key, String value){
        long affect = -1;
        Uri uri = setSettingsValueByKey(context, SETTING_CONTENT_URI, key, value, TYPE_STRING);
        if (uri != null){
            affect = ContentUris.parseId(uri);
        }
        return affect;
    }

    public static long putInt(Context context, String key, int value){
        long affect = -1;
        // The int goes through its decimal string and is parsed back by Integer.parseInt, so 42 is
        // sent as "42" and stored as 42 in INT_VALUE.
        Uri uri = setSettingsValueByKey(context, SETTING_CONTENT_URI, key, String.valueOf(value),
                TYPE_INT);
        if (uri != null){
            affect = ContentUris.parseId(uri);
        }
        return affect;
    }

    public static long putFloat(Context context, String key, float value){
        long affect = -1;
        Uri uri = setSettingsValueByKey(context, SETTING_CONTENT_URI, key, String.valueOf(value),
                TYPE_FLOAT);
        if (uri != null){
            affect = ContentUris.parseId(uri);
        }
        return affect;
    }

    public static long putLong(Context context, String key, long value){
        long affect = -1;
        Uri uri = setSettingsValueByKey(context, SETTING_CONTENT_URI, key, String.valueOf(value),
                TYPE_LONG);
        if (uri != null){
            affect = ContentUris.parseId(uri);
        }
        return affect;
    }

    public static long putByte(Context context, String key, byte value){
        long affect = -1;
        Uri uri = setSettingsValueByKey(context, SETTING_CONTENT_URI, key, String.valueOf(value),
                TYPE_BYTE);
        if (uri != null){
            affect = ContentUris.parseId(uri);
        }
        return affect;
    }

    public static long putShort(Context context, String key, short value){
        long affect = -1;
        Uri uri = setSettingsValueByKey(context, SETTING_CONTENT_URI, key, String.valueOf(value),
                TYPE_SHORT);
        if (uri != null){
            affect = ContentUris.parseId(uri);
        }
        return affect;
    }

    public static long putDouble(Context context, String key, double value){
        long affect = -1;
        Uri uri = setSettingsValueByKey(context, SETTING_CONTENT_URI, key, String.valueOf(value),
                TYPE_DOUBLE);
        if (uri != null){
            affect = ContentUris.parseId(uri);
        }
        return affect;
    }

    private static Cursor getSettingsValueByKey(Context context, Uri uri, String key,
                                                String type) {

        // Both the key and the type tag must match, so a key written by putInt is not returned by
        // getString. The two values are bound as selection arguments rather than placed into the
        // selection text.
        String selection = "KEY=?  AND TYPE =?  ";
        String[] selectionArgs = {key, type};

        // build query
        return context.getContentResolver().query(uri, null,
                selection, selectionArgs, null);
    }

    private static Uri setSettingsValueByKey(Context context, Uri uri, String key,
                                             String value, String type) {
        Uri mUri = null;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("KEY", key);
            contentValues.put("TYPE", type);

            // Exactly one typed column is filled, chosen by the tag. A tag that matches none of
            // the seven branches would leave only KEY and TYPE in the inserted row.
            if (TYPE_STRING.equals(type)){
                contentValues.put("STRING_VALUE", value);
            } else if (TYPE_INT.equals(type)){
                contentValues.put("INT_VALUE", Integer.parseInt(value));
            } else if (TYPE_FLOAT.equals(type)){
                contentValues.put("FLOAT_VALUE", Float.parseFloat(value));
            } else if (TYPE_DOUBLE.equals(type)){
                contentValues.put("DOUBLE_VALUE", Double.parseDouble(value));
            } else if (TYPE_LONG.equals(type)){
                contentValues.put("LONG_VALUE", Long.parseLong(value));
            } else if (TYPE_BYTE.equals(type)){
                contentValues.put("BYTE_VALUE", Byte.parseByte(value));
            } else if (TYPE_SHORT.equals(type)){
                contentValues.put("SHORT_VALUE", Short.parseShort(value));
            }

            mUri = context.getContentResolver().insert(uri, contentValues);
        } catch (Exception e) {
            // A parse failure, or any exception from the resolver, is logged and swallowed. This
            // leaves mUri null, so the calling put method returns -1.
            Log.d("ProviderHelper", "setSettingsValueByKey exception: " + e.getMessage());
        }
        return mUri;
    }
}
