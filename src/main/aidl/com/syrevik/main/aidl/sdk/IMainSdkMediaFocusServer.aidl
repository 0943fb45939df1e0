package com.syrevik.main.aidl.sdk;

interface IMainSdkMediaFocusServer {
    void registerCallBack(IMainSdkMediaFocusCallback callback);
    String getCurrentTopFocus();
}
