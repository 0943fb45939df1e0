package com.syrevik.main.aidl.sdk;

interface IMainSdkAidlInterface {
    IBinder getBinder(String name);
}
