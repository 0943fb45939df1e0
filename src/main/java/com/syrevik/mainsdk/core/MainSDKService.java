/*
 * Android service that, when created, publishes INIT_START on the shared observable and starts and
 * binds the service action com.syrevik.main.core.MainService in package com.syrevik.main. On
 * connect, the binder is wrapped as IMainSdkAidlInterface and stored both here and in the
 * MainServiceProxyConnector singleton, and then INIT_SUCCESS is published. On disconnect, the
 * reference is cleared in both places and binding is tried again.
 */
package com.syrevik.mainsdk.core;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.syrevik.main.aidl.sdk.IMainSdkAidlInterface;
import com.syrevik.mainsdk.utils.LogUtils;

/**
 * Description:sdk service
 */
public class MainSDKService extends Service {
    private static final String TAG = "MainSDKService2019";
    protected IMainSdkAidlInterface mIMainSdkAidlInterface;
    /**
     * Passing the value on keeps the connector's copy and its readiness flag in step with this
     * field, on connect and on disconnect alike.
     */
    public void setIMainSdkAidlInterface(IMainSdkAidlInterface iMainSdkAidlInterface) {
        this.mIMainSdkAidlInterface = iMainSdkAidlInterface;
        MainServiceProxyConnector.getInstance().setIMainSdkAidlInterface(mIMainSdkAidlInterface);
    }

    public IMainSdkAidlInterface getIMainSdkAidlInterface() {
        return mIMainSdkAidlInterface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.mainSdkLog(getPackageName() + "  MainSDKService run....");
        MainSdkInitMessage initMsg = new MainSdkInitMessage();
        initMsg.setInitState(MainSdkInitMessage.INIT_START);
        // INIT_START goes out before binding begins, and BaseReleaseManager subscribers ignore it
        // because they act only on INIT_SUCCESS.
        ObserverManage.getObserver().setMessage(initMsg);
        tryBindMainService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses client binding, so this service does its work from onCreate.
        return null;
    }

    @Override
    public void onDestroy() {
        unbindService(serviceConnection);
        super.onDestroy();
    }

    /**
     * 绑定服务
     */
    private void tryBindMainService() {
        // Binding is attempted only while no interface is held, so a call after a successful
        // connect does nothing.
        if (mIMainSdkAidlInterface == null) {
            LogUtils.tagLog(TAG,  "ServiceManager 获取MainService为空,改用bindService方式获取");
            Intent intent = new Intent("com.syrevik.main.core.MainService");
            intent.setPackage("com.syrevik.main");
            // The target is started as well as bound, so it keeps running after this side unbinds,
            // and BIND_AUTO_CREATE creates it if it is not running.
            startService(intent);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            LogUtils.tagLog(TAG, "bindService");
        }
    }

    /**
     * service连接状态监听
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the interface first lets tryBindMainService pass its null check and bind
            // again.
            setIMainSdkAidlInterface(null);
            tryBindMainService();
            LogUtils.tagLog(TAG,  "onServiceDisconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A null result from asInterface is skipped, which leaves readiness unset and
            // publishes no INIT_SUCCESS.
            IMainSdkAidlInterface tempAidlInterface = IMainSdkAidlInterface.Stub.asInterface(service);
            if (tempAidlInterface != null) {
                setIMainSdkAidlInterface(tempAidlInterface);
                MainSdkInitMessage initMsg = new MainSdkInitMessage();
                initMsg.setInitState(MainSdkInitMessage.INIT_SUCCESS);
                // INIT_SUCCESS is published only after the connector holds the interface, so
                // listeners that react to it can already fetch sub-service proxies.
                ObserverManage.getObserver().setMessage(initMsg);
                LogUtils.tagLog(TAG,  "onServiceConnected");
            }
        }
    };
}
