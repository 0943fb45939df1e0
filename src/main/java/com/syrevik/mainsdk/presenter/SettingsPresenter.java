/*
 * Receives settings commands from a remote process through a Binder callback stub and fans each
 * one out to the local tool objects that implement SettingsTool. Every callback logs the event,
 * returns early when the shared tool list is null or empty, then walks the list and calls the
 * matching SettingsTool method on each eligible element. The car-type callback first resolves the
 * incoming name against the configuration held by SettingsManager and forwards the matched bean
 * rather than the raw strings. The AUX status query is the only method that returns a value, taken
 * from the first tool reporting a positive status.
 */
package com.syrevik.mainsdk.presenter;

import android.content.Intent;
import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSettingsCallback;
import com.syrevik.mainsdk.manager.SettingsManager;
import com.syrevik.mainsdk.release.iface.SettingsTool;
import com.syrevik.mainsdk.utils.LogUtils;
import com.syrevik.pojo.CarTypeConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * T is left open so one list can hold tools of several interface types; each callback picks out
 * only the elements that implement SettingsTool.
 */
public class SettingsPresenter<T> extends IMainSdkSettingsCallback.Stub {
    /**
     * The list instance is owned by the caller and shared with it, so tools added or removed there
     * after construction are seen by the next callback.
     */
    CopyOnWriteArrayList<T> toolList;

