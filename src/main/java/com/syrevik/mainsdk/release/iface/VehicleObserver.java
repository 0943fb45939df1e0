/*
 * Implements every VehicleTool callback with an empty body. A vehicle listener can extend it and
 * override only the reverse, brake, ACC, headlight, speed, door, camera and quick-reverse events
 * it handles. It stores nothing, so each call is independent.
 */
package com.syrevik.mainsdk.release.iface;

public class VehicleObserver implements VehicleTool {
    @Override
    public void onVehicleReverse(boolean isReversing) {

    }

    @Override
    public void onVehicleParkingBrake(boolean isParking) {

    }

    @Override
    public void onVehicleACCStateChange(int state) {

    }

    @Override
    public void onVehicleHeadlightOn(boolean isHeadlightOn) {

    }

    @Override
    public void onVehicleDrivingSpeedChange(int speed) {

    }

    /**
     * The door states arrive as a byte array whose length is set by the caller; an override must
     * check it before indexing.
     */
    @Override
    public void onVehicleDoorStateChange(byte[] stateArray) {

    }

    @Override
    public void onVehicleDriveMotorTemperatureChange(float value) {

    }

    @Override
    public void onSetCameraContrast(int contrast) {

    }

    @Override
    public void onSetCameraSaturation(int saturation) {

    }

    @Override
    public void onSetCameraHue(int hue) {

    }

    @Override
    public void onSetCameraBrightness(int brightness) {

    }

    @Override
    public void onSetParkAssistMode(int mode) {

    }

    @Override
    public void onSetReverseAudioAssistMode(int mode) {

    }

    @Override
    public void onSetReverseCAMLogicMode(int mode) {

    }

    @Override
    public void onSetReverseCAMOffDelayMode(int mode) {

    }

    @Override
    public void onSetDualCAMScreenMode(boolean enable) {

    }

    @Override
    public void onGetCameraSignal(int signal) {

    }

    @Override
    public void onCameraChannelChange(int camera) {

    }

    /**
     * Show and hide for the reverse and Avin videos are four separate callbacks. Nothing here
     * pairs them, so an override must track which view is visible itself.
     */
    @Override
    public void onRequestQuickReverseShowReverseVideo() {

    }

    @Override
    public void onRequestQuickReverseHideReverseVideo() {

    }

    @Override
    public void onRequestQuickReverseShowAvinVideo() {

    }

    @Override
    public void onRequestQuickReverseHideAvinVideo() {

    }

    @Override
    public void onSetCameraDevicePower(int cameraDevice, boolean supply) {

    }

    @Override
    public void onQuickReverseGetExitComplete(int state) {

    }
}
