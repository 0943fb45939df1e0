package com.syrevik.main.aidl.sdk;

interface IMainSdkRadioCallback {
    void onRadioPowerStateChange(int isPowerUpSuccess);
    void onRadioBandSwitched(byte band);
    void onRadioMuteStateChange(boolean isMuteOn);
    void RadioTune(byte band, int rdsFreq);
    void RadioScanning(byte band, int rdsFreq, byte savePresetNum);
    void onRadioSeekForward(byte band, int rdsFreq, byte savePresetNum);
    void onRadioSeekBackward(byte band, int rdsFreq, byte savePresetNum);
    void onRadioFineForward(byte band, int rdsFreq, byte savePresetNum);
    void onRadioFineBackward(byte band, int rdsFreq, byte savePresetNum);
    void onRadioSearchStateChange(int state);
    void rdsSwitcherChange(byte isRdsOn);
    void rds_AFSwitcherChange(byte isAfOn);
    void rds_TASwitcherChange(byte isTaOpen);
    void rds_PTYSwitcherChange(byte isPtyOpen);
    void rds_isTAState(boolean isTAState);
    void rds_PTYInfoChange(byte band, int rdsFreq, byte ptyType);
    void rds_ProgramServiceInfoChange(byte band, int rdsFreq, String programName);
    void rds_AFInfoChange(byte band, int rdsFreq);
    void rds_RegionSwitcherChange(byte isRegionOpen);
    void rds_isTPStation(boolean isTPStation);
    void rds_isStereoPlayStation(boolean isSTStation);
    void rds_stationNameChange(String programName);
    void rds_stationRawTextChange(String stationRawText);
    void onSetRadioAntennaSupply(int type);
    void onSetDABAntennaSupply(boolean isOpen);
    void onDABSignalFound(boolean isFound);
    void onRds_TA_PlayStateChange(boolean isPlay);
    void onCurrentFrequencyPICodeChange(int piCode);
    void onRequestSetDABPowerSupply(boolean isPowerOn);
    void onRequestSetDABReset(boolean isReset);
    void onRequestSendTunerData(in byte[] bytes);
    void onReceiveTunerData(in byte[] bytes);
    void onRequestSendCurrentFrequencyRdsInfo(byte band, int rdsFreq, int piCode, in byte[] afFreq);
    void onReceiveCurrentFrequencyRdsInfo(byte band, int rdsFreq, int piCode, String psName, in byte[] afFreq, String rawText);
}
