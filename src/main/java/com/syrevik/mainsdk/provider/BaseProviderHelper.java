package com.syrevik.mainsdk.provider;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The main app's content provider: its settings store and its FM station list.
 */
public class BaseProviderHelper {
    /**
     * MainProvider is created under this same constant, so the settings and radio_fm URIs below
     * reach it.
     */
    public static final String AUTHORITY = "com.syrevik.main.provider";
    public static final Uri SETTING_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/settings");
    public static final Uri RADIO_FM_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/radio_fm");

    /**
     * Joins the conditions with AND; null or empty args give no selection, so every row matches.
     */
    protected static String toWhere(String[] args) {
        if (args == null || args.length == 0) {
            return null;
        }
        // {"band=1", "frequency=9850"} gives "band=1 AND frequency=9850". Conditions are joined
        // without parentheses, so an OR inside one needs its own.
        return TextUtils.join(" AND ", args);
    }
}
