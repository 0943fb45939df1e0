/*
 * Checks SmartBoxCarPlayManager. The connect-state query should return the answer set on the
 * "smart_box_carplay" server. The return-to-native-UI request should carry the app's package name.
 * The reboot callback should reach the tool with its delay.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrevik.main.aidl.sdk.IMainSdkSmartBoxCarPlayCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.SmartBoxCarPlayObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SmartBoxCarPlayTest extends SdkTest {

    @Test
    public void requestsReachTheServiceAndCallbacksReachTools() throws Exception {
        MainService.answer("smart_box_carplay", "requestGetReverseCarPlayConnectState", true);
        assertTrue(SmartBoxCarPlayManager.getInstance().requestGetReverseCarPlayConnectState());
        // No answer is set for this method, so the server returns false, the boolean default; the
        // true asserted here therefore comes from the manager itself.
        assertTrue(SmartBoxCarPlayManager.getInstance().requestReverseCarPlayReturnNativeUI());
        assertLastCall("smart_box_carplay", "requestReverseCarPlayReturnNativeUI", app.getPackageName());

        List<String> events = new ArrayList<>();
        SmartBoxCarPlayManager.getInstance().setTool(new SmartBoxCarPlayObserver() {
            @Override
            public void onReverseCarPlayRequestRebootDevice(int delay) {
                events.add("reboot " + delay);
            }
        });
        MainService.<IMainSdkSmartBoxCarPlayCallback>callback("smart_box_carplay").onReverseCarPlayRequestRebootDevice(3);
        assertEquals("[reboot 3]", events.toString());
    }
}
