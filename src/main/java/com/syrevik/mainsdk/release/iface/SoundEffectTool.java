/*
 * Declares the sound callbacks a listener receives: volume and gain changes keyed by a database
 * key and category string, mute changes, and config-finished events carrying category and
 * equalizer objects. It also has setters for sound field, tone, EQ, subwoofer, navigation mixing,
 * beep and loudness. All return void and no call order is declared.
 */
package com.syrevik.mainsdk.release.iface;

import com.syrevik.main.misc.gain.GainCategory;
import com.syrevik.main.misc.volume.VolumeCategory;
import com.syrevik.pojo.EqualizerConfig;

public interface SoundEffectTool {
    /**
     * Shares its parameter list with onSystemVolumeChange; only the method name tells a
     * user-initiated change from any other.
     */
    void onSystemVolumeChangeByUser(String dbKey, String volCategory, int volume);

    void onVolumeCategoryConfigFinish(VolumeCategory volumeCategory);

    void onGainCategoryConfigFinish(GainCategory gainCategory);

    void onEqualizerConfigFinish(EqualizerConfig equalizerConfig);

    void onSystemVolumeChange(String dbKey, String volCategory, int volume);

    void onVolumeGainChange(String dbKey, String gainCategory, int gain);

    void onSystemMuteChange(boolean mute);

    void onVolumeCategoryMuteChange(String type, boolean mute);

    void onSetSoundField(byte x, byte y);

    /**
     * Three levels followed by three range types, all as signed bytes.
     */
    void onSetSoundEffect(byte tre, byte mid, byte bass, byte treRangeType, byte midRangeType, byte bassRangeType);

    void onSetSoundEffectEQ(byte type, byte[] value);

    void onPresetsForEqualizer(int type);

    void onSetSubwooferGain(int gain);

    void onSetSubwooferGainPower(boolean power);

    void onSetSubwooferLPF(int type);

    void onSetSubwooferPhase(int type);

    void onSetNaviMixerType(int type);

    void onSetNaviVoiceChannel(int type);

    void onSetBeep(boolean enable);

    void onSetLoudnessSwitcher(boolean enable);

    void onSetLoudnessLevel(int level);

    void onSetBTVoiceChannelMode(int value);

    void onSetNaviChannel(int channel);

    void onRequestSetVolumeByCategory(String category, int value);

    void onRequestSetVolumeUIByCategory(String category, int value, boolean ui);
}
