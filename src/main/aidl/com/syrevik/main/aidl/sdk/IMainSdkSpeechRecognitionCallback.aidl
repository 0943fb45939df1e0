package com.syrevik.main.aidl.sdk;

interface IMainSdkSpeechRecognitionCallback {
    void onSpeechRecognitionRecoderStateChange(int state);
    void onSpeechRecognitionUITypeChange(int type);
    void onSpeechRecognitionAsrRawText(String text);
    void onSpeechRecognitionAsrControlCommand(String command);
    void onSpeechRecognitionTtsState(int state);
    void onRequestTtsPlayResult(String ttsText, int bfocus, String src, int playResult);
}
