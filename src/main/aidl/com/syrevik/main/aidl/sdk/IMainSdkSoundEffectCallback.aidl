package com.syrevik.main.aidl.sdk;

interface IMainSdkSoundEffectCallback {
    void onSystemVolumeChangeByUser(String dbKey, String volCategory, int volume);
    void onSystemVolumeChange(String dbKey, String volCategory, int volume);
    void onSystemMuteChange(boolean mute);
    void onVolumeCategoryMuteChange(String category, boolean mute);
    void onVolumeGainChange(String dbKey, String category, int gain);
    void onSetSoundField(byte type, byte level);
    void onSetSoundEffectEQ(byte effect, in byte[] value);
    void onPresetsForEqualizer(int effect);
    void onSetSubwooferGain(int gain);
    void onSetSubwooferGainPower(boolean power);
    void onSetSubwooferLPF(int lpf);
    void onSetSubwooferPhase(int phase);
    void onSetNaviMixerType(int type);
    void onSetNaviVoiceChannel(int channel);
    void onSetBeep(boolean beep);
    void onSetLoudnessSwitcher(boolean power);
    void onSetLoudnessLevel(int level);
    void onSetBTVoiceChannelMode(int mode);
    void onSetNaviChannel(int channel);
    void onRequestSetVolumeByCategory(String category, int volume);
    void onRequestSetVolumeUIByCategory(String category, int volume, boolean isForce);
    void onSetSoundEffect(byte tre, byte mid, byte bass, byte treGear, byte midGear, byte bassGear);
}
