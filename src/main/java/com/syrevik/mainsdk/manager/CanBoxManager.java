/*
 * Sends raw CAN box and 360-camera byte frames to the main service's CanBox server, and registers
 * a CanBoxPresenter built on the inherited tool list to receive that server's callbacks. init runs
 * at construction and again from onServiceReady, which first drops the cached server. It registers
 * only when the connector reports the service ready and a server exists. Both send methods skip
 * the call when no server is available.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkCanBoxServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.CanBoxPresenter;
import com.syrevik.mainsdk.release.iface.CanBoxTool;

public final class CanBoxManager extends BaseReleaseManager<CanBoxTool> {
    private static CanBoxManager instance;

    private CanBoxManager() {
        init();
    }

    public static CanBoxManager getInstance() {
        if (instance == null) {
            instance = new CanBoxManager();
        }
        return instance;
    }

    private IMainSdkCanBoxServer currentServer;

    /**
     * A null result is not cached, so the connector is asked again on each call until it returns a
     * server.
     */
    private IMainSdkCanBoxServer getServer() {
        if (currentServer == null) {
            currentServer = MainServiceProxyConnector.getInstance().getCanBoxServer();
        }
        return currentServer;
    }

    protected void onServiceReady() {
        setServiceReady(true);
        currentServer = null;
        init();
    }

    /**
     * A RemoteException during registration is logged and swallowed here, whereas the send methods
     * throw it to their caller.
     */
    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            setServiceReady(true);
            IMainSdkCanBoxServer temp = getServer();
            if (temp != null) {
                //拿到服务,通过Presenter注册成监听
                CanBoxPresenter<CanBoxTool> presenter = new CanBoxPresenter<>(toolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void requestSendCanBoxData(byte[] bytes) throws RemoteException {
        // Frames that are null or have length 0 are dropped before the remote call, so an empty
        // array never reaches the server.
        if (getServer() != null && bytes != null && bytes.length != 0) {
            getServer().requestSendCanBoxData(bytes);
        }
    }

    public void requestSend360CameraData(byte[] bytes) throws RemoteException {
        if (getServer() != null && bytes != null && bytes.length != 0) {
            getServer().requestSend360CameraData(bytes);
        }
    }
}
