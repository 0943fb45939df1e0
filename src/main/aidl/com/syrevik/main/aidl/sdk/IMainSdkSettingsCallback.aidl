package com.syrevik.main.aidl.sdk;

import android.content.Intent;

interface IMainSdkSettingsCallback {
    void onSetDeviceLockPassword(String password);
    void onDeviceLockEnable(boolean enable);
    void onSetSensorButtonColor(int color);
    void onSetVolumePopUpEnable(boolean enable);
    void onSetAppBackgroundImage(String path);
    void onSetCarType(in String[] carType);
    void onEnableGpsClockTimeChange(boolean enabled);
    void onConfigVoiceButton(String pkgName, String className, in Intent intent);
    void onConfigDefaultNaviApp(String pkgName, String className);
    void onSetStartNaviAppOnBoot(boolean boot);
    void onSetKnobAutoChangeMouse(boolean enable);
    void onSetSystemMuteOnReverse(boolean enable);
    void onSetCameraType(int type);
    void onRequestOpenAuxWithoutUI();
    void onRequestCloseAuxWithoutUI();
    int onRequestGetAuxStatusWithoutUI();
    void onAdbModeChange(int mode);
    void onSensorButtonColorVisibilityChange(int visibility);
    void onRequestSetEnter360AVM(boolean active);
}
