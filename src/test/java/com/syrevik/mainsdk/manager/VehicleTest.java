/*
 * Checks VehicleManager. The parking brake and camera channel queries should return the answers
 * set on the "vehicle" server. The reverse video and camera power requests should reach it, and
 * the reverse callback should reach a tool.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.syrevik.main.aidl.sdk.IMainSdkVehicleCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.VehicleObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class VehicleTest extends SdkTest {

    @Test
    public void vehicleStateIsReadAndCallbacksReachTools() throws Exception {
        VehicleManager vehicle = VehicleManager.getInstance();
        // Answers are keyed by server method name, so requestGetParkingBrake is read through the
        // server's getParkingBrakeState.
        MainService.answer("vehicle", "getParkingBrakeState", false);
        MainService.answer("vehicle", "setCameraChannel", 2);
        assertFalse(vehicle.requestGetParkingBrake());
        // setCameraChannel records its argument 1 but returns the answer 2, so the result comes
        // from the server, not from the argument.
        assertEquals(2, vehicle.setCameraChannel(1));
        assertLastCall("vehicle", "setCameraChannel", 1);
        vehicle.quickReverseShowReverseVideo();
        assertLastCall("vehicle", "quickReverseShowReverseVideo");
        vehicle.requestSetCameraDevicePower(1, true);
        assertLastCall("vehicle", "requestSetCameraDevicePower", 1, true);

        List<String> events = new ArrayList<>();
        vehicle.setTool(new VehicleObserver() {
            @Override
            public void onVehicleReverse(boolean reversing) {
                events.add("reverse " + reversing);
            }
        });
        MainService.<IMainSdkVehicleCallback>callback("vehicle").onVehicleReverse(true);
        assertEquals("[reverse true]", events.toString());
    }
}
