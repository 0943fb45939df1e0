/*
 * Receives sound-effect and volume events as an AIDL binder stub and relays each one to the
 * listeners held in a shared list. Every callback takes the same path: it writes a log line, does
 * nothing more if the list is null or empty, then walks the list in order and passes its arguments
 * unchanged to each element that implements SoundEffectTool. The presenter keeps no state of its
 * own beyond the list reference. Binder callbacks can run on binder pool threads, and the
 * copy-on-write list lets each loop iterate a snapshot while other threads change it.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSoundEffectCallback;
import com.syrevik.mainsdk.release.iface.SoundEffectTool;
import com.syrevik.mainsdk.utils.ByteTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 音效相关回调服务端
  */
public class SoundEffectPresenter <T> extends IMainSdkSoundEffectCallback.Stub {

    /**
     * Listener list shared with whoever built the presenter. T has no bound, so elements of any
     * type may be present, and only those implementing SoundEffectTool receive events. The field
     * is package-private and non-final, so each callback reads whatever reference is current when
     * it runs.
     */
    CopyOnWriteArrayList<T> toolList;

    /**
     * Keeps the given list object itself, not a copy, so later registrations on the caller's list
     * are seen here. A null list is accepted and turns every callback into a log-only call.
     */
    public SoundEffectPresenter(CopyOnWriteArrayList<T> toolList){
        this.toolList = toolList;
    }

