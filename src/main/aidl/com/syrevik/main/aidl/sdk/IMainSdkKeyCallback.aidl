package com.syrevik.main.aidl.sdk;

interface IMainSdkKeyCallback {
    void onKeyEventChange(int keyCode, int keyAction);
    void onKeyShield(in byte[] keyCode);
    void onKeyUnshield(in byte[] keyCode);
    void onTouchPadCoordinateEvent(int x, int y);
    void onTouchPadMoveEvent(int directionX, int offsetX, int directionY, int offsetY);
    void onJoystickKeyEvent(int keyCode, int keyAction);
    void onTouchPad2JoystickKeyEvent(int keyCode, int keyAction);
    void onRequestMockKeyEvent(String pkgName, int keyCode, int keyAction);
    void onPointerEvent(int src);
}
