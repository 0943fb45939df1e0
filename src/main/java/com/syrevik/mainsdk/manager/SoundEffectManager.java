/*
 * Exposes the sound-effect service to client code as one lazily created instance. Request methods
 * forward beep, mute, sound-field, EQ, volume, gain, subwoofer, navigation-mix, loudness and
 * Bluetooth-call settings to a cached remote proxy, and do nothing while no proxy is available.
 * Data flows the other way through the setters. The volume-category, gain-category and equalizer
 * setters store a value, raise the matching finish flag where one exists, and pass the value to
 * every tool in toolList. onServiceReady must run after each connection so that the cached proxy
 * is dropped and init registers a SoundEffectPresenter over toolList again.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSoundEffectServer;
import com.syrevik.main.misc.gain.GainCategory;
import com.syrevik.main.misc.volume.VolumeCategory;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.SoundEffectPresenter;
import com.syrevik.mainsdk.release.iface.SoundEffectTool;
import com.syrevik.pojo.EqualizerConfig;

/**
 * 音效管理器
 */
public final class SoundEffectManager extends BaseReleaseManager<SoundEffectTool> {

    /**
     * Created on the first getInstance call. Because the constructor runs init at once, a manager
     * created before the service is ready registers no callback until onServiceReady runs.
     */
    private static SoundEffectManager instance;

    /**
     * Null means the proxy is not yet fetched or was reset by onServiceReady; getServer queries
     * the connector again while it stays null.
     */
    private IMainSdkSoundEffectServer currentServer;

    /**
     * Last value passed to setGainCategory; stays null until that setter runs.
     */
    private GainCategory gainCategory;
    /**
     * Becomes true on the first setGainCategory call and is never cleared by this class. It tells
     * "not received yet" apart from "received", even when the received category is null.
     */
    private boolean gainCategoryConfigFinish;

    /**
     * Last value passed to setVolumeCategory; stays null until that setter runs.
     */
    private VolumeCategory volumeCategory;
    /**
     * Becomes true on the first setVolumeCategory call and is never cleared here.
     */
    private boolean volumeCategoryConfigFinish;

    /**
     * Unlike the two categories, this has no finish flag, so null is the only sign that no
     * equalizer config has arrived.
     */
    private EqualizerConfig equalizerConfig;

    private SoundEffectManager() {
        init();
    }

    public static SoundEffectManager getInstance() {

        if (null == instance) {
            instance = new SoundEffectManager();
        }
        return instance;
    }

    /**
     * Looks the proxy up only when the cache is empty. If the connector returns null, nothing is
     * remembered, so the next call asks again.
     */
    private IMainSdkSoundEffectServer getServer() {
        if (null == currentServer) {
            currentServer = MainServiceProxyConnector.getInstance().getSoundEffectServer();
        }
        return currentServer;
    }

    public VolumeCategory getVolumeCategory() {
        return volumeCategory;
    }

    /**
     * Stores the category and sets the flag before notifying. A tool that calls getVolumeCategory
     * or isVolumeCategoryConfigFinish from inside its callback therefore already sees the new
     * state.
     */
    public void setVolumeCategory(VolumeCategory volumeCategory) {
        this.volumeCategory = volumeCategory;

        // 标记信息获取成功
        setVolumeCategoryConfigFinish(true);

        // With no tools registered the value is still stored and flagged, so tools added later can
        // read it through the getters instead of a callback.
        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (SoundEffectTool tool : toolList) {
            tool.onVolumeCategoryConfigFinish(volumeCategory);
        }
    }

    /**
     * Same order as setVolumeCategory: store the value, set the flag, then notify each tool
     * through onGainCategoryConfigFinish.
     */
    public void setGainCategory(GainCategory gainCategory) {
        this.gainCategory = gainCategory;

        // 标记信息获取成功
        setGainCategoryConfigFinish(true);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (SoundEffectTool tool : toolList) {
            tool.onGainCategoryConfigFinish(gainCategory);
        }
    }

    /**
     * Resetting currentServer first makes init fetch a new proxy instead of reusing the one from
     * an earlier connection.
     */
    @Override
    protected void onServiceReady() {
        this.setServiceReady(true);
        currentServer = null;
        init();
    }

    /**
     * Does nothing unless the connector reports the service ready. Otherwise it marks this manager
     * ready, wraps toolList in a presenter and registers that presenter as the server's callback.
     * A RemoteException is printed and swallowed, leaving the manager marked ready with no
     * callback until the next onServiceReady.
     */
    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            this.setServiceReady(true);
            IMainSdkSoundEffectServer temp = getServer();
            if (temp != null) {
                SoundEffectPresenter<SoundEffectTool> presenter = new SoundEffectPresenter<SoundEffectTool>(
                        toolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 主API接口为按键提示声发送请求。 该request不带有认证，任何程序都可以调用；
     */
    public void requestSetBeep(boolean isOn) throws RemoteException {
        // Each forwarding method calls getServer twice: the first call may fetch and cache the
        // proxy, the second returns the cached one. With no proxy the request is dropped silently;
        // a RemoteException from the server reaches the caller.
        if (getServer() != null) {
            getServer().requestSetBeep(isOn);
        }
    }

    /**
     * 功放静音请求
     */
    public void requestSystemMute(boolean isMute) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSystemMute(isMute);
        }
    }

