/*
 * Receives vehicle and camera events as the Binder stub of IMainSdkVehicleCallback, logs each one,
 * and passes it on unchanged to every element of a shared list that is a VehicleTool. The
 * constructor stores the caller's list reference, so tools added to or removed from that list by
 * its owner are seen by the next callback. Every handler follows the same order: log the value,
 * return if the list is null or empty, then loop, check the type, cast and call the matching
 * VehicleTool method. Elements of any other type are skipped without notice.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkVehicleCallback;
import com.syrevik.mainsdk.release.iface.VehicleTool;
import com.syrevik.mainsdk.utils.ByteTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards vehicle callbacks from the main service to every registered {@link VehicleTool}.
 */
public class VehiclePresenter<T> extends IMainSdkVehicleCallback.Stub {

    /**
     * Shared with whoever built this presenter. Because it is a CopyOnWriteArrayList, each
     * for-each loop walks a snapshot: tools added or removed during a dispatch cause no
     * ConcurrentModificationException, and a tool added mid-loop first hears the next event.
     */
    CopyOnWriteArrayList<T> toolList;

    /**
     * A null list is accepted here; every handler then logs and returns without dispatching.
     */
    public VehiclePresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }


    /**
     * When the service calls from another process, Binder runs this on one of its pool threads, so
     * tools are called on that thread. A runtime exception from one tool ends the loop, and tools
     * after it in the list miss this event.
     */
    @Override
    public void onVehicleReverse(boolean reverse) throws RemoteException {
        LogUtils.mainSdkLog("收到倒车状态:  " + reverse);
        // Looping over an empty list would do nothing anyway, so this check mainly keeps a null
        // list from causing a NullPointerException in the loop.
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            // The list is typed T, so membership is checked at run time. For a list holding [a
            // VehicleTool, a String], only the first element is called.
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onVehicleReverse(reverse);
            }
        }
    }

    /**
     * Same dispatch order as onVehicleReverse: log, guard, then filter and call.
     */
    @Override
    public void onVehicleParkingBrake(boolean parking) throws RemoteException {
        LogUtils.mainSdkLog("收到驻车制动器状态:  " + parking);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onVehicleParkingBrake(parking);
            }
        }
    }

    /**
     * The ACC state int is forwarded as received; its values are not checked or mapped here.
     */
    @Override
    public void onVehicleACCStateChange(int accState) throws RemoteException {
        LogUtils.mainSdkLog("收到ACC点火开关状态:  " + accState);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onVehicleACCStateChange(accState);
            }
        }
    }

    @Override
    public void onVehicleHeadlightOn(boolean on) throws RemoteException {
        LogUtils.mainSdkLog("收到车辆灯光状态:  " + on);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onVehicleHeadlightOn(on);
            }
        }
    }

    /**
     * The speed int reaches tools exactly as received, with no unit conversion or range check.
     */
    @Override
    public void onVehicleDrivingSpeedChange(int speed) throws RemoteException {
        LogUtils.mainSdkLog("收到车辆行车速度改变:  " + speed);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onVehicleDrivingSpeedChange(speed);
            }
        }
    }

    /**
     * Every tool receives the same array object, not a copy. A tool that writes into doorState
     * changes what tools later in the list see.
     */
    @Override
    public void onVehicleDoorStateChange(byte[] doorState) throws RemoteException {
        // The log string is built before the list check, so ByteTool.ByteToString runs even when
        // no tool is registered.
        LogUtils.mainSdkLog("收到车辆车门状态:  " + ByteTool.ByteToString(doorState));
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onVehicleDoorStateChange(doorState);
            }
        }
    }

    /**
     * The temperature float is passed through as received, with no rounding or conversion.
     */
    @Override
    public void onVehicleDriveMotorTemperatureChange(float temperature) throws RemoteException {
        LogUtils.mainSdkLog("收到车辆发动机温度:  " + temperature);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onVehicleDriveMotorTemperatureChange(temperature);
            }
        }
    }

    /**
     * The camera setters that follow (contrast, saturation, hue, brightness) only relay the level.
     * Applying the level is left to the VehicleTool implementations.
     */
    @Override
    public void onSetCameraContrast(int level) throws RemoteException {
        LogUtils.mainSdkLog("收到设置Camera对比度:  " + level);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetCameraContrast(level);
            }
        }
    }

    @Override
    public void onSetCameraSaturation(int level) throws RemoteException {
        LogUtils.mainSdkLog("收到设置Camera饱和度:  " + level);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetCameraSaturation(level);
            }
        }
    }

    @Override
    public void onSetCameraHue(int level) throws RemoteException {
        LogUtils.mainSdkLog("收到设置Camera色调色度:  " + level);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetCameraHue(level);
            }
        }
    }

    @Override
    public void onSetCameraBrightness(int level) throws RemoteException {
        LogUtils.mainSdkLog("收到设置Camera亮度:  " + level);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetCameraBrightness(level);
            }
        }
    }

    /**
     * The mode setters that follow forward the raw int mode to each tool. This class keeps no
     * record of the last mode sent.
     */
    @Override
    public void onSetParkAssistMode(int mode) throws RemoteException {
        LogUtils.mainSdkLog("收到设置ParkAssistMode:  " + mode);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetParkAssistMode(mode);
            }
        }
    }

    @Override
    public void onSetReverseAudioAssistMode(int mode) throws RemoteException {
        LogUtils.mainSdkLog("收到设置ReverseAudioAssistMode:  " + mode);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetReverseAudioAssistMode(mode);
            }
        }
    }

    @Override
    public void onSetReverseCAMLogicMode(int mode) throws RemoteException {
        LogUtils.mainSdkLog("收到设置ReverseCAMLogicMode:  " + mode);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetReverseCAMLogicMode(mode);
            }
        }
    }

    @Override
    public void onSetReverseCAMOffDelayMode(int mode) throws RemoteException {
        LogUtils.mainSdkLog("收到设置CAMOffDelayMode:  " + mode);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetReverseCAMOffDelayMode(mode);
            }
        }
    }

    /**
     * The enable flag is relayed to each tool in list order, like the other boolean events.
     */
    @Override
    public void onSetDualCAMScreenMode(boolean enable) throws RemoteException {
        LogUtils.mainSdkLog("收到设置DualCAMScreenMode:  " + enable);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetDualCAMScreenMode(enable);
            }

        }
    }

    /**
     * The signal value is forwarded as received; no state is kept here between calls.
     */
    @Override
    public void onGetCameraSignal(int signal) throws RemoteException {
        LogUtils.mainSdkLog("收到设置onGetCameraSignal:  " + signal);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onGetCameraSignal(signal);
            }
        }
    }

    /**
     * The channel number reaches each tool unchanged, in list order.
     */
    @Override
    public void onCameraChannelChange(int channel) throws RemoteException {
        LogUtils.mainSdkLog("收到设置onCameraChannelChange:  " + channel);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onCameraChannelChange(channel);
            }
        }
    }

    /**
     * The quick-reverse requests that follow carry no arguments, so each tool gets only the fact
     * that the request arrived.
     */
    @Override
    public void onRequestQuickReverseShowReverseVideo() throws RemoteException {
        LogUtils.mainSdkLog("onRequestQuickReverseShowReverseVideo:  ");
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onRequestQuickReverseShowReverseVideo();
            }
        }
    }

    @Override
    public void onRequestQuickReverseHideReverseVideo() throws RemoteException {
        LogUtils.mainSdkLog("onRequestQuickReverseHideReverseVideo:  ");
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onRequestQuickReverseHideReverseVideo();
            }
        }
    }

    @Override
    public void onRequestQuickReverseShowAvinVideo() throws RemoteException {
        LogUtils.mainSdkLog("onRequestQuickReverseShowAvinVideo:  ");
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onRequestQuickReverseShowAvinVideo();
            }
        }
    }

    /**
     * Same pattern as the other no-argument requests: log first, then dispatch to each tool.
     */
    @Override
    public void onRequestQuickReverseHideAvinVideo() throws RemoteException {
        LogUtils.mainSdkLog("onRequestQuickReverseHideAvinVideo:  ");

        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onRequestQuickReverseHideAvinVideo();
            }
        }
    }

    /**
     * Both arguments are passed in the same order they arrived. For cameraDevice 1 and supply
     * true, each VehicleTool receives onSetCameraDevicePower(1, true).
     */
    @Override
    public void onSetCameraDevicePower(int cameraDevice, boolean supply) throws RemoteException {
        LogUtils.mainSdkLog("onSetCameraDevicePower:  cameraDevice, " + cameraDevice + "  supply: " + supply);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onSetCameraDevicePower(cameraDevice, supply);
            }
        }
    }

    /**
     * The state int is relayed as received. Like every other handler, it returns nothing to the
     * caller and stores nothing.
     */
    @Override
    public void onQuickReverseGetExitComplete(int state) throws RemoteException {
        LogUtils.mainSdkLog("onQuickReverseGetExitComplete:  state, " + state);
        if (toolList == null || toolList.size() == 0) return;
        for (T tool : toolList) {
            if (tool instanceof VehicleTool) {
                VehicleTool vehicleTool = (VehicleTool) tool;
                vehicleTool.onQuickReverseGetExitComplete(state);
            }
        }
    }
}
