/*
 * Declares the settings callbacks a listener receives: scalar toggles and values, whole config
 * objects from the pojo package, and three aux requests issued without a UI. Only the aux status
 * query returns a value; all others are void, and no order among calls is declared.
 */
package com.syrevik.mainsdk.release.iface;

import android.content.Intent;

import com.syrevik.pojo.AltFunctionConfig;
import com.syrevik.pojo.CarTypeConfig;
import com.syrevik.pojo.FavFunctionConfig;

public interface SettingsTool {
    void onSetDeviceLockPassword(String devicePassword);

    void onDeviceLockEnable(boolean lockEnable);

    void onSetSensorButtonColor(int sensorButtonColor);

    void onSetVolumePopUpEnable(boolean volPopUpEnable);

    void onAltFunctionConfigFinish(AltFunctionConfig altFunctionConfig);

    void onFavFunctionConfigFinish(FavFunctionConfig favFunction);

    void onSetAppBackgroundImage(String path);

    void onCarTypeConfigFinish(CarTypeConfig config);

    void onSetCarType(CarTypeConfig.CarTypeBean bean);

    void onEnableGpsClockTimeChange(boolean enableGPS);

    /**
     * Takes a package name, a class name and an Intent. The interface does not tie them together,
     * so an implementation decides which to use.
     */
    void onConfigVoiceButton(String packageName, String className, Intent intent);

    void onConfigDefaultNaviApp(String packageName, String naviClassName);

    void onSetStartNaviAppOnBoot(boolean enable);

    void onSetKnobAutoChangeMouse(boolean enabled);

    void onSetSystemMuteOnReverse(boolean enable);

    void onSetCameraType(int type);

    void onRequestOpenAuxWithoutUI();

    void onRequestCloseAuxWithoutUI();

    int onRequestGetAuxStatusWithoutUI();

    void onAdbModeChange(int mode);

    void onSensorButtonColorVisibilityChange(int visibility);

    void onRequestSetEnter360AVM(boolean enter360AVM);
}
