/*
 * Checks that LbsManager returns the location the "lbs" server answers, here the object set with
 * MainService.answer, and passes location updates from the registered callback to a tool.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.syrevik.main.aidl.sdk.IMainSdkLbsCallback;
import com.syrevik.main.aidl.sdk.MPULocation;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LbsTest extends SdkTest {

    @Test
    public void locationIsReadAndUpdatesReachTools() throws Exception {
        MPULocation location = new MPULocation();
        location.setLatitude(59.91);
        location.setLongitude(10.75);
        MainService.answer("lbs", "getCurrentMpuLocation", location);
        assertSame(location, LbsManager.getInstance().getCurrentMpuLocation());

        List<MPULocation> updates = new ArrayList<>();
        // A method reference to List.add serves as the tool, so each update it receives is
        // collected.
        LbsManager.getInstance().setTool(updates::add);
        MainService.<IMainSdkLbsCallback>callback("lbs").onLbsInfoChange(location);
        assertEquals(1, updates.size());
        assertEquals(10.75, updates.get(0).getLongitude(), 0);
    }
}
