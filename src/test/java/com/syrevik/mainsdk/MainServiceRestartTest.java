/*
 * Simulates a restart of the main service. It creates every manager, resets MainService, reports a
 * disconnect on the SDK's connection and idles the looper so MainSDKService binds again. It then
 * checks that each area has a registered callback again and that a request made afterwards reaches
 * the service.
 */
package com.syrevik.mainsdk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ServiceConnection;
import android.os.Looper;

import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.manager.BluetoothManager;
import com.syrevik.mainsdk.manager.CanBoxManager;
import com.syrevik.mainsdk.manager.CarRadioManager;
import com.syrevik.mainsdk.manager.ChatRoomManager;
import com.syrevik.mainsdk.manager.FocusStackManager;
import com.syrevik.mainsdk.manager.KeyManager;
import com.syrevik.mainsdk.manager.LbsManager;
import com.syrevik.mainsdk.manager.MediaReportManager;
import com.syrevik.mainsdk.manager.NaviManager;
import com.syrevik.mainsdk.manager.SettingsManager;
import com.syrevik.mainsdk.manager.SmartBoxCarPlayManager;
import com.syrevik.mainsdk.manager.SoundEffectManager;
import com.syrevik.mainsdk.manager.SpeechRecognitionManager;
import com.syrevik.mainsdk.manager.SystemManager;
import com.syrevik.mainsdk.manager.VehicleManager;

import org.junit.Test;

import java.util.List;

/**
 * The main service's process restarts: the binders it handed out die, the connection drops and
 * MainSDKService binds again.
 */
public class MainServiceRestartTest extends SdkTest {

    @Test
    public void everyManagerRegistersWithTheRestartedService() throws Exception {
        // All fifteen managers are created before the restart, so the loop below tests that
        // existing managers register again, not that new ones register when they are created.
        BluetoothManager.getInstance();
        CanBoxManager.getInstance();
        CarRadioManager.getInstance();
        ChatRoomManager.getInstance();
        FocusStackManager.getInstance();
        KeyManager.getInstance();
        LbsManager.getInstance();
        MediaReportManager.getInstance();
        NaviManager.getInstance();
        SettingsManager.getInstance();
        SmartBoxCarPlayManager.getInstance();
        SoundEffectManager.getInstance();
        SpeechRecognitionManager.getInstance();
        SystemManager.getInstance();
        VehicleManager.getInstance();

        // Resets MainService's recorded state, so each callback found below must have been
        // registered after the reconnection.
        MainService.reset();
        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        // The SDK's connection is the last one bound; disconnecting it triggers the rebind, which
        // completes when the main looper idles.
        connections.get(connections.size() - 1).onServiceDisconnected(null);
        shadowOf(Looper.getMainLooper()).idle();

        // One area name for each manager created above, in the same order.
        for (String area : new String[]{"bluetooth", "can_box", "radio", "chat_room", "audio_focus", "key", "lbs",
                "media_report", "navigation", "settings", "smart_box_carplay", "sound_effect",
                "speech_recognition", "system", "vehicle"}) {
            assertNotNull(area, MainService.callback(area));
        }
        KeyManager.getInstance().requestMockKeyEvent(9, 2);
        // The request carries the caller's package name ahead of the key code and action.
        assertLastCall("key", "requestMockKeyEvent", app.getPackageName(), 9, 2);
    }
}
