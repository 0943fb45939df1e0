package com.syrevik.mainsdk.release.iface;

/**
 * 蓝牙系统通知接口
 * 包括蓝牙开关状态,连接状态等
 */
public interface BluetoothTool {


    /**
     * 车机蓝牙使能
     * @param bluetoothPowerState true 为使能,false则为不使能
     */
    void onBluetoothPowerChange(boolean bluetoothPowerState);


    /**
     * 手机无线电信号当前值
     * @param currentSignalLevel 信号强度值
     */
    void onTelecomCurrentSignalStrength(int currentSignalLevel);

    /**
     * 手机无线电信号最小值
     * @param minSignalLevel 信号强度值
     */
    void onTelecomMinSignalStrength(int minSignalLevel);


    /**
     * 手机无线电信号最大值
     * @param maxSignalLevel 信号强度值
     */
    void onTelecomMaxSignalStrength(int maxSignalLevel);


    /**
     * 蓝牙连接配对状态
     * @param state 配对状态
     */
    void onBluetoothPairedStateChange(int state);

    /**
     * 手机电量最小值
     * @param minLevel 电量
     */
    void onMobilePhoneMinBattery(int minLevel);

    /**
     * 手机电量最大值
     * @param maxLevel 电量
     */
    void onMobilePhoneMaxBattery(int maxLevel);

    /**
     * 手机电量当前值
     * @param currentLevel 电量
     */
    void onMobilePhoneCurrentBattery(int currentLevel);

    /**
     * 上报蓝牙固件版本号
     * @param version 版本号
     */
    void onReportBluetoothFirmwareVersion(String version);
}
