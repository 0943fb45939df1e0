package com.syrevik.main.aidl.sdk;

interface IMainSdkMediaFocusCallback {
    void onTopFocusRequesterChange(int mcuChannel, int audioLevel, String pkgName);
    void onMediaSourceChange(String pkgName);
}
