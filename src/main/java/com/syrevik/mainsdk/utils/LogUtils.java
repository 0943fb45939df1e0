/*
 * Sends debug-level log lines either under the fixed MainSDK tag or under a tag the caller passes.
 */
package com.syrevik.mainsdk.utils;

import android.util.Log;

/**
 * Description:日志工具
 */
public class LogUtils {
    private static final String TAG = "MainSDK";

    public static void mainSdkLog(String msg) {
        Log.d(TAG, msg);
    }

    public static void tagLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
