/*
 * Every call needs onCreate to have set db first; a first path segment other than the two table
 * names throws IllegalArgumentException, and insert returns null instead of a row URI when SQLite
 * rejects the row.
 */
package com.syrevik.main.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the main app's content provider: its settings store and its FM station list, one
 * table each, named by the URI's first path segment, in an in-memory SQLite database.
 */
public class MainProvider extends ContentProvider {
    private static final List<String> TABLES = Arrays.asList("settings", "radio_fm");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE settings (_id INTEGER PRIMARY KEY AUTOINCREMENT, KEY TEXT NOT NULL,"
                + " TYPE TEXT NOT NULL, STRING_VALUE TEXT, INT_VALUE INTEGER, FLOAT_VALUE REAL,"
                + " DOUBLE_VALUE REAL, LONG_VALUE INTEGER, BYTE_VALUE INTEGER, SHORT_VALUE INTEGER)");
        db.execSQL("CREATE TABLE radio_fm (_id INTEGER PRIMARY KEY AUTOINCREMENT, BAND INTEGER,"
                + " NAME TEXT, FREQUENCY INTEGER)");
        return true;
    }

    private static String table(Uri uri) {
        String table = uri.getPathSegments().get(0);
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
