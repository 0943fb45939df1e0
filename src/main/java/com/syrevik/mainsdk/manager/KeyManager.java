/*
 * Shields and unshields keys, and injects simulated key events, through the main service's key
 * server. It registers a KeyPresenter under the app's package name so that key callbacks reach the
 * inherited tool list. init runs at construction and again after onServiceReady clears the cached
 * server. Registration and mock key events both take the package name from GlobalTool's context,
 * which MainSDKInitializer.initMainSDK sets.
 */
package com.syrevik.mainsdk.manager;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.syrevik.main.aidl.sdk.IMainSdkKeyServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.GlobalTool;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.KeyPresenter;
import com.syrevik.mainsdk.release.iface.KeyTool;

/**
 * 获取KeyTool
 *
 */
public final class KeyManager extends BaseReleaseManager<KeyTool> {
    private static KeyManager instance;

    private KeyManager() {
        init();
    }

    public static KeyManager getInstance() {
        if (instance == null) {
            instance = new KeyManager();
        }
        return instance;
    }

    private IMainSdkKeyServer currentServer;

    /**
     * A null result is not cached, so the connector is asked again on each call until a server is
     * returned.
     */
    private IMainSdkKeyServer getServer() {
        if (currentServer == null) {
            currentServer = MainServiceProxyConnector.getInstance().getKeyServer();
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
            IMainSdkKeyServer temp = getServer();
            if (temp != null) {
                //拿到服务,通过Presenter注册成监听
                KeyPresenter<KeyTool> presenter = new KeyPresenter<>(toolList);
                // 以客户端包名作为presenter的标识注册
                Context context = GlobalTool.getInstance().getContext();
                try {
                    // The package name identifies this client to the server; a null context here
                    // is not caught, since only RemoteException is handled.
                    temp.registerCallBack(context.getPackageName(), presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void requestShieldKeys(byte[] keys) throws RemoteException {
        // Null key arrays are skipped, but an empty array is still sent, unlike CanBoxManager,
        // which drops empty frames.
        if (getServer() != null && keys != null) {
            getServer().requestShieldKeys(keys);
        }
    }

    public void requestUnshieldKeys(byte[] keys) throws RemoteException {
        if (getServer() != null && keys != null) {
            getServer().requestUnshieldKeys(keys);
        }
    }

    public void requestMockKeyEvent(int keyCode, int pressType) throws RemoteException {
        // The package name is read before the server check, so the global context is needed even
        // when no server is available; an empty name skips the call.
        String requester = GlobalTool.getInstance().getContext().getPackageName();
        if (getServer() != null && !TextUtils.isEmpty(requester)) {
            getServer().requestMockKeyEvent(requester, keyCode, pressType);
        }
    }
}
