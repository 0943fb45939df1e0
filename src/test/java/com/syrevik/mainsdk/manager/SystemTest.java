/*
 * Checks SystemManager. Queries should return the answers set on the "system" server, display and
 * vibration requests should reach it, and the MCU version callback should reach a tool. Two guards
 * are also checked: DAB time is sent only when the settings provider names this app as the
 * reporter, and a software upgrade is refused unless its arguments agree.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkSystemCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.main.db.SettingsDbKeys;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.provider.SettingsProviderHelper;
import com.syrevik.mainsdk.release.iface.SystemObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SystemTest extends SdkTest {

    @Test
    public void queriesAndRequestsReachTheServiceAndCallbacksReachTools() throws Exception {
        SystemManager system = SystemManager.getInstance();
        MainService.answer("system", "getMainMCUVersion", "MCU-2.1");
        MainService.answer("system", "getHdmiFormat", 4);
        assertEquals("MCU-2.1", system.getMainMCUVersion());
        assertEquals(4, system.getHdmiFormat());
        system.requestSetDisplaySaturation(6);
        assertLastCall("system", "requestSetDisplaySaturation", 6);
        system.requestSetDisplayHue(7);
        assertLastCall("system", "requestSetDisplayHue", 7);
        system.requestTouchPadVibration();
        // The vibration request carries the app's package name as its only argument.
        assertLastCall("system", "requestTouchPadVibration", app.getPackageName());

        List<String> events = new ArrayList<>();
        system.setTool(new SystemObserver() {
            @Override
            public void onMainMCUVersionReceive(String version) {
                events.add(version);
            }
        });
        MainService.<IMainSdkSystemCallback>callback("system").onMainMCUVersionReceive("MCU-2.2");
        assertEquals("[MCU-2.2]", events.toString());
    }

    @Test
    public void dabTimeIsSentOnlyByTheReporterNamedInSettings() throws Exception {
        // With no reporter stored, and then with another package "com.dab" stored, both reports
        // are dropped and nothing is recorded. Once the stored value is this app's package name,
        // 3000 is sent.
        SystemManager.getInstance().reportDABTime(1000L);
        SettingsProviderHelper.putString(app, SettingsDbKeys.DbSystem.DAB_TIME_REPORTER, "com.dab");
        SystemManager.getInstance().reportDABTime(2000L);
        assertEquals(0, callCount());
        SettingsProviderHelper.putString(app, SettingsDbKeys.DbSystem.DAB_TIME_REPORTER, app.getPackageName());
        SystemManager.getInstance().reportDABTime(3000L);
        assertLastCall("system", "reportDABTime", 3000L);
    }

    @Test
    public void upgradeRefusesBadArguments() throws Exception {
        SystemManager system = SystemManager.getInstance();
        // Refused cases are a count of 0, a null byte array, a null path array, one path for a
        // count of 2, and one byte for a count of 2. The accepted call has a count of 2 with two
        // bytes and two paths.
        system.requestUpgradeSoftware(0, new byte[0], new String[0]);
        system.requestUpgradeSoftware(1, null, new String[]{"/a"});
        system.requestUpgradeSoftware(1, new byte[]{1}, null);
        system.requestUpgradeSoftware(2, new byte[]{1, 2}, new String[]{"/a"});
        system.requestUpgradeSoftware(2, new byte[]{1}, new String[]{"/a", "/b"});
        assertEquals(0, callCount());
        system.requestUpgradeSoftware(2, new byte[]{1, 2}, new String[]{"/a", "/b"});
        assertLastCall("system", "requestUpgradeSoftware", 2, new byte[]{1, 2}, new String[]{"/a", "/b"});
    }
}
