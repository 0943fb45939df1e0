/*
 * Checks that CAN data pushed by the main side reaches the tool, and that the SDK's send requests
 * reach the service with their bytes intact. An empty payload is not forwarded.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkCanBoxCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.CanBoxObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CanBoxTest extends SdkTest {

    @Test
    public void canDataReachesToolsAndRequestsReachTheService() throws Exception {
        List<String> events = new ArrayList<>();
        CanBoxManager.getInstance().setTool(new CanBoxObserver() {
            @Override
            public void onReceiveCanBoxData(byte[] data) {
                // Records only the payload length, so the assertion checks that three bytes
                // arrived.
                events.add("data " + data.length);
            }
        });
        MainService.<IMainSdkCanBoxCallback>callback("can_box").onReceiveCanBoxData(new byte[]{1, 2, 3});
        assertEquals("[data 3]", events.toString());

        CanBoxManager.getInstance().requestSendCanBoxData(new byte[]{0x2e, 1});
        // The recorded argument is compared with an equal new array, by content.
        assertLastCall("can_box", "requestSendCanBoxData", new byte[]{0x2e, 1});
        CanBoxManager.getInstance().requestSend360CameraData(new byte[]{7});
        assertLastCall("can_box", "requestSend360CameraData", new byte[]{7});
        // An empty array is not forwarded: the count stays at the two requests above.
        CanBoxManager.getInstance().requestSendCanBoxData(new byte[0]);
        assertEquals(2, callCount());
    }
}
