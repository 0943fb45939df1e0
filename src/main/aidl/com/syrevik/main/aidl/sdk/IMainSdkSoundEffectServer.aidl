package com.syrevik.main.aidl.sdk;

interface IMainSdkSoundEffectServer {
    void registerCallBack(IMainSdkSoundEffectCallback callback);
    void requestSetBeep(boolean isOn);
    void requestSystemMute(boolean isMute);
    void requestSetSoundField(byte x, byte y);
    void requesetSetSoundEffect(byte tre, byte mid, byte bass, byte treRangeType, byte midRangeType, byte bassRangeType);
    void requesetSetSoundEffectEQ(byte eqType, in byte[] eqValues);
    void requestPresetsForEqualizer(int type);
    void requestVolumeMuteByCategory(String key, boolean isMute);
    void requestSetVolumeByCategory(String key, int volume);
    void requestSetGainByCategory(String key, int gain);
    void requestSetSubwooferGain(int key);
    void requestSetSubwooferGainPower(boolean key);
    void requestSetSubwooferLPF(int key);
    void requestSetSubwooferPhase(int key);
    void requestSetNaviMixerType(int key);
    void requestSetNaviChannel(int key);
    void requestSetNaviVoiceChannel(int key);
    void requestSetLoudnessSwitcher(boolean key);
    void requestSetLoudnessLevel(int key);
    void requestSetBTVoiceChannelMode(int key);
    void requestSetVolumeUIByCategory(String key, int volume, boolean isSave);
}
