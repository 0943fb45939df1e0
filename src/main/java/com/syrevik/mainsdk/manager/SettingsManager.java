/*
 * Singleton facade over the main service's settings proxy. Request methods forward lock-screen,
 * sensor-button, car-type, voice-button, navigation-app, AUX, ADB and camera settings to the
 * remote server. Several getters instead read car and unit identifiers straight from Android
 * system properties, without any IPC. The class also caches three configuration objects passed to
 * its setters and pushes each new value to every SettingsTool in the inherited toolList. The proxy
 * is fetched lazily, init registers a SettingsPresenter once the connector is ready, and
 * onServiceReady clears the cached proxy before running init.
 */
package com.syrevik.mainsdk.manager;

import android.content.Intent;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.syrevik.main.aidl.sdk.IMainSdkSettingsServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.SettingsPresenter;
import com.syrevik.mainsdk.release.iface.SettingsTool;
import com.syrevik.mainsdk.utils.LogUtils;
import com.syrevik.pojo.AltFunctionConfig;
import com.syrevik.pojo.CarTypeConfig;
import com.syrevik.pojo.FavFunctionConfig;

/**
 * 车机主服务提供的设置相关服务
 */
public final class SettingsManager extends BaseReleaseManager<SettingsTool> {
    private static SettingsManager instance;
    /**
     * Cached settings proxy. It is null until a fetch succeeds and again after onServiceReady.
     */
    private IMainSdkSettingsServer currentServer;

    // 缓存下
    private AltFunctionConfig altFunctionConfig;
    /**
     * Null until setFavFunctionConfig is called. getFavFunctionConfig returns whatever value was
     * stored last.
     */
    private FavFunctionConfig favFunctionConfig;
    /**
     * Null until setCarTypeConfig stores a value.
     */
    private CarTypeConfig carTypeConfig;

    /**
     * Used only by getInstance to guard creation. No other method synchronizes on it.
     */
    private static final Object lock = new Object();

    private SettingsManager() {
        super();
        init();
    }

    public static SettingsManager getInstance() {
        if (null == instance) {
            synchronized (lock) {
                // Second null check inside the lock: if two threads both saw null outside it, only
                // the first to enter builds the instance.
                if (null == instance) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    private IMainSdkSettingsServer getServer() {
        if (null == currentServer) {
            currentServer = MainServiceProxyConnector.getInstance().getSettingsServer();
        }
        return currentServer;
    }

    @Override
    protected void onServiceReady() {
        setServiceReady(true);
        // Forces the next getServer call to obtain a new proxy before init registers the presenter
        // again.
        currentServer = null;
        init();
    }

    private void init() {
        // If the service is not ready at construction, no presenter is registered until
        // onServiceReady runs init.
        if (!MainServiceProxyConnector.getInstance().isServiceReady())
            return;
        setServiceReady(true);
        IMainSdkSettingsServer temp = getServer();
        if (null != temp) {
            // The presenter wraps the tool list so that callbacks from the service can be
            // delivered to the registered SettingsTool instances.
            SettingsPresenter<SettingsTool> presenter = new SettingsPresenter<>(toolList);
            try {
                temp.registerCallBack(presenter);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 主动要求系统设置器设置密码
     *
     * @param password 想要设置的密码
     * @throws RemoteException
     */
    public void requestSetDeviceLockPassword(String password) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDeviceLockPassword(password);
        }
    }

    /**
     * 主动请求设置锁屏是否开启
     *
     * @param isLock 是否开启锁屏
     * @throws RemoteException
     */
    public void requestSetDeviceLockEnable(boolean isLock) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDeviceLockEnable(isLock);
        }
    }

    /**
     * 校验锁屏密码
     *
     * @param password 输入的密码
     * @return true 校验通过 false 校验失败
     * @throws RemoteException
     */
    public boolean requestCheckDevicePassword(String password) throws RemoteException {
        if (getServer() != null) {
            // When no proxy is available the check reports failure, the same result as a wrong
            // password.
            return getServer().requestCheckDevicePassword(password);
        }
        return false;
    }

    /**
     * 主动通知系统设置，设置按钮传感器的颜色
     *
     * @param color 想要设定的颜色
     * @throws RemoteException
     */
    public void requestSetSensorButtonColor(int color) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetSensorButtonColor(color);
        }
    }

