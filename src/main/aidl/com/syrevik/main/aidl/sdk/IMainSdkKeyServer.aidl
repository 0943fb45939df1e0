package com.syrevik.main.aidl.sdk;

interface IMainSdkKeyServer {
    void registerCallBack(String packageName, IMainSdkKeyCallback callback);
    void requestShieldKeys(in byte[] keys);
    void requestUnshieldKeys(in byte[] keys);
    void requestMockKeyEvent(String requester, int keyCode, int pressType);
}