    /**
     * The reference is stored as given, with no copy or null check; the per-method guards handle a
     * null list.
     */
    public SettingsPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    @Override
    public void onSetDeviceLockPassword(String password) throws RemoteException {

        // The password itself is never written to the log, only a masked placeholder, while the
        // real value is still forwarded to the tools.
        LogUtils.mainSdkLog("设备密码: ******");
        // The null or empty check makes the callback a no-op when no tools are registered; the
        // same guard opens every callback in this class.
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so tools registered or removed on
        // another thread during dispatch do not throw ConcurrentModificationException. They simply
        // miss or still receive this one event.
        for (T tool : toolList) {
            // Elements that do not implement SettingsTool are skipped silently. A tool that throws
            // stops the loop, and later tools do not receive the event.
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onSetDeviceLockPassword(password);
            }
        }
    }

    /**
     * 设备密码开关是否启用
     *
     * @param enable 是否启用设备密码
     * @throws RemoteException 异常
     */
    @Override
    public void onDeviceLockEnable(boolean enable) throws RemoteException {
        LogUtils.mainSdkLog("设备密码使能: " + enable);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                // Tools are called in list order, each with the same flag value.
                settingsTool.onDeviceLockEnable(enable);
            }
        }
    }

    @Override
    public void onSetSensorButtonColor(int color) throws RemoteException {
        LogUtils.mainSdkLog("设备感应按键颜色: " + color);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                // The color int is passed through unchanged; no decoding or range check happens
                // here.
                settingsTool.onSetSensorButtonColor(color);
            }
        }
    }

    @Override
    public void onSetVolumePopUpEnable(boolean enable) throws RemoteException {
        LogUtils.mainSdkLog("设置音量弹出框开关: " + enable);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onSetVolumePopUpEnable(enable);
            }
        }
    }

    @Override
    public void onSetAppBackgroundImage(String path) throws RemoteException {
        LogUtils.mainSdkLog("设置app背景图片: " + path);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onSetAppBackgroundImage(path);
            }
        }
    }

    @Override
    public void onSetCarType(String[] carType) throws RemoteException {
        LogUtils.mainSdkLog("设置车型: ");
        // The configuration is looked up before the tool list is checked. A missing config, an
        // empty car-type list or an unknown name all end the call without notifying any tool.
        if (SettingsManager.getInstance().getCarTypeConfig() == null) {
            return;
        }
        List<CarTypeConfig.CarTypeBean> carTypeList = SettingsManager.getInstance().getCarTypeConfig().getCarType();
        if (carTypeList == null || carTypeList.size() == 0) {
            return;
        }
        CarTypeConfig.CarTypeBean belongBean = null;
        for (CarTypeConfig.CarTypeBean bean : carTypeList) {
            // Only carType[0] is matched and any further elements are ignored. The first bean
            // whose getCarType() equals it wins. For example, with input {"A", "B"} and config
            // beans ordered "B", "A", the second bean ("A") is chosen.
            if (carType[0].equals(bean.getCarType())) {
                belongBean = bean;
                break;
            }
        }
        if (belongBean == null) {
            return;
        }

        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                // Tools receive the resolved CarTypeBean from the configuration, not the incoming
                // string array.
                settingsTool.onSetCarType(belongBean);
            }
        }
    }

    @Override
    public void onEnableGpsClockTimeChange(boolean enabled) throws RemoteException {
        LogUtils.mainSdkLog("设置是否启用GPS时间校准: " + enabled);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onEnableGpsClockTimeChange(enabled);
            }
        }
    }

    @Override
    public void onConfigVoiceButton(String pkgName, String className, Intent intent) throws RemoteException {
        LogUtils.mainSdkLog("设置voice button config pkgName" + pkgName + " className: " + className);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                // The Intent is forwarded as received, together with the package and class names.
                settingsTool.onConfigVoiceButton(pkgName, className, intent);
            }
        }
    }

    @Override
    public void onConfigDefaultNaviApp(String pkgName, String className) throws RemoteException {
        LogUtils.mainSdkLog("设置默认导航APP" + pkgName + " className: " + className);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onConfigDefaultNaviApp(pkgName, className);
            }
        }
    }

    @Override
    public void onSetStartNaviAppOnBoot(boolean boot) throws RemoteException {
        LogUtils.mainSdkLog("设置开机启动导航" + boot);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onSetStartNaviAppOnBoot(boot);
            }
        }
    }

    @Override
    public void onSetKnobAutoChangeMouse(boolean enable) throws RemoteException {
        LogUtils.mainSdkLog("设置旋钮自动切换为鼠标" + enable);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onSetKnobAutoChangeMouse(enable);
            }
        }
    }

    @Override
    public void onSetSystemMuteOnReverse(boolean enable) throws RemoteException {
        LogUtils.mainSdkLog("设置倒车静音" + enable);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onSetSystemMuteOnReverse(enable);
            }
        }
    }

    @Override
    public void onSetCameraType(int type) throws RemoteException {
        LogUtils.mainSdkLog("设置摄像头类型" + type);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                // The camera type int is forwarded as is, without being interpreted.
                settingsTool.onSetCameraType(type);
            }
        }
    }

    @Override
    public void onRequestOpenAuxWithoutUI() throws RemoteException {
        LogUtils.mainSdkLog("请求打开AUX");

        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onRequestOpenAuxWithoutUI();
            }
        }
    }

    @Override
    public void onRequestCloseAuxWithoutUI() throws RemoteException {
        LogUtils.mainSdkLog("请求关闭AUX");

        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onRequestCloseAuxWithoutUI();
            }
        }
    }

    @Override
    public int onRequestGetAuxStatusWithoutUI() throws RemoteException {
        LogUtils.mainSdkLog("请求关闭AUX");

        // Returns 0 when no tools are registered, the same value as when no tool reports a status.
        if (toolList == null || toolList.size() == 0) {
            return 0;
        }
        // Tools are queried in list order, and the first strictly positive result is returned
        // immediately. For example, if the tools report 0, 3 and 5, the result is 3 and the third
        // tool is never asked. Zero and negative results are both passed over.
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                int result = settingsTool.onRequestGetAuxStatusWithoutUI();
                if (result > 0) {
                    return result;
                }
            }
        }
        // Reached when every SettingsTool returned zero or a negative value, or when the list
        // holds no SettingsTool at all.
        return 0;
    }

    @Override
    public void onAdbModeChange(int mode) throws RemoteException {
        LogUtils.mainSdkLog("ADB 模式改变: " + mode);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                // The mode int is handed to each tool without being checked against any set of
                // values.
                settingsTool.onAdbModeChange(mode);
            }
        }
    }

    @Override
    public void onSensorButtonColorVisibilityChange(int visibility) throws RemoteException {
        LogUtils.mainSdkLog("感应面板灯颜色是否展现: " + visibility);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                settingsTool.onSensorButtonColorVisibilityChange(visibility);
            }
        }
    }

    @Override
    public void onRequestSetEnter360AVM(boolean active) throws RemoteException {
        LogUtils.mainSdkLog("请求进入360AVM环视: " + active);
        if (toolList == null || toolList.size() == 0) {
            return;
        }
        for (T tool : toolList) {
            if (tool instanceof SettingsTool) {
                SettingsTool settingsTool = (SettingsTool) tool;
                // The active flag is passed straight through; this class does not track whether
                // the 360 view is currently shown.
                settingsTool.onRequestSetEnter360AVM(active);
            }
        }
    }
}
