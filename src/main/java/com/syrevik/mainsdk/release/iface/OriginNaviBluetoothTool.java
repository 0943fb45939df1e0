package com.syrevik.mainsdk.release.iface;

/**
 * Callbacks for the original car's Bluetooth phone: call status, phone number and contact name.
 */
public interface OriginNaviBluetoothTool {

    /**
     * 原车蓝牙电话状态
     * @param Bluetooth_STATUS 电话状态
     */
    void onOriginBluetoothStatusChange(int Bluetooth_STATUS);

    /**
     * 原车蓝牙电话号码
     * @param Bluetooth_PhoneNumber 电话号码
     */
    void onOriginBluetoothPhoneNumberChange(String Bluetooth_PhoneNumber);

    /**
     * 原车蓝牙联系人名称
     * @param Bluetooth_PhoneNumberName 联系人名称
     */
    void onOriginBluetoothContactsNameChange(String Bluetooth_PhoneNumberName);
}
