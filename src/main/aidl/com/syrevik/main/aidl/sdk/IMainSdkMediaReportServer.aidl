package com.syrevik.main.aidl.sdk;

interface IMainSdkMediaReportServer {
    void registerCallBack(IMainSdkMediaReportCallback callback);
    void reportMediaInfo(String pkgName, int reportType, int mediaType, in String[] info);
    void inquireMediaInfo();
}
