/*
 * Relays key, touch-pad, joystick, mock-key and pointer callbacks from the remote main service to
 * the KeyTool implementations held in a shared list. Every override follows one pattern: log the
 * arguments, return if the list is null or empty, then walk the list and forward the unchanged
 * arguments to each element that is a KeyTool. Elements of other types are skipped, so one list
 * can serve several presenters. Dispatch is synchronous and in list order, so a slow or throwing
 * tool delays or stops the ones after it.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkKeyCallback;
import com.syrevik.mainsdk.release.iface.KeyTool;
import com.syrevik.mainsdk.utils.ByteTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 按键代理
 */
public class KeyPresenter<T> extends IMainSdkKeyCallback.Stub {

    /**
     * Held by reference, so registration changes the caller makes to this list after construction
     * take effect on the next event. Iterating the copy-on-write snapshot is not disturbed by
     * concurrent adds or removes.
     */
    CopyOnWriteArrayList<T> toolList;
    public KeyPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    @Override
    public void onKeyEventChange(int keyCode, int keyAction) throws RemoteException {
        LogUtils.mainSdkLog("收到按键事件:   keyCode： "+keyCode+" keyAction: "+keyAction);
        // The null check is needed because the constructor stores whatever list it is given,
        // including null.
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onKeyEventChange(keyCode,keyAction);
            }
        }
    }

    /**
     * The same byte array object goes to each KeyTool in turn, so any change one tool makes to its
     * contents is visible to the tools after it.
     */
    @Override
    public void onKeyShield(byte[] keyCode) throws RemoteException {
        LogUtils.mainSdkLog("收到按键屏蔽事件:    "+ByteTool.ByteToString(keyCode));
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onKeyShield(keyCode);
            }
        }
    }

    /**
     * Mirrors onKeyShield but calls the unshield method. The array is again shared across all
     * tools rather than copied for each one.
     */
    @Override
    public void onKeyUnshield(byte[] keyCode) throws RemoteException {
        LogUtils.mainSdkLog("收到按键取消屏蔽事件:    "+ByteTool.ByteToString(keyCode));
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onKeyUnshield(keyCode);
            }
        }
    }

    @Override
    public void onTouchPadCoordinateEvent(int x, int y) throws RemoteException {
        LogUtils.mainSdkLog("收到触摸板坐标事件:   "+" x: "+x+" y: "+y);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onTouchPadCoordinateEvent(x,y);
            }
        }
    }

    /**
     * The four values are forwarded in the order they arrive: direction then offset for X, then
     * the same for Y.
     */
    @Override
    public void onTouchPadMoveEvent(int directionX, int offsetX, int directionY, int offsetY) throws RemoteException {
        LogUtils.mainSdkLog("收到触摸板位移事件:   "+" directionX: "+directionX+" offsetX: "+offsetX +"  directionY："+directionY + " + offsetY: "+offsetY);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onTouchPadMoveEvent(directionX, offsetX, directionY, offsetY);
            }
        }
    }

    @Override
    public void onJoystickKeyEvent(int keyCode, int keyAction) throws RemoteException {
        LogUtils.mainSdkLog("收到摇杆按键事件:"+" keyCode: "+keyCode+" keyAction: "+keyAction);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onJoystickKeyEvent(keyCode, keyAction);
            }
        }
    }

    @Override
    public void onTouchPad2JoystickKeyEvent(int keyCode, int keyAction) throws RemoteException {
        LogUtils.mainSdkLog("收到触摸板转摇杆事件:"+" keyCode: "+keyCode+" keyAction: "+keyAction);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onTouchPad2JoystickKeyEvent(keyCode, keyAction);
            }
        }
    }

    /**
     * pkgName identifies the requester and is passed to each tool first, ahead of the key code and
     * action.
     */
    @Override
    public void onRequestMockKeyEvent(String pkgName, int keyCode, int keyAction) throws RemoteException {
        LogUtils.mainSdkLog("收到请求模拟按键事件:"+" keyCode: "+keyCode+" keyAction: "+keyAction +"   requester: "+pkgName);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onRequestMockKeyEvent(pkgName,keyCode, keyAction);
            }
        }
    }

    /**
     * Unlike the other callbacks, this one writes no log line, so pointer events leave no trace in
     * the SDK log.
     */
    @Override
    public void onPointerEvent(int src) throws RemoteException {
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof KeyTool) {
                KeyTool callback = (KeyTool) t;
                callback.onPointerEvent(src);
            }
        }
    }
}
