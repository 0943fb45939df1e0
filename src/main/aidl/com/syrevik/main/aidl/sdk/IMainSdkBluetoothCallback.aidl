package com.syrevik.main.aidl.sdk;

interface IMainSdkBluetoothCallback {
    void onBluetoothPowerChange(boolean powerOpen);
    void onTelecomCurrentSignalStrength(int level);
    void onTelecomMinSignalStrength(int level);
    void onTelecomMaxSignalStrength(int level);
    void onBluetoothPairedStateChange(int state);
    void onMobilePhoneMinBattery(int level);
    void onMobilePhoneMaxBattery(int level);
    void onMobilePhoneCurrentBattery(int level);
    void onOriginBluetoothStatusChange(int status);
    void onOriginBluetoothPhoneNumberChange(String phoneNumber);
    void onOriginBluetoothContactsNameChange(String name);
    void onReportBluetoothFirmwareVersion(String version);
}
