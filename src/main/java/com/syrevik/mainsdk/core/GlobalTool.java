package com.syrevik.mainsdk.core;

import android.content.Context;

import com.syrevik.mainsdk.provider.SettingsProviderHelper;

/**
 * Description:保存客户端的上下文,读取主程序的设置
 */
public class GlobalTool {
    /**
     * Created on the first getInstance and kept for the life of the process.
     */
    private static GlobalTool instance;

    private GlobalTool() {
    }

    public static GlobalTool getInstance() {
        if (instance == null) {
            instance = new GlobalTool();
        }
        return instance;
    }

    /**客户端传进来的上下文,由MainSDKInitializer保存*/
    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Must run before getString, which hands this context to SettingsProviderHelper.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Reads a String setting from the main app's settings store; null when no row holds the key.
     */
    public String getString(String key) {
        return SettingsProviderHelper.getString(context, key, null);
    }
}
