/*
 * Supplies the current MPU location from the main service's LBS server, and registers an
 * LbsPresenter so that location callbacks reach the inherited tool list. init runs from the
 * constructor and again after onServiceReady clears the cached server. It registers only once the
 * connector is ready and a server exists.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkLbsServer;
import com.syrevik.main.aidl.sdk.MPULocation;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.LbsPresenter;
import com.syrevik.mainsdk.release.iface.LbsTool;

/**
 * 获取LBSTool
 *
 */
public final class LbsManager extends BaseReleaseManager<LbsTool> {
    private static LbsManager instance;

    private LbsManager() {
        init();
    }

    public static LbsManager getInstance() {
        if (instance == null) {
            instance = new LbsManager();
        }
        return instance;
    }

    private IMainSdkLbsServer currentServer;

    /**
     * A null result is not cached, so each later call tries the connector again.
     */
    private IMainSdkLbsServer getServer() {
        if (currentServer == null) {
            currentServer = MainServiceProxyConnector.getInstance().getLbsServer();
        }
        return currentServer;
    }

    protected void onServiceReady() {
        setServiceReady(true);
        currentServer = null;
        init();
    }

    /**
     * A registration failure is only logged, so location callbacks stop arriving but
     * getCurrentMpuLocation still works.
     */
    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            setServiceReady(true);
            IMainSdkLbsServer temp = getServer();
            if (temp != null) {
                // 拿到MainSdk的Server侧,去设置监听,这样一旦Server里面回调就能接收到
                LbsPresenter<LbsTool> presenter = new LbsPresenter<>(toolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when no server is available, so callers must check for null before use.
     */
    public MPULocation getCurrentMpuLocation() throws RemoteException {
        if (getServer() != null) {
            return getServer().getCurrentMpuLocation();
        }
        return null;
    }
}
