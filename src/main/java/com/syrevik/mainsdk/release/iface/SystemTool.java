/*
 * Declares the system-level callbacks a listener receives: boot and language events, version
 * strings for ARM and MCU parts, software-upgrade progress, raw MCU data, backlight and display
 * adjustments, shutdown and reset, time settings, HDMI state, and launcher and original-MPU
 * requests. Every method is void, so an implementation cannot answer a request through this
 * interface, and no call order is declared.
 */
package com.syrevik.mainsdk.release.iface;

public interface SystemTool {
    void onSystemBootComplete();

    void onSystemLanguageChange(String language);

    void onSystemARMVersionReceive(String armVersion);

    void onMainMCUVersionReceive(String mcuVersion);

    void onCanMCUVersionReceive(String canVersion);

    /**
     * Upgrade callbacks identify the subsystem with a signed byte and report progress and error
     * codes as ints; the interface gives no range for progress.
     */
    void onUpgradeSoftwareStart(byte type);

    void onUpgradeSoftwareProcessing(byte type, int progress);

    void onUpgradeSoftwareError(byte type, int errCode, String errDesc);

    void onUpgradeSoftwareSuccess(byte type);

    void onReceiveMCUData(byte[] data);

    void onSetBacklight(int value);

    void onSetDayBacklight(int value);

    void onSetNightBacklight(int value);

    void onSetBacklightControlMode(int mode);

    void onSetBacklightSwitcher(boolean on);

    void onSetBacklightAutoStandbyMode(int mode);

    void onSetDisplayContrast(int contrast);

    void onSetDisplaySaturation(int saturation);

    void onSetDisplayHue(int hue);

    void onResetFactory();

    void onPseudoShutDown(boolean shutdown);

    void onSystemShutDown(boolean shutdown);

    void onSwitchOriginalMpu();

    void onSwitchAftermarketMpu();

    void onSetTimeFormat(String format);

    void onSetTimeZone(String timeZone);

    void onSetMpuTFTBrightness(int brightness, boolean isSaved);

    void onRequestLauncherShortAudioFocus();

    void onGetHdmiInsertState(int state);

    void onGetHdmiSignalState(int state);

    void onGetHdmiFormat(int format);

    void onRequestLauncherSwitchPage(int pageId);

    /**
     * Carries the new source plus a byte array payload; onRequestOriginalMpuDisplaySetting below
     * uses an int array instead.
     */
    void onOriginalMpuSourceChange(int source, byte[] param);

    void onRequestOriginalMpuSwitchSource();

    void onModeKeyOpenApp(String packageName, String className);

    void onRequestTouchPadVibration(String packageName);

    void onInquireCanboxOriginNaviMediaInfo(String packageName);

    void onUpgradeSoftwareVerifying(byte type, int progress);

    void onRequestPlayBackground(String packageName, String className, String action);

    void onRequestSwitchOriginalMpuSource(int type);

    void onRequestOriginalMpuDisplaySetting(int[] data);

    void onArmUpgradeStatusChange(int status);
}
