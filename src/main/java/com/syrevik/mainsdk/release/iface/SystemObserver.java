/*
 * Implements every SystemTool callback with an empty body, forming a base that a system listener
 * extends. The listener reacts only to the boot, version, upgrade, backlight, display, power, HDMI
 * and source-switching events it handles. It holds no fields, so overriding one callback never
 * depends on another being called first.
 */
package com.syrevik.mainsdk.release.iface;

public class SystemObserver implements SystemTool {
    @Override
    public void onSystemBootComplete() {

    }

    @Override
    public void onSystemLanguageChange(String language) {

    }

    @Override
    public void onSystemARMVersionReceive(String version) {

    }

    @Override
    public void onMainMCUVersionReceive(String version) {

    }

    @Override
    public void onCanMCUVersionReceive(String version) {

    }

    /**
     * The five upgrade callbacks (start, processing, verifying, error, success) all take the
     * subsystem as a byte. They are independent no-ops here, so an override that tracks progress
     * must keep its own per-subsystem state.
     */
    @Override
    public void onUpgradeSoftwareStart(byte system) {

    }

    @Override
    public void onUpgradeSoftwareProcessing(byte system, int progress) {

    }

    @Override
    public void onUpgradeSoftwareError(byte system, int errorCode, String errorDes) {

    }

    @Override
    public void onUpgradeSoftwareSuccess(byte system) {

    }

    /**
     * Raw MCU bytes arrive unparsed; an override owns the decoding and must check the array length
     * before indexing.
     */
    @Override
    public void onReceiveMCUData(byte[] data) {

    }

    @Override
    public void onSetBacklight(int value) {

    }

    @Override
    public void onSetDayBacklight(int value) {

    }

    @Override
    public void onSetNightBacklight(int value) {

    }

    @Override
    public void onSetBacklightControlMode(int mode) {

    }

    @Override
    public void onSetBacklightSwitcher(boolean on) {

    }

    @Override
    public void onSetBacklightAutoStandbyMode(int mode) {

    }

    @Override
    public void onSetDisplayContrast(int value) {

    }

    @Override
    public void onSetDisplaySaturation(int value) {

    }

    @Override
    public void onSetDisplayHue(int value) {

    }

    @Override
    public void onResetFactory() {

    }

    /**
     * Pseudo and full shutdown are separate callbacks with the same boolean shape; overriding one
     * leaves the other a no-op.
     */
    @Override
    public void onPseudoShutDown(boolean shutdown) {

    }

    @Override
    public void onSystemShutDown(boolean shutdown) {

    }

    @Override
    public void onSwitchOriginalMpu() {

    }

    @Override
    public void onSwitchAftermarketMpu() {

    }

    @Override
    public void onSetTimeFormat(String format) {

    }

    @Override
    public void onSetTimeZone(String timeZone) {

    }

    /**
     * Unlike the other brightness setters this one carries an isSaved flag, passed unchanged to
     * any override.
     */
    @Override
    public void onSetMpuTFTBrightness(int brightness, boolean isSaved) {

    }

    @Override
    public void onRequestLauncherShortAudioFocus() {

    }

    @Override
    public void onGetHdmiInsertState(int state) {

    }

    @Override
    public void onGetHdmiSignalState(int state) {

    }

    @Override
    public void onGetHdmiFormat(int format) {

    }

    @Override
    public void onRequestLauncherSwitchPage(int pageId) {

    }

    /**
     * The source arrives as an int with an accompanying byte array whose layout is not defined
     * here.
     */
    @Override
    public void onOriginalMpuSourceChange(int source, byte[] data) {

    }

    @Override
    public void onRequestOriginalMpuSwitchSource() {

    }

    @Override
    public void onModeKeyOpenApp(String packageName, String className) {

    }

    @Override
    public void onRequestTouchPadVibration(String packageName) {

    }

    @Override
    public void onInquireCanboxOriginNaviMediaInfo(String packageName) {

    }

    @Override
    public void onUpgradeSoftwareVerifying(byte system, int progress) {

    }

    @Override
    public void onRequestPlayBackground(String packageName, String className, String action) {

    }

    @Override
    public void onRequestSwitchOriginalMpuSource(int source) {

    }

    @Override
    public void onRequestOriginalMpuDisplaySetting(int[] data) {

    }

    @Override
    public void onArmUpgradeStatusChange(int status) {

    }
}
