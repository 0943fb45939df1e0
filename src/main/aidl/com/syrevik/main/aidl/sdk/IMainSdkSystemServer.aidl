package com.syrevik.main.aidl.sdk;

interface IMainSdkSystemServer {
    void registerCallBack(IMainSdkSystemCallback callback);
    String getArmSystemVersion();
    String getCanMCUVersion();
    String getMainMCUVersion();
    void requestSendMCUData(in byte[] data);
    void requestSetBacklight(int type);
    void requestSetDayBacklight(int type);
    void requestSetNightBacklight(int type);
    void requestSetBacklightControlMode(int type);
    void requestSetBacklightSwitcher(boolean isOn);
    void requestSetBacklightAutoStandbyMode(int type);
    void requestSetDisplayContrast(int type);
    void requestSetDisplaySaturation(int type);
    void requestSetDisplayHue(int type);
    void requestResetFactory();
    void reportDABTime(long timeStamp);
    void requestSwitchOriginalMpu();
    void requestSwitchAftermarketMpu();
    int getHdmiInsertState();
    int getHdmiSignalState();
    int getHdmiFormat();
    int getLauncherSwitchPage();
    void requestOriginalMpuSwitchSource();
    void requestSetSystemLanguage(String language);
    void requestSetTimeFormat(String timeFormat);
    void requestSetTimeZone(String timeZone);
    void requestTouchPadVibration(String packageName);
    void inquireCanboxOriginNaviMediaInfo(String packageName);
    void requestSwitchOriginalMpuSource(int sourceType);
    void requestSetMpuTFTBrightness(int level, boolean storePreference);
    void requestOriginalMpuDisplaySetting(in int[] settings);
    void sendArmUpgradeStatus(int armUpgradeStatus);
    void requestUpgradeSoftware(int totalTask, in byte[] type, in String[] path);
}
