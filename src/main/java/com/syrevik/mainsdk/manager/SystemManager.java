/*
 * Forwards system-level requests to a cached remote proxy: version queries, MCU data, backlight
 * and display tuning, factory reset, DAB time, multimedia-board switching, HDMI state, language,
 * time settings and software upgrade. The manager is created once, lazily, and init registers a
 * SystemPresenter over toolList when the connector is ready. onServiceReady clears the cached
 * proxy and registers again. Without a proxy, requests are dropped, and the String and int getters
 * return null or 0. reportDABTime and requestUpgradeSoftware check their caller or arguments
 * before the server is contacted.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkSystemServer;
import com.syrevik.main.db.SettingsDbKeys;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.GlobalTool;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.SystemPresenter;
import com.syrevik.mainsdk.release.iface.SystemTool;
import com.syrevik.mainsdk.utils.LogUtils;

/**
 * 系统管理器，负责处理和系统有联系的业务模块信息和状态
 */
public final class SystemManager extends BaseReleaseManager<SystemTool> {

    /**
     * Created by the first getInstance call; the constructor tries callback registration
     * immediately.
     */
    private static SystemManager instance;

    /**
     * Null until fetched, and reset by onServiceReady so the next getServer call asks the
     * connector again.
     */
    private IMainSdkSystemServer currentServer;

    private SystemManager() {
        init();
    }

    public static SystemManager getInstance() {

        if (null == instance) {
            instance = new SystemManager();
        }
        return instance;
    }

    /**
     * Caches only a non-null proxy; a null result is looked up again on the next call.
     */
    private IMainSdkSystemServer getServer() {
        if (null == currentServer) {
            currentServer = MainServiceProxyConnector.getInstance().getSystemServer();
        }
        return currentServer;
    }

    /**
     * The cache is cleared before init, so registration uses the proxy of the current connection.
     */
    @Override
    protected void onServiceReady() {
        this.setServiceReady(true);
        currentServer = null;
        init();
    }

    /**
     * Skips everything while the connector is not ready. A RemoteException during registration is
     * printed and swallowed, and the manager stays marked ready without a callback.
     */
    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            this.setServiceReady(true);
            IMainSdkSystemServer temp = getServer();
            if (temp != null) {
                SystemPresenter<SystemTool> presenter = new SystemPresenter<SystemTool>(
                        toolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取Arm系统软件版本号
     */
    public String getArmSystemVersion() throws RemoteException {
        // Returns null when no server is available, so callers cannot tell a missing service from
        // a server that itself returned null.
        if (getServer() != null) {
            return getServer().getArmSystemVersion();
        }
        return null;
    }

    /**
     * 获取CAN——MCU车身控制板的版本号
     */
    public String getCanMCUVersion() throws RemoteException {
        if (getServer() != null) {
            return getServer().getCanMCUVersion();
        }
        return null;
    }

    /**
     * 获取Main_MCU车身控制板的版本号
     */
    public String getMainMCUVersion() throws RemoteException {
        if (getServer() != null) {
            return getServer().getMainMCUVersion();
        }
        return null;
    }

    /**
     * 主API接口发送MCUCMD
     */
    public void requestSendMCUData(byte[] data) throws RemoteException {
        // The byte array goes to the server unchanged; no length or content check happens here.
        if (getServer() != null) {
            getServer().requestSendMCUData(data);
        }
    }

    /**
     * 主API接口设置背光亮度
     */
    public void requestSetBacklight(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetBacklight(type);
        }
    }

    /**
     * 主API接口设置日间背光亮度
     */
    public void requestSetDayBacklight(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDayBacklight(type);
        }
    }

