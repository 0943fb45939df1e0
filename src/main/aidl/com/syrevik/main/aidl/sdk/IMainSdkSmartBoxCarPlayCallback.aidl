package com.syrevik.main.aidl.sdk;

interface IMainSdkSmartBoxCarPlayCallback {
    void onCarPlayUserInterfaceChange(boolean foreground);
    void onReverseCarPlayConnectedChange(boolean connected);
    void onReverseCarPlayRequestApplyMockAudioFocus();
    void onReverseCarPlayRequestRebootDevice(int delay);
    void onReverseCarPlayReturnNativeIcon(int visibility);
}
