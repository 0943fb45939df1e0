/*
 * Gives client code one lazily created gateway to the speech-recognition service; its only request
 * is TTS playback. The proxy is cached after the first successful lookup. init registers a
 * SpeechRecognitionPresenter over toolList once the connector reports readiness, and
 * onServiceReady clears the cache and repeats that registration after each connection.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSpeechRecognitionServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.GlobalTool;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.SpeechRecognitionPresenter;
import com.syrevik.mainsdk.release.iface.SpeechRecognitionTool;

/**
 * 语音识别管理器
 */
public final class SpeechRecognitionManager extends
        BaseReleaseManager<SpeechRecognitionTool> {
    
    private static SpeechRecognitionManager instance;

    /**
     * Null until a lookup succeeds, and reset to null by onServiceReady so a fresh proxy is
     * fetched.
     */
    private IMainSdkSpeechRecognitionServer currentServer;
    
    private SpeechRecognitionManager() {
        init();
    }
    
    public static SpeechRecognitionManager getInstance() {
        
        if (null == instance) {
            instance = new SpeechRecognitionManager();
        }
        return instance;
    }
    
    private IMainSdkSpeechRecognitionServer getServer() {
        if (null == currentServer) {
            currentServer = MainServiceProxyConnector.getInstance().getSpeechRecognitionServer();
        }
        return currentServer;
    }
    
    @Override
    protected void onServiceReady() {
        this.setServiceReady(true);
        currentServer = null;
        init();
    }
    
    
    /**
     * A registration failure is printed and swallowed, with no retry until the next
     * onServiceReady.
     */
    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            this.setServiceReady(true);
            IMainSdkSpeechRecognitionServer temp = getServer();
            if (temp != null) {
                SpeechRecognitionPresenter<SpeechRecognitionTool> presenter = new SpeechRecognitionPresenter<SpeechRecognitionTool>(toolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 主API接口请求播放TTS，调用方包名一并传给服务端
     * @param content
     *            TTS播放内容
     * @param repeatCount
     *            重复播放次数
     * @throws RemoteException
     */
    public void requestTtsPlay(String content, int repeatCount) throws RemoteException {
        if (getServer() != null) {
            // The package name is read from GlobalTool's context on every call, so GlobalTool must
            // hold a context before TTS is requested. Without a server the request is dropped.
            getServer().requestTtsPlay(content, repeatCount, GlobalTool.getInstance().getContext().getPackageName());
        }
    }

}