    /**
     * 是否开启音量面板弹出
     *
     * @param enable true: 开启      false: 关闭
     * @throws RemoteException
     */
    public void requestSetVolumePopUpEnable(boolean enable) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetVolumePopUpEnable(enable);
        }
    }

    /**
     * 设置应用背景图片
     *
     * @param path 图片路径
     * @throws RemoteException
     */
    public void requestSetAppBackgroundImage(String path) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetAppBackgroundImage(path);
        }
    }

    /**
     * 主动通知系统设置，设置车型配置
     *
     * @param carTypeBean 车型信息bean
     * @throws RemoteException
     */
    public void requestSetCarType(CarTypeConfig.CarTypeBean carTypeBean) throws RemoteException {
        // A null bean returns before the proxy is touched.
        if (null == carTypeBean)
            return;
        // Fields go into fixed positions: type, brand, serial, year, country, touch type, refit
        // type and UI type. Reordering the lines below changes which value lands in each slot sent
        // to the server.
        String[] carInfo = new String[8];

        carInfo[0] = carTypeBean.getCarType();
        carInfo[1] = carTypeBean.getCarBrand();
        carInfo[2] = carTypeBean.getCarSerial();
        carInfo[3] = carTypeBean.getCarYear();
        carInfo[4] = carTypeBean.getCountry();
        carInfo[5] = carTypeBean.getTouchType();
        carInfo[6] = carTypeBean.getRefitType();
        carInfo[7] = carTypeBean.getUiType();

        if (getServer() != null) {
            getServer().requestSetCarType(carInfo);
        }
    }

    /**
     * 主动通知系统设置，更新语音按键配置信息
     *
     * @param packageName 语音按键所属app的包名
     * @param intentUri   语音按键发出的intent
     * @throws RemoteException
     */
    public void requestConfigVoiceButton(String packageName, String className, Intent intentUri) throws RemoteException {
        // TextUtils.isEmpty treats null and "" alike, so either one is logged and dropped.
        // className and intentUri are passed on without checks.
        if (TextUtils.isEmpty(packageName)) {
            LogUtils.mainSdkLog("应用包名不能为空");
            return;
        }
        if (getServer() != null) {
            getServer().requestConfigVoiceButton(packageName, className, intentUri);
        }
    }


    /**
     * 修改默认导航APP
     *
     * @param packageName
     * @throws RemoteException
     */
    public void requestConfigDefaultNaviApp(String packageName, String className) throws RemoteException {
        // Same guard as the voice-button request: a missing package name is logged and nothing is
        // sent. className is not checked.
        if (TextUtils.isEmpty(packageName)) {
            LogUtils.mainSdkLog("应用包名不能为空");
            return;
        }
        if (getServer() != null) {
            getServer().requestConfigDefaultNaviApp(packageName, className);
        }
    }

    /**
     * 设置开机时是否自动启动导航APP
     *
     * @param shallLaunch true=自动启动，false=不自动启动
     * @throws RemoteException
     */
    public void requestSetStartNaviAppOnBoot(boolean shallLaunch) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetStartNaviAppOnBoot(shallLaunch);
        }
    }

    /**
     * 主动设置具有鼠标功能的旋钮是否自动切换鼠标
     */
    public void requestSetKnobAutoChangeMouse(boolean isAutoChange) throws RemoteException {

        if (getServer() != null)
            getServer().requestSetKnobAutoChangeMouse(isAutoChange);
    }


    /**
     * 主动通知系统设置设置是否倒车静音
     *
     * @param enable 设置是否倒车静音
     * @throws RemoteException
     */
    public void requestSetSystemMuteOnReverse(boolean enable) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetSystemMuteOnReverse(enable);
        }
    }

    /**
     * 设置摄像头类型
     *
     * @param type
     * @throws RemoteException
     */
    public void requestSetCameraType(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetCameraType(type);
        }
    }

    /**
     * 返回车辆品牌信息
     *
     * @return
     */
    public String getCarBrand() {
        // Read locally from a system property, not from the service. Returns an empty string when
        // the property is unset.
        return SystemProperties.get("sys.mpu.car_brand", "");
    }

    /**
     * 返回车系信息
     *
     * @return
     */
    public String getCarSerial() {
        return SystemProperties.get("sys.mpu.car_serial", "");
    }

    /**
     * 获取车型
     *
     * @return
     */
    public String getCarType() {
        return SystemProperties.get("sys.mpu.mpu_type", "");
    }

    /**
     * 获取 mpu type
     *
     * @return
     */
    public String getMpuType() {
        return SystemProperties.get("sys.mpu.mpu_type", "");
    }

    /**
     * 获取 ui type
     *
     * @return
     */
    public String getMpuUIType() {
        // Like the other property getters, an unset property yields an empty string rather than
        // null.
        return SystemProperties.get("sys.mpu.mpu_ui_type", "");
    }

    /**
     * 获取车机布局样式
     *
     * @return
     */
    public String getMpuUILayoutType() {
        return SystemProperties.get("sys.mpu.mpu_ui_layout", "");
    }

    /**
     * 设置时间是否由 GPS 进行校准
     *
     * @param enabled true - 开启，false - 禁用
     * @throws RemoteException
     */
    public void requestEnableGpsClockTime(boolean enabled) throws RemoteException {
        if (getServer() != null) {
            getServer().requestEnableGpsClockTime(enabled);
        }
    }

    /**
     * 获取替代按钮配置信息
     *
     * @return
     */
    public AltFunctionConfig getAltFunctionConfig() {
        return altFunctionConfig;
    }

    /**
     * The value is stored first, so a tool that calls getAltFunctionConfig from its callback sees
     * the new config. Each registered tool is then notified in list order. A null value is stored
     * and delivered like any other value.
     */
    public void setAltFunctionConfig(AltFunctionConfig altFunctionConfig) {
        this.altFunctionConfig = altFunctionConfig;
        if (null != toolList && toolList.size() != 0) {
            for (SettingsTool tool : toolList) {
                tool.onAltFunctionConfigFinish(altFunctionConfig);
            }
        }
    }

    /**
     * 获取当前收藏设置
     *
     * @return
     */
    public FavFunctionConfig getFavFunctionConfig() {
        return favFunctionConfig;
    }

    /**
     * Same store-then-notify sequence as setAltFunctionConfig, calling onFavFunctionConfigFinish
     * on each tool.
     */
    public void setFavFunctionConfig(FavFunctionConfig favFunctionConfig) {
        this.favFunctionConfig = favFunctionConfig;
        if (null != toolList && toolList.size() != 0) {
            for (SettingsTool tool : toolList) {
                tool.onFavFunctionConfigFinish(favFunctionConfig);
            }
        }
    }

    /**
     * 获取车系配置
     *
     * @return
     */
    public CarTypeConfig getCarTypeConfig() {
        return carTypeConfig;
    }

    /**
     * Same store-then-notify sequence, calling onCarTypeConfigFinish. With a null or empty tool
     * list, the value is only cached.
     */
    public void setCarTypeConfig(CarTypeConfig carTypeConfig) {
        this.carTypeConfig = carTypeConfig;
        if (null != toolList && toolList.size() != 0) {
            for (SettingsTool tool : toolList) {
                tool.onCarTypeConfigFinish(carTypeConfig);
            }
        }
    }

    public void requestOpenAuxWithoutUI() throws RemoteException {
        if (getServer() != null) {
            getServer().requestOpenAuxWithoutUI();
        }
    }

    public void requestCloseAuxWithoutUI() throws RemoteException {
        if (getServer() != null) {
            getServer().requestCloseAuxWithoutUI();
        }
    }

    public int getAuxStatusWithoutUI() throws RemoteException {
        if (getServer() != null) {
            return getServer().getAuxStatusWithoutUI();
        }
        // Falls back to -1 when no proxy is available. A status provided by the server is returned
        // unchanged.
        return -1;
    }

    /**
     * 设置当前的 adb 模式
     *
     * @param mode
     */
    public int requestSetAdbMode(int mode) throws RemoteException {
        // Returns the server's result. With no proxy, the method returns 0 without sending the
        // mode.
        if (getServer() != null) {
            return getServer().requestSetAdbMode(mode);
        }
        return 0;
    }

    /**
     * 获取当前 adb的模式
     *
     * @return
     * @throws RemoteException
     */
    public int getAdbMode() throws RemoteException {
        if (getServer() != null) {
            return getServer().getAdbMode();
        }
        // 0 is also the no-proxy fallback, so a result of 0 does not by itself show that the
        // server answered.
        return 0;
    }

    /**
     * 设置颜色传感器按钮是否显示
     *
     * @param visibility
     * @throws RemoteException
     */
    public void requestSetSensorButtonColorVisibility(int visibility) throws RemoteException {
        // Forwarded as a raw int, with no check of its value on this side.
        if (null != getServer()) {
            getServer().requestSetSensorButtonColorVisibility(visibility);
        }
    }

    /**
     * 是否进入 360 的 avm
     *
     * @param visibility
     * @throws RemoteException
     */
    public void requestSetEnter360AVM(boolean visibility) throws RemoteException {
        // The boolean is forwarded unchanged. Nothing is sent while no proxy is available.
        if (null != getServer()) {
            getServer().requestSetEnter360AVM(visibility);
        }
    }
}
