package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkNaviCallback;
import com.syrevik.main.aidl.sdk.Navi;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.NaviObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class NaviTest extends SdkTest {

    @Test
    public void guidanceReachesTheServiceAndNaviCallbacksReachTools() throws Exception {
        // Checks that NaviManager forwards distance, turning and compass reports to the
        // "navigation" server, and that route callbacks reach a tool.
        NaviManager navi = NaviManager.getInstance();
        navi.reportRouteRemainDistance(1200);
        assertLastCall("navigation", "reportRouteRemainDistance", 1200);
        navi.reportRouteTotalDistance(5400);
        assertLastCall("navigation", "reportRouteTotalDistance", 5400);
        navi.reportNaviTurningDirection(Navi.TurningDirection.values()[1]);
        // The turning direction is sent as the enum's type value, not as the enum itself.
        assertLastCall("navigation", "reportNaviTurningDirection", Navi.TurningDirection.values()[1].getType());
        navi.reportCompassDirection(Navi.CompassDirection.NORTH);
        // NORTH is expected to go to the server as the byte 0x03.
        assertLastCall("navigation", "reportCompassDirection", (byte) 0x03);
        navi.reportCompassDirection(null);
        // The null compass direction is dropped, so only the four reports above were recorded.
        assertEquals(4, callCount());

        List<String> events = new ArrayList<>();
        navi.setTool(new NaviObserver() {
            @Override
            public void onRouteTotalDistance(int distance) {
                events.add("total " + distance);
            }
        });
        // This calls the callback the manager registered for "navigation"; the tool should see
        // 5400 exactly once.
        MainService.<IMainSdkNaviCallback>callback("navigation").onRouteTotalDistance(5400);
        assertEquals("[total 5400]", events.toString());
    }
}
