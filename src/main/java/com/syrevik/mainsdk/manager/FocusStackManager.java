/*
 * Reads which client holds the top of the audio focus stack from the main service's media focus
 * server. It also registers a FocusStackPresenter so that focus callbacks reach the inherited tool
 * list. init runs from the constructor and again after onServiceReady clears the cached server. It
 * registers only when the connector is ready and a server exists.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkMediaFocusServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.FocusStackPresenter;
import com.syrevik.mainsdk.release.iface.FocusStackTool;

/**
 * 获取FocusStackTool,查询音频焦点栈
 *
 */
public final class FocusStackManager extends BaseReleaseManager<FocusStackTool> {

    private static FocusStackManager instance;

    private FocusStackManager() {
        init();
    }

    public static FocusStackManager getInstance() {
        if (instance == null) {
            instance = new FocusStackManager();
        }
        return instance;
    }

    private IMainSdkMediaFocusServer currentServer;

    /**
     * A null result is not cached, so a missing server is requested again on each call.
     */
    private IMainSdkMediaFocusServer getAudioFocusServer() {
        if (currentServer == null) {
            currentServer = MainServiceProxyConnector.getInstance().getFocusServer();
        }
        return currentServer;
    }

    protected void onServiceReady() {
        setServiceReady(true);
        currentServer = null;
        init();
    }

    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            setServiceReady(true);
            IMainSdkMediaFocusServer temp = getAudioFocusServer();
            if (temp != null) {
                //拿到服务,通过Presenter注册成监听
                FocusStackPresenter<FocusStackTool> presenter = new FocusStackPresenter<>(toolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when no server is available, so callers must handle null.
     */
    public String getCurrentTopAudioFocus() throws RemoteException {
        if (getAudioFocusServer() != null) {
            return getAudioFocusServer().getCurrentTopFocus();
        }
        return null;
    }
}
