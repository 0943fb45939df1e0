/*
 * Exposes vehicle and camera functions as one lazily created instance. Requests cover camera
 * picture settings, parking and reverse assist modes, camera channel selection, quick-reverse
 * video display and camera power, and each is forwarded to a cached remote proxy. init registers a
 * VehiclePresenter over toolList once the connector is ready, and onServiceReady drops the cached
 * proxy and registers again. Without a proxy, requests are dropped and queries return fixed
 * defaults: true for the parking brake, false for reverse, 0 for the int queries.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkVehicleServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.VehiclePresenter;
import com.syrevik.mainsdk.release.iface.VehicleTool;

/**
 * 车辆服务管理器
 */
public final class VehicleManager extends BaseReleaseManager<VehicleTool> {
    
    private static VehicleManager instance;
    /**
     * Null until fetched, and reset by onServiceReady so the proxy from a previous connection is
     * not reused.
     */
    private IMainSdkVehicleServer currentServer;

    private VehicleManager() {
        init();
    }

    public static VehicleManager getInstance() {
        
        if (null == instance) {
            instance = new VehicleManager();
        }
        return instance;
    }

    /**
     * A null result from the connector is not cached, so each later call retries the lookup.
     */
    private IMainSdkVehicleServer getServer() {
        if (null == currentServer) {
            currentServer = MainServiceProxyConnector.getInstance().getVehicleServer();
        }
        return currentServer;
    }
    
    @Override
    protected void onServiceReady() {
        this.setServiceReady(true);
        currentServer = null;
        init();
    }


    /**
     * Registration errors are printed and swallowed. The manager is still marked ready, and
     * nothing is retried until the next onServiceReady.
     */
    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            this.setServiceReady(true);
            IMainSdkVehicleServer temp = getServer();
            if (temp != null) {
                VehiclePresenter<VehicleTool> presenter = new VehiclePresenter<VehicleTool>(toolList);
                try {
                    temp.registerCallBack(presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 主API接口设置摄像头对比度
     */
    public void requestSetCameraContrast(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetCameraContrast(type);
        }
    }

    /**
     * 主API接口设置摄像头饱和度
     */
    public void requestSetCameraSaturation(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetCameraSaturation(type);
        }
    }

    /**
     * 主API接口设置摄像头色度
     */
    public void requestSetCameraHue(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetCameraHue(type);
        }
    }

    /**
     * 主API接口设置摄像头亮度
     */
    public void requestSetCameraBrightness(int type) throws RemoteException {

        if (getServer() != null) {
            getServer().requestSetCameraBrightness(type);
        }
    }

    /**
     * 主API接口设置泊车辅助
     */
    public void requestSetParkAssistMode(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetParkAssistMode(type);
        }
    }

    /**
     * 主API接口设置倒车音视频辅助
     */
    public void requestSetReverseAudioAssistMode(int type) throws RemoteException {

        if (getServer() != null) {
            getServer().requestSetReverseAudioAssistMode(type);
        }
    }

    /**
     * 主API接口设置摄像头触发逻辑
     */
    public void requestSetReverseCAMLogicMode(int type) throws RemoteException {

        if (getServer() != null) {
            getServer().requestSetReverseCAMLogicMode(type);
        }
    }

    /**
     * 主API接口设置倒车摄像头关闭延迟功能
     */
    public void requestSetReverseCAMOffDelayMode(int type) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetReverseCAMOffDelayMode(type);
        }
    }

    /**
     * 主API接口设置双AVIN摄像头分屏功能
     */
    public void requestSetDualCAMScreenMode(boolean isOn) throws RemoteException {
        if (getServer() != null) {
            getServer().requestSetDualCAMScreenMode(isOn);
        }
    }

    /**
     * 主API获取车辆当前手刹的状态，服务不可用时返回true
     */
    public boolean requestGetParkingBrake() throws RemoteException {
        if (getServer() != null) {
            return getServer().getParkingBrakeState();
        }
        // The default here is true, while requestGetReverseState defaults to false; code that
        // combines the two must expect this asymmetry when the service is absent.
        return true;
    }

    /**
     * 主API获取车辆当前倒车状态，true表示正在倒车，false反之
     */
    public boolean requestGetReverseState() throws RemoteException {
        if (getServer() != null) {
            return getServer().getReverseState();
        }
        return false;
    }

    /**
     * 返回当前每个摄像头的信号状况
     */
    public int getCameraSignal() throws RemoteException {
        // 0 means either no server or a server answer of 0; the same holds for the other int
        // methods below.
        if (getServer() != null) {
            return getServer().getCameraSignal();
        }
        return 0;
    }

    /**
     * 发送切换摄像头指令，返回服务端的结果
     */
    public int setCameraChannel(int type) throws RemoteException {
        if (getServer() != null) {
            // The return value is the server's own result code, passed through unchanged.
            return getServer().setCameraChannel(type);
        }
        return 0;
    }

    /**
     * 获取当前摄像头的通道
     */
    public int getCameraChannel() throws RemoteException {
        if (getServer() != null) {
            return getServer().getCameraChannel();
        }
        return 0;
    }

    /**
     * 快速倒车UI请求显示倒车画面
     */
    public void quickReverseShowReverseVideo() throws RemoteException {
        if (getServer() != null) {
            getServer().quickReverseShowReverseVideo();
        }
    }

    /**
     * 快速倒车UI请求隐藏倒车画面
     */
    public void quickReverseHideReverseVideo() throws RemoteException {
        if (getServer() != null) {
            getServer().quickReverseHideReverseVideo();
        }
    }

    /**
     * 快速倒车UI请求辅助显示AVIN
     */
    public void quickReverseShowAvinVideo() throws RemoteException {
        if (getServer() != null) {
            getServer().quickReverseShowAvinVideo();
        }
    }

    /**
     * 快速倒车UI请求隐藏辅助AVIN
     */
    public void quickReverseHideAvinVideo() throws RemoteException {
        if (getServer() != null) {
            getServer().quickReverseHideAvinVideo();
        }
    }

    /**
     * 查询快速倒车UI是否退出AVIN
     */
    public int quickReverseGetExitComplete() throws RemoteException {
        // Returns 0 without a server, which cannot be told apart from a server reply of 0.
        if (getServer() != null) {
            return getServer().quickReverseGetExitComplete();
        }
        return 0;
    }

    /**
     * 请求设置中控给AVIN摄像头供电的接口
     */
    public void requestSetCameraDevicePower(int channel, boolean supplyPower) throws RemoteException {

        // Channel and power flag go to the server unchanged; no range check happens here.
        if (getServer() != null) {
            getServer().requestSetCameraDevicePower(channel, supplyPower);
        }
    }
}
