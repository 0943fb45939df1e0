/*
 * Checks that the top audio-focus query returns the package the service answers with. It also
 * checks that focus-change callbacks from the main side reach the observer with type, level and
 * package.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkMediaFocusCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.FocusStackObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FocusStackTest extends SdkTest {

    @Test
    public void topFocusIsReadAndFocusChangesReachTools() throws Exception {
        // The SDK's getCurrentTopAudioFocus is answered by the service's getCurrentTopFocus method
        // of the audio_focus area.
        MainService.answer("audio_focus", "getCurrentTopFocus", "com.music");
        assertEquals("com.music", FocusStackManager.getInstance().getCurrentTopAudioFocus());

        List<String> events = new ArrayList<>();
        FocusStackManager.getInstance().setTool(new FocusStackObserver() {
            @Override
            public void onTopFocusRequesterChange(int type, int level, String packageName) {
                events.add(type + " " + level + " " + packageName);
            }
        });
        // Type 3, level 1 and the package arrive unchanged, giving the single event asserted
        // below.
        MainService.<IMainSdkMediaFocusCallback>callback("audio_focus").onTopFocusRequesterChange(3, 1, "com.nav");
        assertEquals("[3 1 com.nav]", events.toString());
    }
}
