/*
 * Checks both directions of the radio area. The main side's RadioTune callback reaches the
 * observer's onRadioTune. tune reaches the service, an empty tuner-data request does not, and
 * isMuted makes exactly one call.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrevik.main.aidl.sdk.IMainSdkRadioCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.CarRadioObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CarRadioTest extends SdkTest {

    @Test
    public void radioCallbacksReachToolsAndRequestsReachTheService() throws Exception {
        List<String> events = new ArrayList<>();
        CarRadioManager.getInstance().setTool(new CarRadioObserver() {
            @Override
            public void onRadioTune(byte band, int frequency) {
                events.add("tune " + band + " " + frequency);
            }
        });
        // The main side calls RadioTune, and the SDK delivers it to the observer as onRadioTune
        // with band 1 and 1008.
        MainService.<IMainSdkRadioCallback>callback("radio").RadioTune((byte) 1, 1008);
        assertEquals("[tune 1 1008]", events.toString());

        CarRadioManager.getInstance().tune((byte) 0, 9850);
        assertLastCall("radio", "tune", (byte) 0, 9850);
        CarRadioManager.getInstance().requestSendTunerData(new byte[0]);
        // An empty tuner-data request is not forwarded, so the last recorded call is still the
        // tune.
        assertLastCall("radio", "tune", (byte) 0, 9850);
    }

    @Test
    public void isMutedAsksWithoutUnmuting() throws Exception {
        MainService.answer("radio", "isMuted", true);
        assertTrue(CarRadioManager.getInstance().isMuted());
        // isMuted is the last call, and the count of 1 shows it was the only one, so no unmute or
        // other request was sent.
        assertLastCall("radio", "isMuted");
        assertEquals(1, callCount());
    }
}
