/*
 * Checks both directions of the Bluetooth area. Calls on the callback the SDK registered with
 * MainService reach the observer and the origin tool, in call order. A call-state report reaches
 * the service with its arguments unchanged.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkBluetoothCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.BluetoothObserver;
import com.syrevik.mainsdk.release.iface.OriginNaviBluetoothTool;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BluetoothTest extends SdkTest {

    @Test
    public void callbacksReachToolsAndOriginalCarToolsAndReportsReachTheService() throws Exception {
        List<String> events = new ArrayList<>();
        BluetoothManager.getInstance().setTool(new BluetoothObserver() {
            @Override
            public void onBluetoothPowerChange(boolean on) {
                events.add("power " + on);
            }
        });
        // The origin tool is set separately from the observer, and the three origin callbacks
        // below are delivered to it.
        BluetoothManager.getInstance().setOriginBTTool(new OriginNaviBluetoothTool() {
            @Override
            public void onOriginBluetoothStatusChange(int status) {
                events.add("origin status " + status);
            }

            @Override
            public void onOriginBluetoothPhoneNumberChange(String number) {
                events.add("origin number " + number);
            }

            @Override
            public void onOriginBluetoothContactsNameChange(String name) {
                events.add("origin name " + name);
            }
        });
        // Each call below runs synchronously, so events already holds all four entries, in call
        // order, when the assertion runs.
        IMainSdkBluetoothCallback callback = MainService.callback("bluetooth");
        callback.onBluetoothPowerChange(true);
        callback.onOriginBluetoothStatusChange(2);
        callback.onOriginBluetoothPhoneNumberChange("5551234");
        callback.onOriginBluetoothContactsNameChange("Ann");
        assertEquals("[power true, origin status 2, origin number 5551234, origin name Ann]", events.toString());

        // The arguments reach the service in the same order: state 1, then name, then number.
        BluetoothManager.getInstance().reportBluetoothCallState(1, "Ann", "5551234");
        assertLastCall("bluetooth", "reportBluetoothCallState", 1, "Ann", "5551234");
    }
}
