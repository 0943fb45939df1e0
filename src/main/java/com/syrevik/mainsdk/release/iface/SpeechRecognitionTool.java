/*
 * Declares six speech callbacks: recorder, UI and TTS state as ints, ASR output as strings, and a
 * TTS play result naming its requester package and result code.
 */
package com.syrevik.mainsdk.release.iface;

public interface SpeechRecognitionTool {
    void onSpeechRecognitionRecoderStateChange(int state);

    void onSpeechRecognitionUITypeChange(int uiType);

    void onSpeechRecognitionAsrRawText(String asrRawText);

    void onSpeechRecognitionAsrControlCommand(String asrCmd);

    void onSpeechRecognitionTtsState(int state);

    void onRequestTtsPlayResult(String text, int repeatCount, String requesterPkgName, int resultCode);
}
