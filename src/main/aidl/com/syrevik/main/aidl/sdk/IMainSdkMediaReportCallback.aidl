package com.syrevik.main.aidl.sdk;

interface IMainSdkMediaReportCallback {
    void onCloudServiceReady();
    void onCloudServiceDisconnected();
    void onReport2CloudServiceSuccess(String srcId);
    void onReport2CloudServiceFailure(String srcId, String reason);
    void onCurrentMediaSourceChange(int type, int deviceType, in String[] su);
}
