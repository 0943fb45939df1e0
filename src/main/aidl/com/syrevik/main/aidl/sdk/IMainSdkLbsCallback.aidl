package com.syrevik.main.aidl.sdk;

interface IMainSdkLbsCallback {
    void onLbsInfoChange(in MPULocation location);
}
