/*
 * Implements every SoundEffectTool callback with an empty body. A sound listener can extend it and
 * override only the volume, gain, equalizer or subwoofer events it cares about. Nothing is stored,
 * so calls leave no trace and their order does not matter here.
 */
package com.syrevik.mainsdk.release.iface;

import com.syrevik.main.misc.gain.GainCategory;
import com.syrevik.main.misc.volume.VolumeCategory;
import com.syrevik.pojo.EqualizerConfig;

public class SoundEffectObserver implements SoundEffectTool {
    @Override
    public void onSystemVolumeChangeByUser(String dbKey, String volCategory, int vol) {

    }

    @Override
    public void onVolumeCategoryConfigFinish(VolumeCategory volumeCategory) {

    }

    @Override
    public void onGainCategoryConfigFinish(GainCategory gainCategory) {

    }

    @Override
    public void onEqualizerConfigFinish(EqualizerConfig config) {

    }

    @Override
    public void onSystemVolumeChange(String dbKey, String volCategory, int vol) {

    }

    @Override
    public void onVolumeGainChange(String dbKey, String gainCategory, int gain) {

    }

    @Override
    public void onSystemMuteChange(boolean mute) {

    }

    @Override
    public void onVolumeCategoryMuteChange(String category, boolean mute) {

    }

    /**
     * Java bytes are signed, so a position above 127 sent as one raw byte arrives negative here;
     * for example, 200 arrives as -56. An override must mask with 0xFF to recover 0 to 255.
     */
    @Override
    public void onSetSoundField(byte x, byte y) {

    }

    @Override
    public void onSetSoundEffect(byte tre, byte mid, byte bass, byte treRangeType, byte midRangeType, byte bassRangeType) {

    }

    /**
     * The EQ array length is not fixed by this signature, so an override cannot assume a band
     * count.
     */
    @Override
    public void onSetSoundEffectEQ(byte type, byte[] value) {

    }

    @Override
    public void onPresetsForEqualizer(int mode) {

    }

    @Override
    public void onSetSubwooferGain(int gain) {

    }

    @Override
    public void onSetSubwooferGainPower(boolean enable) {

    }

    @Override
    public void onSetSubwooferLPF(int lpf) {

    }

    @Override
    public void onSetSubwooferPhase(int phase) {

    }

    @Override
    public void onSetNaviMixerType(int type) {

    }

    @Override
    public void onSetNaviVoiceChannel(int channel) {

    }

    @Override
    public void onSetBeep(boolean enable) {

    }

    @Override
    public void onSetLoudnessSwitcher(boolean enable) {

    }

    @Override
    public void onSetLoudnessLevel(int level) {

    }

    @Override
    public void onSetBTVoiceChannelMode(int mode) {

    }

    @Override
    public void onSetNaviChannel(int channel) {

    }

    @Override
    public void onRequestSetVolumeByCategory(String category, int value) {

    }

    /**
     * Differs from onRequestSetVolumeByCategory only by the ui flag. Both are no-ops here, so
     * overriding one does not cover the other.
     */
    @Override
    public void onRequestSetVolumeUIByCategory(String category, int value, boolean ui) {

    }
}
