package com.syrevik.main.aidl.sdk;

interface IMainSdkLbsServer {
    void registerCallBack(IMainSdkLbsCallback callback);
    MPULocation getCurrentMpuLocation();
}
