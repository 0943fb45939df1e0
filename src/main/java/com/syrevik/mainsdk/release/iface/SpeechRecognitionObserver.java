/*
 * Supplies empty bodies for the six SpeechRecognitionTool callbacks so a subclass overrides only
 * the speech events it needs.
 */
package com.syrevik.mainsdk.release.iface;

public class SpeechRecognitionObserver implements SpeechRecognitionTool {
    @Override
    public void onSpeechRecognitionRecoderStateChange(int state) {

    }

    @Override
    public void onSpeechRecognitionUITypeChange(int uiType) {

    }

    /**
     * The raw text arrives as one string named json; it is not parsed here.
     */
    @Override
    public void onSpeechRecognitionAsrRawText(String json) {

    }

    @Override
    public void onSpeechRecognitionAsrControlCommand(String commands) {

    }

    @Override
    public void onSpeechRecognitionTtsState(int status) {

    }

    @Override
    public void onRequestTtsPlayResult(String text, int repeatCount, String requesterPkgName, int resultCode) {

    }
}
