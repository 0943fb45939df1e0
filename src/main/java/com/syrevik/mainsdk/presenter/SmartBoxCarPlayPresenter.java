/*
 * Receives CarPlay-related events from a remote process through a Binder callback stub and relays
 * each one to the local tools that implement SmartBoxCarPlayTool. Every callback logs the event,
 * does nothing when the shared list is null or empty, and otherwise calls the same-named method on
 * each matching element in list order, passing the arguments unchanged.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSmartBoxCarPlayCallback;
import com.syrevik.mainsdk.release.iface.SmartBoxCarPlayTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * T lets the shared list also hold tools of other interface types; only SmartBoxCarPlayTool
 * instances are called.
 */
public class SmartBoxCarPlayPresenter<T> extends IMainSdkSmartBoxCarPlayCallback.Stub {

    /**
     * The caller keeps ownership of this list, so later additions or removals affect which tools
     * receive subsequent callbacks.
     */
    CopyOnWriteArrayList<T> toolList;

    public SmartBoxCarPlayPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    @Override
    public void onCarPlayUserInterfaceChange(boolean foreground) throws RemoteException {
        LogUtils.mainSdkLog("收到反向CarPlay UI界面变化: " + foreground);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        // The loop runs over a copy-on-write snapshot, so concurrent registration does not disturb
        // an in-progress dispatch.
        for (T tool : toolList) {
            if (tool instanceof SmartBoxCarPlayTool) {
                SmartBoxCarPlayTool lbsTool = (SmartBoxCarPlayTool) tool;
                lbsTool.onCarPlayUserInterfaceChange(foreground);
            }
        }
    }

    @Override
    public void onReverseCarPlayConnectedChange(boolean connected) throws RemoteException {
        LogUtils.mainSdkLog("收到反向CarPlay 连接状态: " + connected);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SmartBoxCarPlayTool) {
                SmartBoxCarPlayTool lbsTool = (SmartBoxCarPlayTool) tool;
                lbsTool.onReverseCarPlayConnectedChange(connected);
            }
        }
    }

    @Override
    public void onReverseCarPlayRequestApplyMockAudioFocus() throws RemoteException {
        LogUtils.mainSdkLog("收到反向CarPlay 请求申请模拟声音焦点");
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SmartBoxCarPlayTool) {
                SmartBoxCarPlayTool lbsTool = (SmartBoxCarPlayTool) tool;
                lbsTool.onReverseCarPlayRequestApplyMockAudioFocus();
            }
        }
    }

    @Override
    public void onReverseCarPlayRequestRebootDevice(int delay) throws RemoteException {
        LogUtils.mainSdkLog("收到反向CarPlay 请求重启设备");
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SmartBoxCarPlayTool) {
                SmartBoxCarPlayTool lbsTool = (SmartBoxCarPlayTool) tool;
                // The delay value is forwarded untouched; no waiting or rebooting happens in this
                // class.
                lbsTool.onReverseCarPlayRequestRebootDevice(delay);
            }
        }
    }

    @Override
    public void onReverseCarPlayReturnNativeIcon(int visibility) throws RemoteException {
        LogUtils.mainSdkLog("收到反向CarPlay 返回图标显示状态: " + visibility);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SmartBoxCarPlayTool) {
                SmartBoxCarPlayTool lbsTool = (SmartBoxCarPlayTool) tool;
                // The visibility int is relayed as received, without mapping it to any view
                // constant.
                lbsTool.onReverseCarPlayReturnNativeIcon(visibility);
            }
        }
    }
}
