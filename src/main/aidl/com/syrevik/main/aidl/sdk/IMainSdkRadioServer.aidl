package com.syrevik.main.aidl.sdk;

interface IMainSdkRadioServer {
    void registerCallBack(IMainSdkRadioCallback callback);
    void tune(byte band, int freq);
    void seekForward();
    void seekBackward();
    void fineForward();
    void fineBackward();
    void scan();
    boolean mute();
    boolean unMute();
    boolean isMuted();
    void switchBand(int band);
    void stopSearch();
    boolean isInitialized();
    void openRDSSwitcher(boolean on);
    void openTASwitcher(boolean on);
    void openPTYSwitcher(boolean on);
    void openAFSwitcher(boolean on);
    void openREGSwitcher(boolean on);
    void requestSetRadioAntennaSupply(int type);
    void requestSetDABAntennaSupply(boolean on);
    void reportDABSignalState(boolean on);
    void reportRds_TA_PlayState(boolean playing);
    void requestSetDABPowerSupply(boolean on);
    void requestSetDABReset(boolean on);
    void requestSendTunerData(in byte[] bytes);
    void requestSendCurrentFrequencyRdsInfo(byte type, int frequency, int pi, in byte[] afListByte);
}
