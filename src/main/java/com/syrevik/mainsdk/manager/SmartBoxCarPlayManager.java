/*
 * Singleton facade over the main service's smart-box CarPlay proxy, offering a connection-state
 * query and a request to leave CarPlay for the native screen. Like the other managers here, it
 * caches the proxy obtained from MainServiceProxyConnector. In init, once the connector is ready,
 * it registers a SmartBoxCarPlayPresenter over the inherited toolList. onServiceReady drops the
 * cached proxy before running init again.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSmartBoxCarPlayServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.GlobalTool;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.SmartBoxCarPlayPresenter;
import com.syrevik.mainsdk.release.iface.SmartBoxCarPlayTool;

/**
 * 车机主服务提供的安卓盒子CarPlay相关服务
 */
public final class SmartBoxCarPlayManager extends BaseReleaseManager<SmartBoxCarPlayTool> {

    private static SmartBoxCarPlayManager instance;

    private IMainSdkSmartBoxCarPlayServer currentServer;

    private SmartBoxCarPlayManager(){
        super();
        init();
    }

    public static SmartBoxCarPlayManager getInstance(){
        if(null == instance){
            instance = new SmartBoxCarPlayManager();
        }
        return instance;
    }

    private IMainSdkSmartBoxCarPlayServer getServer(){
        if(null == currentServer){
            currentServer = MainServiceProxyConnector.getInstance().getSmartBoxCarPlayServer();
        }
        return currentServer;
    }

    @Override
    protected void onServiceReady() {
        setServiceReady(true);
        // Clearing the proxy here makes init fetch a current one instead of reusing the cached
        // reference.
        currentServer = null;
        init();
    }

    private void init() {
        // The service may not be up at construction. Registration then happens only when
        // onServiceReady calls init.
        if(!MainServiceProxyConnector.getInstance().isServiceReady())
            return;
        setServiceReady(true);
        IMainSdkSmartBoxCarPlayServer temp = getServer();
        if(null != temp){
            SmartBoxCarPlayPresenter<SmartBoxCarPlayTool> presenter = new SmartBoxCarPlayPresenter<>(toolList);
            try {
                temp.registerCallBack(presenter);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求获取 carplay 的连接状态
     * @return true 是，false 否
     */
    public boolean requestGetReverseCarPlayConnectState() throws RemoteException {
        if(getServer() != null){
            return getServer().requestGetReverseCarPlayConnectState();
        }
        // With no proxy, the state reads as not connected.
        return false;
    }

    /**
     * 请求 CarPlay 退出返回原生界面
     * @return true 请求已发出，false 服务不可用
     */
    public boolean requestReverseCarPlayReturnNativeUI() throws RemoteException {
        if(getServer() != null){
            // The request carries the SDK's own package name, taken from the global context, to
            // identify the caller to the service.
            getServer().requestReverseCarPlayReturnNativeUI(GlobalTool.getInstance().getContext().getPackageName());
            // true means only that the request was sent. It does not reflect any outcome on the
            // service side.
            return true;
        }
        return false;
    }
}