    /**
     * Shows the pattern every callback below repeats: log, guard, filter by type, forward. Here
     * dbKey, volCategory and volume reach each tool in the same order.
     */
    @Override
    public void onSystemVolumeChangeByUser(String dbKey, String volCategory, int volume) throws RemoteException {
        LogUtils.mainSdkLog("收到用户改变音量: dbKey " + dbKey + " volCategory: " + volCategory + "  volume: " + volume);
        // The null check prevents a NullPointerException when no list was supplied. The size check
        // only skips the loop early, since iterating an empty list would do nothing anyway.
        if(null != toolList && toolList.size() != 0){
            // Iterates a snapshot taken when the loop starts. A tool added during the loop is not
            // called for this event, a tool removed during it may still be called once, and
            // concurrent changes never raise ConcurrentModificationException.
            for (Object tool : toolList) {
                // Elements that are not SoundEffectTool, including null entries, fail instanceof
                // and are skipped silently. This lets one list hold listeners of several kinds.
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    // Tools are called one after another on the calling thread with no catch. A
                    // runtime exception from one tool ends the loop, and the remaining tools do
                    // not see this event.
                    toolTmp.onSystemVolumeChangeByUser(dbKey,volCategory,volume);
                }
            }
        }
    }

    /**
     * Takes the same three arguments as onSystemVolumeChangeByUser but goes to a different tool
     * method, so a tool can tell the two apart only by which method is called.
     */
    @Override
    public void onSystemVolumeChange(String dbKey, String volCategory, int volume) throws RemoteException {
        LogUtils.mainSdkLog("收音量改变: dbKey " + dbKey + " volCategory: " + volCategory + "  volume: " + volume);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSystemVolumeChange(dbKey,volCategory,volume);
                }
            }
        }

    }

    @Override
    public void onSystemMuteChange(boolean mute) throws RemoteException {
        LogUtils.mainSdkLog("收到音量mute: " + " "+ mute);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSystemMuteChange(mute);
                }
            }
        }
    }

    /**
     * The arguments are declared category first, then mute, while the log prints mute first. The
     * tool receives them in the declared order.
     */
    @Override
    public void onVolumeCategoryMuteChange(String category, boolean mute) throws RemoteException {
        LogUtils.mainSdkLog("收到音量类别mute: " + " " + mute + "  volCategory: " + category);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onVolumeCategoryMuteChange(category,mute);
                }
            }
        }
    }

    @Override
    public void onVolumeGainChange(String dbKey, String category, int gain) throws RemoteException {
        LogUtils.mainSdkLog("收到音量增益类别");
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onVolumeGainChange(dbKey,category,gain);
                }
            }
        }
    }

    /**
     * type and level are signed Java bytes (-128 to 127). A tool that wants an unsigned reading
     * must mask them with 0xFF, and the log prints the signed values.
     */
    @Override
    public void onSetSoundField(byte type,byte level) throws RemoteException {
        LogUtils.mainSdkLog("收到音场设置: " + " x " + type+ "  y: " + level);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetSoundField(type,level);
                }
            }
        }
    }

    @Override
    public void onSetSoundEffectEQ(byte effect, byte[] value) throws RemoteException {
        // ByteTool.ByteToString is used only to build the log text. The same array reference is
        // handed to every tool in turn, so a tool that writes into it changes what later tools
        // receive.
        LogUtils.mainSdkLog("收到音效EQ设置: " + " type " + effect + "  value: " + ByteTool.ByteToString(value));
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetSoundEffectEQ(effect,value);
                }
            }
        }
    }

    @Override
    public void onPresetsForEqualizer(int effect) throws RemoteException {
        LogUtils.mainSdkLog("收到音效EQ类型设置: " + " type " + effect);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onPresetsForEqualizer(effect);
                }
            }
        }
    }

    /**
     * The subwoofer calls below (gain, power flag, LPF, phase) each carry one value and are
     * dispatched independently. A tool that needs all of them together must keep them itself.
     */
    @Override
    public void onSetSubwooferGain(int gain) throws RemoteException {
        LogUtils.mainSdkLog("收到低音炮增益 " + gain);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetSubwooferGain(gain);
                }
            }
        }
    }

    @Override
    public void onSetSubwooferGainPower(boolean power) throws RemoteException {
        LogUtils.mainSdkLog("收到低音炮电源 " + power);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetSubwooferGainPower(power);
                }
            }
        }
    }

    @Override
    public void onSetSubwooferLPF(int lpf) throws RemoteException {
        LogUtils.mainSdkLog("收到低音炮LPF " + lpf);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetSubwooferLPF(lpf);
                }
            }
        }
    }

    @Override
    public void onSetSubwooferPhase(int phase) throws RemoteException {
        LogUtils.mainSdkLog("收到低音炮Phase " + phase);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetSubwooferPhase(phase);
                }
            }
        }
    }

    /**
     * The navi mixer type and, next, the navi voice channel are plain ints passed through with no
     * range check or mapping here.
     */
    @Override
    public void onSetNaviMixerType(int type) throws RemoteException {
        LogUtils.mainSdkLog("收到NaviMixerType " + type);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetNaviMixerType(type);
                }
            }
        }
    }

    @Override
    public void onSetNaviVoiceChannel(int channel) throws RemoteException {
        LogUtils.mainSdkLog("收到NaviVoiceChannel " + channel);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetNaviVoiceChannel(channel);
                }
            }
        }
    }

    /**
     * The flag is forwarded as is and not stored, so the presenter cannot replay it to a tool
     * registered later.
     */
    @Override
    public void onSetBeep(boolean beep) throws RemoteException {
        LogUtils.mainSdkLog("收到Beep设置 " + beep);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetBeep(beep);
                }
            }
        }
    }

    @Override
    public void onSetLoudnessSwitcher(boolean power) throws RemoteException {
        LogUtils.mainSdkLog("收到LoudnessSwitcher设置 " + power);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetLoudnessSwitcher(power);
                }
            }
        }
    }

    @Override
    public void onSetLoudnessLevel(int level) throws RemoteException {
        LogUtils.mainSdkLog("收到SetLoudnessLevel设置 " + level);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetLoudnessLevel(level);
                }
            }
        }
    }

    @Override
    public void onSetBTVoiceChannelMode(int mode) throws RemoteException {
        LogUtils.mainSdkLog("收到BTVoiceChannelMode设置 " + mode);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetBTVoiceChannelMode(mode);
                }
            }
        }
    }

    /**
     * Separate from onSetNaviVoiceChannel above. Both take one int channel but go to different
     * tool methods.
     */
    @Override
    public void onSetNaviChannel(int channel) throws RemoteException {
        LogUtils.mainSdkLog("收到NaviChannel设置 " + channel);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetNaviChannel(channel);
                }
            }
        }
    }

    /**
     * Every matching tool receives this request; nothing here picks a single handler for it.
     */
    @Override
    public void onRequestSetVolumeByCategory(String category, int volume) throws RemoteException {
        LogUtils.mainSdkLog("收到根据音量类别调节音量请求 " + category+ "  volume: " + volume);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onRequestSetVolumeByCategory(category,volume);
                }
            }
        }
    }

    /**
     * Same as the previous request plus isForce, which the log labels "ui". All three values reach
     * the tool in declared order.
     */
    @Override
    public void onRequestSetVolumeUIByCategory(String category, int volume, boolean isForce) throws RemoteException {
        LogUtils.mainSdkLog("收到根据音量UI类别调节音量请求 " + category+ "  volume: " + volume+ "  ui: " + isForce);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onRequestSetVolumeUIByCategory(category,volume,isForce);
                }
            }
        }
    }

    /**
     * Six bytes: the three levels, then the three gears, in the same order on the interface and on
     * the tool call. The log shows only the three levels.
     */
    @Override
    public void onSetSoundEffect(byte tre, byte mid, byte bass, byte treGear, byte midGear, byte bassGear) throws RemoteException {
        LogUtils.mainSdkLog("收到高中低音效设置: " + " tre " + tre+ "  mid: " + mid+ " bass: " + bass);
        if(null != toolList && toolList.size() != 0){
            for (Object tool : toolList) {
                if(tool instanceof SoundEffectTool){
                    SoundEffectTool toolTmp = (SoundEffectTool)tool;
                    toolTmp.onSetSoundEffect(tre,mid,bass,treGear,midGear,bassGear);
                }
            }
        }
    }
}
