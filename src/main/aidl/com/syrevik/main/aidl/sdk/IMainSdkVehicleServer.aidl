package com.syrevik.main.aidl.sdk;

interface IMainSdkVehicleServer {
    void registerCallBack(IMainSdkVehicleCallback callback);
    void requestSetCameraContrast(int type);
    void requestSetCameraSaturation(int type);
    void requestSetCameraHue(int type);
    void requestSetCameraBrightness(int type);
    void requestSetParkAssistMode(int type);
    void requestSetReverseAudioAssistMode(int type);
    void requestSetReverseCAMLogicMode(int type);
    void requestSetReverseCAMOffDelayMode(int type);
    void requestSetDualCAMScreenMode(boolean isOn);
    boolean getParkingBrakeState();
    boolean getReverseState();
    int getCameraSignal();
    int setCameraChannel(int type);
    int getCameraChannel();
    void quickReverseShowReverseVideo();
    void quickReverseHideReverseVideo();
    void quickReverseShowAvinVideo();
    void quickReverseHideAvinVideo();
    int quickReverseGetExitComplete();
    void requestSetCameraDevicePower(int channel, boolean supplyPower);
}
