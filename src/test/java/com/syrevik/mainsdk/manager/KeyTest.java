/*
 * Checks the key manager in both directions. Events sent through the callback registered for the
 * "key" area should reach the observer set as a tool. Requests made on KeyManager should arrive at
 * the "key" server with their arguments. MainService.callback returns the callback registered last
 * for an area, so these tests drive the client by calling that callback directly. KeyManager is a
 * singleton, so each test that sets a tool removes it at the end.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkKeyCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.KeyObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class KeyTest extends SdkTest {

    @Test
    public void keyEventsReachToolsAndRequestsReachTheService() throws Exception {
        // Each observer method appends one tagged line, so the final string shows both which
        // callbacks fired and in what order.
        List<String> events = new ArrayList<>();
        KeyObserver tool = new KeyObserver() {
            @Override
            public void onKeyEventChange(int keyCode, int keyAction) {
                events.add("key " + keyCode + " " + keyAction);
            }

            @Override
            public void onTouchPadMoveEvent(int directionX, int offsetX, int directionY, int offsetY) {
                events.add("move " + directionX + " " + offsetX + " " + directionY + " " + offsetY);
            }

            @Override
            public void onJoystickKeyEvent(int keyCode, int keyAction) {
                events.add("joystick " + keyCode + " " + keyAction);
            }

            @Override
            public void onPointerEvent(int pointerDirection) {
                events.add("pointer " + pointerDirection);
            }
        };
        KeyManager.getInstance().setTool(tool);
        IMainSdkKeyCallback callback = MainService.callback("key");
        callback.onKeyEventChange(5, 1);
        callback.onTouchPadMoveEvent(1, 10, 0, 20);
        callback.onJoystickKeyEvent(3, 0);
        callback.onPointerEvent(2);
        // List.toString joins the entries as "[a, b, ...]", so this checks all four callbacks
        // reached the tool in call order with their arguments.
        assertEquals("[key 5 1, move 1 10 0 20, joystick 3 0, pointer 2]", events.toString());

        KeyManager.getInstance().requestShieldKeys(new byte[]{1, 2});
        assertLastCall("key", "requestShieldKeys", new byte[]{1, 2});
        KeyManager.getInstance().requestUnshieldKeys(new byte[]{2});
        assertLastCall("key", "requestUnshieldKeys", new byte[]{2});
        KeyManager.getInstance().requestMockKeyEvent(9, 2);
        // Unlike the shield requests, the mock key request is expected to carry the app's package
        // name first, then key code 9 and action 2.
        assertLastCall("key", "requestMockKeyEvent", app.getPackageName(), 9, 2);
        KeyManager.getInstance().removeTool(tool);
    }

    @Test
    public void nullKeyArraysAreDropped() throws Exception {
        // Null arrays are expected to be dropped before any server call, so no call is recorded.
        KeyManager.getInstance().requestShieldKeys(null);
        KeyManager.getInstance().requestUnshieldKeys(null);
        assertEquals(0, callCount());
    }

    @Test
    public void aToolSetTwiceHearsAnEventOnce() throws Exception {
        int[] count = {0};
        KeyObserver tool = new KeyObserver() {
            @Override
            public void onKeyEventChange(int keyCode, int keyAction) {
                count[0]++;
            }
        };
        // Setting null first must not throw. Setting the same tool twice must not make it hear one
        // event twice, so one event gives a count of 1.
        KeyManager.getInstance().setTool(null);
        KeyManager.getInstance().setTool(tool);
        KeyManager.getInstance().setTool(tool);
        MainService.<IMainSdkKeyCallback>callback("key").onKeyEventChange(1, 0);
        assertEquals(1, count[0]);
        KeyManager.getInstance().removeTool(tool);
    }
}
