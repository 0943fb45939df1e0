/*
 * Receives media-focus callbacks from the remote main service through the Binder stub and passes
 * each one to every element of a shared tool list that implements FocusStackTool. Each callback
 * logs its arguments, returns early if the list is null or empty, and then calls the tools in list
 * order.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkMediaFocusCallback;
import com.syrevik.mainsdk.release.iface.FocusStackTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 音频栈代理
 */
public class FocusStackPresenter<T> extends IMainSdkMediaFocusCallback.Stub{

    /**
     * Held by reference to the caller's list, so tools added or removed there later are seen by
     * the next callback. CopyOnWriteArrayList lets the loops walk a snapshot while other threads
     * change the list.
     */
    CopyOnWriteArrayList<T> toolList;
    public FocusStackPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    @Override
    public void onTopFocusRequesterChange(int mcuChannel, int audioLevel, String pkgName) throws RemoteException {
        LogUtils.mainSdkLog("收到声音栈顶:   mcuChannel： "+mcuChannel+" audioLevel: "+audioLevel +" pkgName: " +pkgName);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof FocusStackTool) {
                FocusStackTool obtainer = (FocusStackTool) t;
                obtainer.onTopFocusRequesterChange(mcuChannel,audioLevel,pkgName);
            }
        }
    }

    @Override
    public void onMediaSourceChange(String pkgName) throws RemoteException {
        LogUtils.mainSdkLog("收到媒体音源改变:   pkgName： "+pkgName);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof FocusStackTool) {
                FocusStackTool obtainer = (FocusStackTool) t;
                obtainer.onMediaSourceChange(pkgName);
            }
        }
    }
}
