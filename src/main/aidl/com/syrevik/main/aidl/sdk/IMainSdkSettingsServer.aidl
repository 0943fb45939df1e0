package com.syrevik.main.aidl.sdk;

import android.content.Intent;

interface IMainSdkSettingsServer {
    void registerCallBack(IMainSdkSettingsCallback callback);
    void requestSetDeviceLockPassword(String password);
    void requestSetDeviceLockEnable(boolean isLock);
    boolean requestCheckDevicePassword(String password);
    void requestSetSensorButtonColor(int color);
    void requestSetVolumePopUpEnable(boolean enable);
    void requestSetAppBackgroundImage(String path);
    void requestSetCarType(in String[] carInfo);
    void requestConfigVoiceButton(String packageName, String className, in Intent intentUri);
    void requestConfigDefaultNaviApp(String packageName, String className);
    void requestSetStartNaviAppOnBoot(boolean shallLaunch);
    void requestSetKnobAutoChangeMouse(boolean isAutoChange);
    void requestSetSystemMuteOnReverse(boolean enable);
    void requestSetCameraType(int type);
    void requestEnableGpsClockTime(boolean enabled);
    void requestOpenAuxWithoutUI();
    void requestCloseAuxWithoutUI();
    int getAuxStatusWithoutUI();
    int requestSetAdbMode(int mode);
    int getAdbMode();
    void requestSetSensorButtonColorVisibility(int visibility);
    void requestSetEnter360AVM(boolean visibility);
}
