package com.syrevik.main.aidl.sdk;

interface IMainSdkCanBoxServer {
    void registerCallBack(IMainSdkCanBoxCallback callback);
    void requestSendCanBoxData(in byte[] bytes);
    void requestSend360CameraData(in byte[] bytes);
}
