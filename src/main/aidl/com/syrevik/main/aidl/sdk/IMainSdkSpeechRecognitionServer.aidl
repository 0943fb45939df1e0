package com.syrevik.main.aidl.sdk;

interface IMainSdkSpeechRecognitionServer {
    void registerCallBack(IMainSdkSpeechRecognitionCallback callback);
    void requestTtsPlay(String content, int repeatCount, String packageName);
}
