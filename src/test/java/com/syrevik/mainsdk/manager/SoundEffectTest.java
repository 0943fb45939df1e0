/*
 * Checks that SoundEffectManager passes volume, gain, equalizer and subwoofer requests to the
 * "sound_effect" server with their arguments unchanged. It also checks that the system volume
 * callback reaches a tool.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkSoundEffectCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.SoundEffectObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SoundEffectTest extends SdkTest {

    @Test
    public void requestsReachTheServiceAndCallbacksReachTools() throws Exception {
        SoundEffectManager sound = SoundEffectManager.getInstance();
        sound.requestSetVolumeByCategory("media", 12);
        assertLastCall("sound_effect", "requestSetVolumeByCategory", "media", 12);
        // A negative gain such as -3 is expected to pass through as it is.
        sound.requestSetGainByCategory("navi", -3);
        assertLastCall("sound_effect", "requestSetGainByCategory", "navi", -3);
        sound.requesetSetSoundEffectEQ((byte) 2, new byte[]{1, 5, 9});
        assertLastCall("sound_effect", "requesetSetSoundEffectEQ", (byte) 2, new byte[]{1, 5, 9});
        sound.requestSetSubwooferGainPower(true);
        assertLastCall("sound_effect", "requestSetSubwooferGainPower", true);

        List<String> events = new ArrayList<>();
        sound.setTool(new SoundEffectObserver() {
            @Override
            public void onSystemVolumeChange(String dbKey, String category, int volume) {
                events.add(dbKey + " " + category + " " + volume);
            }
        });
        // The tool should receive the database key, category and volume in the order the callback
        // gives them.
        MainService.<IMainSdkSoundEffectCallback>callback("sound_effect").onSystemVolumeChange("mediaVol", "media", 12);
        assertEquals("[mediaVol media 12]", events.toString());
    }
}
