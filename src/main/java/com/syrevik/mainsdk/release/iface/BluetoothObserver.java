/*
 * Implements every BluetoothTool callback with an empty body. A caller can subclass it and
 * override only the power, pairing, phone signal, phone battery or firmware version events it
 * needs; any callback left alone does nothing.
 */
package com.syrevik.mainsdk.release.iface;

public class BluetoothObserver implements BluetoothTool {


    @Override
    public void onBluetoothPowerChange(boolean bluetoothPowerState) {
    
    }

    @Override
    public void onTelecomCurrentSignalStrength(int currentSignalLevel) {

    }

    @Override
    public void onTelecomMinSignalStrength(int minSignalLevel) {

    }

    @Override
    public void onTelecomMaxSignalStrength(int maxSignalLevel) {

    }

    @Override
    public void onBluetoothPairedStateChange(int state) {

    }

    @Override
    public void onMobilePhoneMinBattery(int minLevel) {

    }

    @Override
    public void onMobilePhoneMaxBattery(int maxLevel) {

    }

    @Override
    public void onMobilePhoneCurrentBattery(int currentLevel) {

    }

    @Override
    public void onReportBluetoothFirmwareVersion(String version) {

    }
}