    /**
     * 主API接口设置夜间背光亮度
     */
    public void requestSetNightBacklight(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetNightBacklight(type);
        }
    }

    /**
     * 主API接口设置背光控制模式
     */
    public void requestSetBacklightControlMode(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetBacklightControlMode(type);
        }
    }

    /**
     * 主API接口控制背光开关模式
     */
    public void requestSetBacklightSwitcher(boolean isOn) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetBacklightSwitcher(isOn);
        }
    }

    /**
     * 主API接口控制自动背光待机模式
     */
    public void requestSetBacklightAutoStandbyMode(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetBacklightAutoStandbyMode(type);
        }
    }

    /* 主API接口设置调整屏幕对比度 */
    public void requestSetDisplayContrast(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDisplayContrast(type);
        }
    }

    /* 主API接口设置调整屏幕饱和度 */
    public void requestSetDisplaySaturation(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDisplaySaturation(type);
        }
    }

    /* 主API接口设置调整屏幕色度 */
    public void requestSetDisplayHue(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDisplayHue(type);
        }
    }

    /* 主API接口恢复出厂设置 */
    public void requestResetFactory() throws RemoteException {
        if (getServer() != null) {
            getServer().requestResetFactory();
        }
    }

    /**
     * Only the app whose package name equals the configured DAB time reporter may report.
     * If that string is missing, equals is false and the call is dropped without notice.
     */
    public void reportDABTime(long timeStamp) throws RemoteException {
        // 只有指定包名的程序才能调用该接口
        String reporter = GlobalTool.getInstance().getContext().getPackageName();

        String permitReporter = GlobalTool.getInstance().getString(SettingsDbKeys.DbSystem.DAB_TIME_REPORTER);
        // The caller check runs before any server lookup, so a rejected caller never touches the
        // proxy.
        if (!reporter.equals(permitReporter)) {
            return;
        }

        if (getServer() != null) {
            getServer().reportDABTime(timeStamp);
        }
    }

    /**
     * 主API---切换到原车多媒体主板
     */
    public void requestSwitchOriginalMpu() throws RemoteException {
        if (getServer() != null) {
            getServer().requestSwitchOriginalMpu();
        }
    }

    /**
     * 主API---切换到后装多媒体主板
     */
    public void requestSwitchAftermarketMpu() throws RemoteException {
        if (getServer() != null) {
            getServer().requestSwitchAftermarketMpu();
        }
    }

    /**
     * 获取 HDMI 插线状态
     */
    public int getHdmiInsertState() throws RemoteException {
        // 0 is returned both when the server is missing and when the server reports 0; the same
        // holds for the other int getters below.
        if (getServer() != null) {
            return getServer().getHdmiInsertState();
        }
        return 0;
    }

    /**
     * 获取 HDMI 当前的信号状态
     */
    public int getHdmiSignalState() throws RemoteException {
        if (getServer() != null) {
            return getServer().getHdmiSignalState();
        }
        return 0;
    }

    /**
     * 获取 HDMI 的格式
     */
    public int getHdmiFormat() throws RemoteException {
        if (getServer() != null) {
            return getServer().getHdmiFormat();
        }
        return 0;
    }

    /**
     * 获取Launcher当前切换到的界面
     */
    public int getLauncherSwitchPage() throws RemoteException {
        if (getServer() != null) {
            return getServer().getLauncherSwitchPage();
        }
        return 0;
    }

    /**
     * 主API---切换原车多媒体主板的音视频源
     */
    public void requestOriginalMpuSwitchSource() throws RemoteException {
        if (getServer() != null) {
            getServer().requestOriginalMpuSwitchSource();
        }
    }

    /**
     * 设置系统语言
     */
    public void requestSetSystemLanguage(String language) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetSystemLanguage(language);
        }
    }

    /**
     * Forwards the format string unchanged and drops it when no server is available.
     */
    public void requestSetTimeFormat(String timeFormat) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetTimeFormat(timeFormat);
        }
    }

    /**
     * Forwards the zone string unchanged and drops it when no server is available.
     */
    public void requestSetTimeZone(String timeZone) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetTimeZone(timeZone);
        }
    }

    /**
     * 控制触摸按键的震动
     */
    public void requestTouchPadVibration() throws RemoteException {
        if (getServer() != null) {
            // Sends the caller's package name taken from GlobalTool's context, so that context
            // must be available before calling.
            getServer().requestTouchPadVibration(GlobalTool.getInstance().getContext().getPackageName());
        }
    }

    /**
     * 向 canbox 询问原车的音视频信息
     */
    public void inquireCanboxOriginNaviMediaInfo() throws RemoteException {
        if (getServer() != null) {
            getServer().inquireCanboxOriginNaviMediaInfo(GlobalTool.getInstance().getContext().getPackageName());
        }
    }

    /**
     * 切换原车多媒体主板到指定的音视频源
     */
    public void requestSwitchOriginalMpuSource(int sourceType) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSwitchOriginalMpuSource(sourceType);
        }
    }
    
    /**
     * 设置主机的背光亮度
     * @param level 亮度等级
     * @param storePreference 是否保存
     */
    public void requestSetMpuTFTBrightness(int level, boolean storePreference) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetMpuTFTBrightness(level, storePreference);
        }
    }

    /**
     * 向 canbox 控制原车主板进行显示相关设置的接口
     */
    public void requestOriginalMpuDisplaySetting(int[] settings) throws RemoteException {
        if (getServer() != null) {
            getServer().requestOriginalMpuDisplaySetting(settings);
        }
    }

    /**
     * 设置Arm的升级状态
     */
    public void sendArmUpgradeStatus(int armUpgradeStatus) throws RemoteException {
        if (getServer() != null) {
            getServer().sendArmUpgradeStatus(armUpgradeStatus);
        }
    }
    
    
    /**
     * Checks the arguments before any remote call and only logs and returns when they fail. The
     * zero check must come first: totalTask 0 with two empty arrays would pass the length check (0
     * == 0). Example: totalTask 2 with type length 2 and path length 2 is forwarded. totalTask 2
     * with path length 3, or a negative totalTask, fails the length check.
     */
    public void requestUpgradeSoftware(int totalTask, byte[] type, String[] path) throws RemoteException {
        
        if (totalTask == 0) {
            LogUtils.mainSdkLog("参数totalTask不能为0，即升级任务总数不能为0");
            return;
        }
        
        if (type == null || path == null || totalTask != type.length || totalTask != path.length) {
            LogUtils.mainSdkLog("参数totalTask与升级软件类型或升级文件路径总数不一致");
            return;
        }
        
        if (getServer() != null) {
            getServer().requestUpgradeSoftware(totalTask, type, path);
        }
    }
}
