/*
 * Checks that SpeechRecognitionManager sends the TTS text and its second argument to the
 * "speech_recognition" server with the app's package name appended. It also checks that raw ASR
 * text from the callback reaches a tool.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkSpeechRecognitionCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.SpeechRecognitionObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SpeechRecognitionTest extends SdkTest {

    @Test
    public void ttsPlayCarriesThePackageNameAndCallbacksReachTools() throws Exception {
        SpeechRecognitionManager.getInstance().requestTtsPlay("turn left", 2);
        // Unlike the other managers tested here, this one puts the package name after the other
        // arguments, not before them.
        assertLastCall("speech_recognition", "requestTtsPlay", "turn left", 2, app.getPackageName());

        List<String> events = new ArrayList<>();
        SpeechRecognitionManager.getInstance().setTool(new SpeechRecognitionObserver() {
            @Override
            public void onSpeechRecognitionAsrRawText(String text) {
                events.add(text);
            }
        });
        MainService.<IMainSdkSpeechRecognitionCallback>callback("speech_recognition").onSpeechRecognitionAsrRawText("play music");
        assertEquals("[play music]", events.toString());
    }
}
