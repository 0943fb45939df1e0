package com.syrevik.main.aidl.sdk;

interface IMainSdkSmartBoxCarPlayServer {
    void registerCallBack(IMainSdkSmartBoxCarPlayCallback callback);
    boolean requestGetReverseCarPlayConnectState();
    void requestReverseCarPlayReturnNativeUI(String packageName);
}
