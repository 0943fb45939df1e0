package com.syrevik.main.aidl.sdk;

interface IMainSdkBluetoothServer {
    void registerCallBack(IMainSdkBluetoothCallback callback);
    void reportTelecomCurrentSignalStrength(int cursignal);
    void reportTelecomMinSignalStrength(int minsignal);
    void reportTelecomMaxSignalStrength(int maxsignal);
    void reportBluetoothPairedStateChange(int state);
    void reportMobilePhoneMinBattery(int electricity);
    void reportMobilePhoneMaxBattery(int electricity);
    void reportMobilePhoneCurrentBattery(int electricity);
    void reportBluetoothPower(boolean on);
    void reportBluetoothFirmwareVersion(String version);
    void reportBluetoothCallState(int callStatus, String callName, String callNumber);
}
