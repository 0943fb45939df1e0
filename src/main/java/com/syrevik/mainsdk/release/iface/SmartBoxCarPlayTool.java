/*
 * Declares five CarPlay callbacks. The native-icon one takes an int flag, not a boolean, so any
 * int can arrive.
 */
package com.syrevik.mainsdk.release.iface;

public interface SmartBoxCarPlayTool {
    void onCarPlayUserInterfaceChange(boolean isForeground);

    void onReverseCarPlayConnectedChange(boolean isConnected);

    void onReverseCarPlayRequestApplyMockAudioFocus();

    void onReverseCarPlayRequestRebootDevice(int delay);

    void onReverseCarPlayReturnNativeIcon(int isShow);
}