    /**
     * 主API接口发送音场设置数据
     */
    public void requestSetSoundField(byte x, byte y) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetSoundField(x, y);
        }

    }

    /**
     * 主API接口发送音效设置数据
     */
    public void requesetSetSoundEffect(byte tre, byte mid, byte bass, byte treRangeType, byte midRangeType, byte bassRangeType) throws RemoteException {
        if (getServer() != null) {
            getServer().requesetSetSoundEffect(tre, mid, bass, treRangeType, midRangeType, bassRangeType);
        }

    }

    /**
     * 主API接口发送音效设置 EQ 参数
     */
    public void requesetSetSoundEffectEQ(byte eqType, byte[] eqValues) throws RemoteException {
        if (getServer() != null) {
            getServer().requesetSetSoundEffectEQ(eqType, eqValues);
        }

    }

    /**
     * 主API接口获取 EQ 预设参数请求
     */
    public void requestPresetsForEqualizer(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestPresetsForEqualizer(type);
        }

    }

    /**
     * Mutes or unmutes the volume category named by key; like the other requests, it is dropped
     * when no server is available.
     */
    public void requestVolumeMuteByCategory(String key, boolean isMute) throws RemoteException {
        if (getServer() != null) {
            getServer().requestVolumeMuteByCategory(key, isMute);
        }
    }

    /**
     * 主API接口根据key设置音量值
     * @param key 音量类别
     * @param volume 音量
     * @throws RemoteException
     */
    public void requestSetVolumeByCategory(String key, int volume) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetVolumeByCategory(key, volume);
        }
    }

    /**
     * 主API接口根据key设置增益值
     * @param key 增益类别
     * @param gain 增益
     * @throws RemoteException
     */
    public void requestSetGainByCategory(String key, int gain) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetGainByCategory(key, gain);
        }
    }

    /**
     * 主API接口根据key 设置 低音炮增益值
     * @param key 增益值
     * @throws RemoteException
     */
    public void requestSetSubwooferGain(int key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetSubwooferGain(key);
        }
    }

    /**
     *  主API接口根据key 设置 低音炮增益开关 的状态
     * @param key 增益开关状态
     * @throws RemoteException
     */
    public void requestSetSubwooferGainPower(boolean key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetSubwooferGainPower(key);
        }

    }

    /**
     *  主API接口根据key 设置低音炮低通滤波器
     * @param key 状态
     * @throws RemoteException
     */
    public void requestSetSubwooferLPF(int key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetSubwooferLPF(key);
        }

    }

    /**
     *  主API接口根据key 设置低音炮相位
     * @param key 状态
     * @throws RemoteException
     */
    public void requestSetSubwooferPhase(int key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetSubwooferPhase(key);
        }
    }

    /**
     *  主API接口根据key 设置导航混音类型
     * @param key 状态
     * @throws RemoteException
     */
    public void requestSetNaviMixerType(int key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetNaviMixerType(key);
        }
    }

    /**
     *  主API接口根据key 设置导航通道
     * @param key 状态
     * @throws RemoteException
     */
    public void requestSetNaviChannel(int key) throws RemoteException {

        if (getServer() != null) {
            getServer().requestSetNaviChannel(key);
        }
    }

    /**
     *  主API接口根据key 设置导航语音 静音通道
     * @param key 状态
     * @throws RemoteException
     */
    public void requestSetNaviVoiceChannel(int key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetNaviVoiceChannel(key);
        }
    }

    /**
     *  主API接口根据key 设置loudness 的状态
     * @param key 状态
     * @throws RemoteException
     */
    public void requestSetLoudnessSwitcher(boolean key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetLoudnessSwitcher(key);
        }
    }

    /**
     *  主API接口根据key 设置loudness 的等级
     * @param key 状态
     * @throws RemoteException
     */
    public void requestSetLoudnessLevel(int key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetLoudnessLevel(key);
        }
    }

    /**
     *  主API接口根据key 设置蓝牙通话的输出通道
     * @param key 状态
     * @throws RemoteException
     */
    public void requestSetBTVoiceChannelMode(int key) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetBTVoiceChannelMode(key);
        }
    }

    /**
     * 主API接口根据key设置音量值
     * @param key 音量类别
     * @param volume 音量
     * @param isSave 是否为保存相关信息
     * @throws RemoteException
     */
    public void requestSetVolumeUIByCategory(String key, int volume,boolean isSave) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetVolumeUIByCategory(key, volume,isSave);
        }
    }

    /**
     * Polling counterpart of the onVolumeCategoryConfigFinish callback; true once
     * setVolumeCategory has run, even with a null argument.
     */
    public boolean isVolumeCategoryConfigFinish() {
        return volumeCategoryConfigFinish;
    }

    private void setVolumeCategoryConfigFinish(boolean volumeCategoryConfigFinish) {
        this.volumeCategoryConfigFinish = volumeCategoryConfigFinish;
    }

    public EqualizerConfig getEqualizerConfig() {
        return equalizerConfig;
    }

    /**
     * Same fan-out as the category setters, but it keeps no finish flag.
     */
    public void setEqualizerConfig(EqualizerConfig equalizerConfig) {
        this.equalizerConfig = equalizerConfig;

        // An empty or null toolList only skips notification; the config is already stored for
        // getEqualizerConfig.
        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (SoundEffectTool tool : toolList) {
            tool.onEqualizerConfigFinish(equalizerConfig);
        }
    }

    public GainCategory getGainCategory() {
        return gainCategory;
    }

    public boolean isGainCategoryConfigFinish() {
        return gainCategoryConfigFinish;
    }

    private void setGainCategoryConfigFinish(boolean gainCategoryConfigFinish) {
        this.gainCategoryConfigFinish = gainCategoryConfigFinish;
    }
}
