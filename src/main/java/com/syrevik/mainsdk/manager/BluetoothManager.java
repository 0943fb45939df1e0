/*
 * Forwards Bluetooth phone status (signal strength, battery levels, pairing, power, firmware
 * version and call state) to the main service's Bluetooth server, and registers a presenter that
 * receives that server's callbacks. The constructor and onServiceReady both run init. init
 * registers only once the connector reports the service ready and a server is available. The
 * presenter gets the inherited tool list and also this class's own list of OriginNaviBluetoothTool
 * listeners, so callbacks can reach both kinds of tool. The server handle is cached in
 * currentServer and is cleared by onServiceReady so that it is fetched again.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkBluetoothServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.BluetoothPresenter;
import com.syrevik.mainsdk.release.iface.BluetoothTool;
import com.syrevik.mainsdk.release.iface.OriginNaviBluetoothTool;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 获取BluetoothTool
 * <p>
 * 并且把回调同时分发给注册的OriginNaviBluetoothTool
 *
 */
public final class BluetoothManager extends BaseReleaseManager<BluetoothTool> {
    /**
     * Extra listeners handed to every presenter built in init; being copy-on-write, the list can
     * be changed while another thread iterates over it.
     */
    private CopyOnWriteArrayList<OriginNaviBluetoothTool> originToolList = new CopyOnWriteArrayList<>();

    public void setOriginBTTool(OriginNaviBluetoothTool btTool) {
        // Null is ignored, and a tool already present (compared with equals) is not added again,
        // so the list holds each tool at most once.
        if (btTool != null && !originToolList.contains(btTool)) {
            originToolList.add(btTool);
        }
    }

    public void removeOriginBTTool(OriginNaviBluetoothTool btTool) {
        // Removing null, or a tool that is not in the list, does nothing.
        if (btTool != null && originToolList.contains(btTool)) {
            originToolList.remove(btTool);
        }
    }

    private static BluetoothManager instance;

    /**
     * Registration is tried at once; if the service is not ready yet, nothing is registered until
     * onServiceReady runs init again.
     */
    private BluetoothManager() {
        init();
    }

    public static BluetoothManager getInstance() {
        if (instance == null) {
            instance = new BluetoothManager();
        }
        return instance;
    }

    private IMainSdkBluetoothServer currentServer;

    /**
     * A null result is not cached, so each later call asks the connector again until it returns a
     * server.
     */
    private IMainSdkBluetoothServer getServer() {
        if (currentServer == null) {
            currentServer = MainServiceProxyConnector.getInstance().getBluetoothServer();
        }
        return currentServer;
    }

    /**
     * The cached handle is cleared before init, so registration and later calls use the server the
     * connector provides now rather than an earlier one.
     */
    protected void onServiceReady() {
        setServiceReady(true);
        currentServer = null;
        init();
    }

    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            setServiceReady(true);
            IMainSdkBluetoothServer temp = getServer();
            if (temp != null) {
                //拿到服务,通过Presenter注册成监听
                BluetoothPresenter<BluetoothTool> presenter = new BluetoothPresenter<>(toolList);
                // The presenter is given the list object itself rather than a copy, so it is the
                // same list that setOriginBTTool and removeOriginBTTool change.
                presenter.setOriginToolList(originToolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void reportTelecomCurrentSignalStrength(int cursignal) throws RemoteException {
        // Like every report method here, this does nothing while no server is available, and it
        // passes any RemoteException from the server on to the caller.
        if (getServer() != null) {
            getServer().reportTelecomCurrentSignalStrength(cursignal);
        }
    }

    public void reportTelecomMinSignalStrength(int minsignal) throws RemoteException {
        if (getServer() != null) {
            getServer().reportTelecomMinSignalStrength(minsignal);
        }
    }

    public void reportTelecomMaxSignalStrength(int maxsignal) throws RemoteException {
        if (getServer() != null) {
            getServer().reportTelecomMaxSignalStrength(maxsignal);
        }
    }

    public void reportBluetoothPairedStateChange(int state) throws RemoteException {
        if (getServer() != null) {
            getServer().reportBluetoothPairedStateChange(state);
        }
    }

    public void reportMobilePhoneMinBattery(int electricity) throws RemoteException {
        if (getServer() != null) {
            getServer().reportMobilePhoneMinBattery(electricity);
        }
    }

    public void reportMobilePhoneMaxBattery(int electricity) throws RemoteException {
        if (getServer() != null) {
            getServer().reportMobilePhoneMaxBattery(electricity);
        }
    }

    public void reportMobilePhoneCurrentBattery(int electricity) throws RemoteException {
        if (getServer() != null) {
            getServer().reportMobilePhoneCurrentBattery(electricity);
        }
    }

    public void reportBluetoothPower(boolean on) throws RemoteException {
        if (getServer() != null) {
            getServer().reportBluetoothPower(on);
        }
    }

    public void reportBluetoothFirmwareVersion(String version) throws RemoteException {
        if (getServer() != null) {
            getServer().reportBluetoothFirmwareVersion(version);
        }
    }

    /**
     * Call status, name and number are forwarded unchanged; null strings are not checked here.
     */
    public void reportBluetoothCallState(
            int callStatus, String callName,
            String callNumber) throws RemoteException {
        if (getServer() != null) {
            getServer().reportBluetoothCallState(callStatus, callName, callNumber);
        }
    }
}
