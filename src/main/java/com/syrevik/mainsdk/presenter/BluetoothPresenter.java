/*
 * Receives Bluetooth events through the IMainSdkBluetoothCallback binder stub, logs each one and
 * relays it to registered listeners. Two separate lists are involved: the constructor's generic
 * list, whose BluetoothTool elements get the power, signal, battery, pairing and firmware events,
 * and a list set through setOriginToolList that only the three onOrigin* callbacks use. Each
 * callback does nothing beyond logging while its list is null or empty.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkBluetoothCallback;
import com.syrevik.mainsdk.release.iface.BluetoothTool;
import com.syrevik.mainsdk.release.iface.OriginNaviBluetoothTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothPresenter<T> extends IMainSdkBluetoothCallback.Stub{

	/**
	 * Stays null until setOriginToolList is called, so origin events are only logged, not relayed,
	 * before then.
	 */
	private CopyOnWriteArrayList<OriginNaviBluetoothTool> originToolList;

	/**
	 * Holds the caller's list by reference, so tools its owner adds or removes are seen on the
	 * next callback; elements may be of any type, and only BluetoothTool ones are notified.
	 */
	CopyOnWriteArrayList<T> toolList;

	public BluetoothPresenter(CopyOnWriteArrayList<T> toolList){
		this.toolList = toolList;
	}
	
	@Override
	public void onBluetoothPowerChange(boolean powerOpen) throws RemoteException {
		LogUtils.mainSdkLog("收到蓝牙电源状态改变: "+powerOpen);
		// The log line above is written even when this returns early with no listeners.
		if(toolList == null || toolList.size() == 0){
			return;
		}
		// A CopyOnWriteArrayList iterator walks a snapshot, so changes made to the list during
		// dispatch never throw ConcurrentModificationException and only take effect for later
		// events. A runtime exception from one tool leaves the tools after it without this event.
		for(T tool : toolList){
			// Other element types are skipped: with a list of one CanBoxTool and two
			// BluetoothTools, only the two BluetoothTools are called.
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onBluetoothPowerChange(powerOpen);
			}
		}
	}

	@Override
	public void onTelecomCurrentSignalStrength(int level)   throws RemoteException {
		LogUtils.mainSdkLog("收到蓝牙电话当前电信信号 "+level);
		if(toolList == null || toolList.size() == 0){
			return;
		}
		for(T tool : toolList){
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onTelecomCurrentSignalStrength(level);
			}
		}
	}

	@Override
	public void onTelecomMinSignalStrength(int level)   throws RemoteException {
		LogUtils.mainSdkLog("收到蓝牙电话最小电信信号 "+level);
		if(toolList == null || toolList.size() == 0){
			return;
		}
		for(T tool : toolList){
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onTelecomMinSignalStrength(level);
			}
		}
	}

	@Override
	public void onTelecomMaxSignalStrength(int level)   throws RemoteException {
		LogUtils.mainSdkLog("收到蓝牙电话最大电信信号 "+level);
		if(toolList == null || toolList.size() == 0){
			return;
		}
		for(T tool : toolList){
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onTelecomMaxSignalStrength(level);
			}
		}
	}

	@Override
	public void onBluetoothPairedStateChange(int state)   throws RemoteException {
		// The log calls this a connection state, although the value goes to
		// onBluetoothPairedStateChange unchanged.
		LogUtils.mainSdkLog("收到蓝牙连接状态 "+state);
		if(toolList == null || toolList.size() == 0){
			return;
		}
		for(T tool : toolList){
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onBluetoothPairedStateChange(state);
			}
		}
	}

	@Override
	public void onMobilePhoneMinBattery(int level)   throws RemoteException {
		LogUtils.mainSdkLog("收到蓝牙电话最小电池级别 "+level);
		if(toolList == null || toolList.size() == 0){
			return;
		}
		for(T tool : toolList){
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onMobilePhoneMinBattery(level);
			}
		}
	}

	@Override
	public void onMobilePhoneMaxBattery(int level)   throws RemoteException {
		LogUtils.mainSdkLog("收到蓝牙电话最大电池级别 "+level);
		if(toolList == null || toolList.size() == 0){
			return;
		}
		for(T tool : toolList){
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onMobilePhoneMaxBattery(level);
			}
		}
	}

	@Override
	public void onMobilePhoneCurrentBattery(int level)   throws RemoteException {
		LogUtils.mainSdkLog("收到蓝牙电话当前电池级别 "+level);
		if(toolList == null || toolList.size() == 0){
			return;
		}
		for(T tool : toolList){
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onMobilePhoneCurrentBattery(level);
			}
		}
	}

	@Override
	public void onOriginBluetoothStatusChange(int status)
			throws RemoteException {
		LogUtils.mainSdkLog("收到原车蓝牙电话状态 "+status);
		// Relies on originToolList, not toolList, so an empty toolList does not stop origin
		// events.
		if(originToolList == null || originToolList.size() == 0){
			return;
		}
		// No instanceof check is needed here because the list is already typed to
		// OriginNaviBluetoothTool.
		for(OriginNaviBluetoothTool originNaviBluetoothTool:originToolList){
			originNaviBluetoothTool.onOriginBluetoothStatusChange(status);
			
		}
	}

	@Override
	public void onOriginBluetoothPhoneNumberChange(String phoneNumber)
			throws RemoteException {
		LogUtils.mainSdkLog("收到原车蓝牙电话号码 "+phoneNumber);
		if(originToolList == null || originToolList.size() == 0){
			return;
		}
		for(OriginNaviBluetoothTool originNaviBluetoothTool:originToolList){
			originNaviBluetoothTool.onOriginBluetoothPhoneNumberChange(phoneNumber);
			
		}
	}

	@Override
	public void onOriginBluetoothContactsNameChange(String name)
			throws RemoteException {
		LogUtils.mainSdkLog("收到原车蓝牙电话联系人名字 "+name);
		if(originToolList == null || originToolList.size() == 0){
			return;
		}
		for(OriginNaviBluetoothTool originNaviBluetoothTool:originToolList){
			originNaviBluetoothTool.onOriginBluetoothContactsNameChange(name);
			
		}
	}
	
	public CopyOnWriteArrayList<OriginNaviBluetoothTool> getOriginToolList() {
		return originToolList;
	}

	/**
	 * Replaces the list reference at any time; passing null turns origin dispatch off again.
	 */
	public void setOriginToolList(CopyOnWriteArrayList<OriginNaviBluetoothTool> originToolList) {
		this.originToolList = originToolList;
	}
	
	@Override
	public void onReportBluetoothFirmwareVersion(String version) throws RemoteException {
		LogUtils.mainSdkLog("收到蓝牙固件版本信息"+version);
		if(toolList == null || toolList.size() == 0){
			return;
		}
		// Firmware version strings follow the same filtered relay as the numeric events.
		for(T tool : toolList){
			if(tool instanceof BluetoothTool){
				BluetoothTool bluetoothTool = (BluetoothTool)tool;
				bluetoothTool.onReportBluetoothFirmwareVersion(version);
			}
		}
	}


}
