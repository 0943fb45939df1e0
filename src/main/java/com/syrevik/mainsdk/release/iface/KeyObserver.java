/*
 * Gives an empty body to every KeyTool callback, so a subclass can listen to just the inputs it
 * needs. These cover key events, key shield and unshield lists, touch pad absolute and relative
 * motion, joystick keys, touch pad keys mapped to joystick keys, mock key requests and pointer
 * events.
 */
package com.syrevik.mainsdk.release.iface;

public class KeyObserver implements KeyTool {


    @Override
    public void onKeyEventChange(int keyCode, int keyAction) {

    }

    @Override
    public void onKeyShield(byte[] keyCodeList) {

    }

    @Override
    public void onKeyUnshield(byte[] keyCodeList) {

    }

    @Override
    public void onTouchPadCoordinateEvent(int coordinateX, int coordinateY) {

    }

    @Override
    public void onTouchPadMoveEvent(int motionDirectionX, int offsetX, int motionDirectionY, int offsetY) {

    }

    @Override
    public void onJoystickKeyEvent(int keyCode, int keyAction) {

    }

    @Override
    public void onTouchPad2JoystickKeyEvent(int keyCode, int keyAction) {

    }

    @Override
    public void onRequestMockKeyEvent(String packageName, int keyCode, int keyAction) {

    }

    @Override
    public void onPointerEvent(int pointerDirection) {

    }
}
