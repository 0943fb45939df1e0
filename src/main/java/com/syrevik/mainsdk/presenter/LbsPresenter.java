/*
 * Forwards location updates from the remote main service to each LbsTool in a shared list after
 * logging the received MPULocation. Nothing happens when the list is null or empty, and elements
 * of other types are skipped.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkLbsCallback;
import com.syrevik.main.aidl.sdk.MPULocation;
import com.syrevik.mainsdk.release.iface.LbsTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lbs代理
 */
public class LbsPresenter<T> extends IMainSdkLbsCallback.Stub {

    CopyOnWriteArrayList<T> toolList;
    public LbsPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    @Override
    public void onLbsInfoChange(MPULocation location) throws RemoteException {
        LogUtils.mainSdkLog("收到Lbs信息位置改变: "+ location);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof LbsTool) {
                LbsTool obtainer = (LbsTool) t;
                // Every tool receives the same MPULocation instance, in list order.
                obtainer.onLbsInfoChange(location);
            }
        }
    }
}
