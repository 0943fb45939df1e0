/*
 * Provides empty bodies for all five SmartBoxCarPlayTool callbacks, so a subclass overrides only
 * the CarPlay events it needs; it holds no state.
 */
package com.syrevik.mainsdk.release.iface;

public class SmartBoxCarPlayObserver implements SmartBoxCarPlayTool {
    @Override
    public void onCarPlayUserInterfaceChange(boolean isTaskTop) {

    }

    @Override
    public void onReverseCarPlayConnectedChange(boolean isConnect) {

    }

    @Override
    public void onReverseCarPlayRequestApplyMockAudioFocus() {

    }

    @Override
    public void onReverseCarPlayRequestRebootDevice(int timeDelayed) {

    }

    @Override
    public void onReverseCarPlayReturnNativeIcon(int isShow) {

    }
}
