/*
 * Gives a do-nothing implementation of every SettingsTool callback, so a listener can extend it
 * and override just the settings events it handles. It keeps no state and imposes no call order.
 * Each void method returns at once, and the one method with a result answers with a fixed value.
 */
package com.syrevik.mainsdk.release.iface;

import android.content.Intent;

import com.syrevik.pojo.AltFunctionConfig;
import com.syrevik.pojo.CarTypeConfig;
import com.syrevik.pojo.FavFunctionConfig;

/**
 * The compiler requires each SettingsTool method here. Parameter names may differ from the
 * interface because only the types bind an override.
 */
public class SettingsObserver implements SettingsTool {
    @Override
    public void onSetDeviceLockPassword(String password) {

    }

    @Override
    public void onDeviceLockEnable(boolean enable) {

    }

    @Override
    public void onSetSensorButtonColor(int sensorButtonColor) {

    }

    @Override
    public void onSetVolumePopUpEnable(boolean enable) {

    }

    @Override
    public void onAltFunctionConfigFinish(AltFunctionConfig altFunctionConfig) {

    }

    @Override
    public void onFavFunctionConfigFinish(FavFunctionConfig favFunctionConfig) {

    }

    @Override
    public void onSetAppBackgroundImage(String path) {

    }

    @Override
    public void onCarTypeConfigFinish(CarTypeConfig config) {

    }

    @Override
    public void onSetCarType(CarTypeConfig.CarTypeBean config) {

    }

    @Override
    public void onEnableGpsClockTimeChange(boolean enable) {

    }

    @Override
    public void onConfigVoiceButton(String packageName, String voiceClipClassName, Intent voiceIntent) {

    }

    @Override
    public void onConfigDefaultNaviApp(String packageName, String naviClassName) {

    }

    @Override
    public void onSetStartNaviAppOnBoot(boolean enable) {

    }

    @Override
    public void onSetKnobAutoChangeMouse(boolean enabled) {

    }

    @Override
    public void onSetSystemMuteOnReverse(boolean enable) {

    }

    @Override
    public void onSetCameraType(int type) {

    }

    @Override
    public void onRequestOpenAuxWithoutUI() {

    }

    @Override
    public void onRequestCloseAuxWithoutUI() {

    }

    @Override
    public int onRequestGetAuxStatusWithoutUI() {
        // With no override, every aux status query answers 0, whatever the real state; a subclass
        // must override this to report anything else.
        return 0;
    }

    @Override
    public void onAdbModeChange(int mode) {

    }

    @Override
    public void onSensorButtonColorVisibilityChange(int visibility) {

    }

    @Override
    public void onRequestSetEnter360AVM(boolean enter360AVM) {

    }
}
