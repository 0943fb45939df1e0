package com.syrevik.main.aidl.sdk;

interface IMainSdkVehicleCallback {
    void onVehicleReverse(boolean reverse);
    void onVehicleParkingBrake(boolean parking);
    void onVehicleACCStateChange(int accState);
    void onVehicleHeadlightOn(boolean on);
    void onVehicleDrivingSpeedChange(int speed);
    void onVehicleDoorStateChange(in byte[] doorState);
    void onVehicleDriveMotorTemperatureChange(float temperature);
    void onSetCameraContrast(int level);
    void onSetCameraSaturation(int level);
    void onSetCameraHue(int level);
    void onSetCameraBrightness(int level);
    void onSetParkAssistMode(int mode);
    void onSetReverseAudioAssistMode(int mode);
    void onSetReverseCAMLogicMode(int mode);
    void onSetReverseCAMOffDelayMode(int mode);
    void onSetDualCAMScreenMode(boolean enable);
    void onGetCameraSignal(int signal);
    void onCameraChannelChange(int channel);
    void onRequestQuickReverseShowReverseVideo();
    void onRequestQuickReverseHideReverseVideo();
    void onRequestQuickReverseShowAvinVideo();
    void onRequestQuickReverseHideAvinVideo();
    void onSetCameraDevicePower(int cameraDevice, boolean supply);
    void onQuickReverseGetExitComplete(int state);
}
