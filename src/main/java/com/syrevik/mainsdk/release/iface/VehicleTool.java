/*
 * Declares the vehicle callbacks a listener receives: reverse, parking brake, ACC state,
 * headlights, speed, doors and motor temperature. It also covers camera image and mode settings,
 * camera signal and channel, and quick-reverse video requests. All are void and no order is
 * declared.
 */
package com.syrevik.mainsdk.release.iface;

public interface VehicleTool {
    void onVehicleReverse(boolean isReversing);

    void onVehicleParkingBrake(boolean isParking);

    void onVehicleACCStateChange(int accState);

    void onVehicleHeadlightOn(boolean isOn);

    void onVehicleDrivingSpeedChange(int speed);

    void onVehicleDoorStateChange(byte[] doorState);

    void onVehicleDriveMotorTemperatureChange(float temperature);

    void onSetCameraContrast(int value);

    void onSetCameraSaturation(int saturation);

    void onSetCameraHue(int hue);

    void onSetCameraBrightness(int brightness);

    void onSetParkAssistMode(int mode);

    void onSetReverseAudioAssistMode(int mode);

    void onSetReverseCAMLogicMode(int mode);

    void onSetReverseCAMOffDelayMode(int reverseCAMOffDelayMode);

    void onSetDualCAMScreenMode(boolean isOn);

    void onGetCameraSignal(int signal);

    void onCameraChannelChange(int channel);

    void onRequestQuickReverseShowReverseVideo();

    void onRequestQuickReverseHideReverseVideo();

    void onRequestQuickReverseShowAvinVideo();

    void onRequestQuickReverseHideAvinVideo();

    /**
     * Takes a camera device as an int and a boolean supply flag, so power can be set per device.
     */
    void onSetCameraDevicePower(int cameraDevice, boolean supply);

    void onQuickReverseGetExitComplete(int state);
}
