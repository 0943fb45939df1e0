/*
 * Dispatches cloud-service and media-source notifications from the remote main service to every
 * MediaReportTool in a shared list. Each override logs the event, stops if the list is null or
 * empty, and otherwise calls the matching tool method with the unchanged arguments in list order.
 * Elements of other types are ignored. Connection state (ready or disconnected) and per-report
 * outcomes keyed by srcId arrive through separate callbacks.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkMediaReportCallback;
import com.syrevik.mainsdk.release.iface.MediaReportTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 多媒体上报代理
 */
public class MediaReportPresenter<T> extends IMainSdkMediaReportCallback.Stub {

    /**
     * This is the shared list supplied by the creator. Copy-on-write iteration means tools can
     * register or unregister while a callback is running without breaking the loop.
     */
    CopyOnWriteArrayList<T> toolList;

    public MediaReportPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    @Override
    public void onCloudServiceReady() throws RemoteException {
        LogUtils.mainSdkLog("收到与云服务状态就绪");
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof MediaReportTool) {
                MediaReportTool obtainer = (MediaReportTool) t;
                obtainer.onCloudServiceReady();
            }
        }
    }

    @Override
    public void onCloudServiceDisconnected() throws RemoteException {
        LogUtils.mainSdkLog("收到与云服务状态断开");
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof MediaReportTool) {
                MediaReportTool obtainer = (MediaReportTool) t;
                obtainer.onCloudServiceDisconnected();
            }
        }
    }

    /**
     * The log line records only that a report succeeded. srcId is passed on to the tools but is
     * not logged.
     */
    @Override
    public void onReport2CloudServiceSuccess(String srcId) throws RemoteException {
        LogUtils.mainSdkLog("收到上报数据到云服务成功");
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof MediaReportTool) {
                MediaReportTool obtainer = (MediaReportTool) t;
                obtainer.onReport2CloudServiceSuccess(srcId);
            }
        }
    }

    @Override
    public void onReport2CloudServiceFailure(String srcId, String reason) throws RemoteException {
        // Neither srcId nor reason appears in the log; both go only to the tools, in that order.
        LogUtils.mainSdkLog("收到上报数据到云服务失败");
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof MediaReportTool) {
                MediaReportTool obtainer = (MediaReportTool) t;
                obtainer.onReport2CloudServiceFailure(srcId, reason);
            }
        }
    }

    @Override
    public void onCurrentMediaSourceChange(int type, int deviceType, String[] su) throws RemoteException {
        // The log text is built before the list check, so su must be non-null even when no tools
        // are registered. For su = {"a", "b"} the text is "a  ,  b  ,  ", ending with a trailing
        // separator.
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<su.length;i++){
            sb.append(su[i] + "  ,  ");
        }
        LogUtils.mainSdkLog("当前音源发生改变: " + " type" + type + " deviceType: " + deviceType + "  info: "+sb.toString());
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof MediaReportTool) {
                MediaReportTool obtainer = (MediaReportTool) t;
                obtainer.onCurrentMediaSourceChange(type, deviceType, su);
            }
        }
    }
}
