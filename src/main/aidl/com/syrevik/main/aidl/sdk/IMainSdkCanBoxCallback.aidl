package com.syrevik.main.aidl.sdk;

interface IMainSdkCanBoxCallback {
    void onReceiveCanBoxData(in byte[] canData);
    void reportMediaInfo(String reportPkg, int reportType, int reportDeviceType, in String[] info);
    void onRequestSend360CameraData(in byte[] canData);
}
