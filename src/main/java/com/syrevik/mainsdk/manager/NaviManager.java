/*
 * Singleton facade over the main service's navigation proxy. Each report method forwards one
 * navigation value (a distance, the speed, a road name, the active state or a direction) to the
 * remote server, and isNavigationInterface queries it. The proxy is fetched lazily from
 * MainServiceProxyConnector and cached in currentServer. init runs from the constructor and from
 * onServiceReady, and it registers a NaviPresenter over the inherited toolList once the connector
 * is ready. onServiceReady clears the cached proxy first so that a new one is fetched. Each call
 * does nothing while no proxy is available.
 */
package com.syrevik.mainsdk.manager;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkNaviServer;
import com.syrevik.main.aidl.sdk.Navi;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.NaviPresenter;
import com.syrevik.mainsdk.release.iface.NaviTool;

/**
 * 车机主服务提供的导航相关服务
 */
public final class NaviManager extends BaseReleaseManager<NaviTool>{

    private static NaviManager instance;

    /**
     * Cached navigation proxy. onServiceReady resets it to null, and the next getServer call fills
     * it again.
     */
    private IMainSdkNaviServer currentServer;

    private NaviManager(){
        super();
        init();
    }

    public static NaviManager getInstance(){
        if(null == instance){
            instance = new NaviManager();
        }
        return instance;
    }

    /**
     * Only a non-null proxy is kept, so the lookup repeats on every call while the connector has
     * none.
     */
    private IMainSdkNaviServer getServer(){
        if(null == currentServer){
            currentServer = MainServiceProxyConnector.getInstance().getNaviServer();
        }
        return currentServer;
    }

    @Override
    protected void onServiceReady() {
        setServiceReady(true);
        // Without this reset, init would reuse the proxy held from before and register the
        // presenter on it.
        currentServer = null;
        init();
    }

    private void init() {
        // Returning early keeps construction from registering anything while the service is down.
        // Registration then waits for onServiceReady.
        if(!MainServiceProxyConnector.getInstance().isServiceReady())
            return;
        setServiceReady(true);
        IMainSdkNaviServer temp = getServer();
        if(null != temp){
            // A new presenter is registered each time init reaches this point. It wraps the tool
            // list so that service callbacks can reach the registered NaviTool instances.
            NaviPresenter<NaviTool> presenter = new NaviPresenter<>(toolList);
            try {
                temp.registerCallBack(presenter);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置下个路口距离
     * @param distance 下个路口距离
     * @throws RemoteException 远程调用异常
     */
    public void reportNextIntersectionDistance(int distance) throws RemoteException {
        // The distance is forwarded unchanged, with no range check or unit conversion on this
        // side.
        if(getServer() != null)
            getServer().reportNextIntersectionDistance(distance);
    }

    /**
     * 设置导航路线剩余距离
     * @param distance 路线剩余距离
     * @throws RemoteException 远程调用异常
     */
    public void reportRouteRemainDistance(int distance) throws RemoteException {
        if(getServer() != null)
            getServer().reportRouteRemainDistance(distance);
    }

    /**
     * 设置当前路段剩余距离 (当前路线道路距离)
     * @param distance 当前路段剩余距离
     * @throws RemoteException 远程调用异常
     */
    public void reportSegmentRemainDistance(int distance) throws RemoteException {
        if(getServer() != null)
            getServer().reportSegmentRemainDistance(distance);
    }

    /**
     * 设置导航路线总距离 (全路程距离)
     * @param distance 路线总距离
     * @throws RemoteException 远程调用异常
     */
    public void reportRouteTotalDistance(int distance) throws RemoteException {
        if(getServer() != null)
            getServer().reportRouteTotalDistance(distance);
    }

    /**
     * 设置当前车速
     * @param speed 当前车速
     * @throws RemoteException 远程调用异常
     */
    public void reportCurrentVehicleSpeed(int speed) throws RemoteException {
        // The speed is sent as-is. As with the other report methods, nothing is sent when no proxy
        // is available.
        if(getServer() != null)
            getServer().reportCurrentVehicleSpeed(speed);
    }

    /**
     * 设置导航状态 (激活/未激活)
     * @param isNaviActive 导航状态
     * @throws RemoteException 远程调用异常
     */
    public void reportNaviActive(boolean isNaviActive) throws RemoteException {
        if(getServer() != null)
            getServer().reportNaviActive(isNaviActive);
    }

    /**
     * 设置当前道路名称
     * @param roadName 当前道路名称
     * @throws RemoteException 远程调用异常
     */
    public void reportCurrentRoadName(String roadName) throws RemoteException {
        if(getServer() != null)
            getServer().reportCurrentRoadName(roadName);
    }

    /**
     * 设置下一条道路名称
     * @param nextRoadName 下一条道路名称
     * @throws RemoteException 远程调用异常
     */
    public void reportNextRoadName(String nextRoadName) throws RemoteException {
        if(getServer() != null)
            getServer().reportNextRoadName(nextRoadName);
    }

    /**
     * 下一个SAPA距离
     * @param sapaDistance 下一个服务区距离
     * @throws RemoteException 远程调用异常
     */
    public void reportSAPADistance(int sapaDistance) throws RemoteException {
        if(getServer() != null)
            getServer().reportSAPADistance(sapaDistance);
    }

    /**
     * 导航方向 {@link com.syrevik.main.aidl.sdk.Navi.TurningDirection}
     * @param turningDirection 导航方向
     * @throws RemoteException 远程调用异常
     */
    public void reportNaviTurningDirection(Navi.TurningDirection turningDirection) throws RemoteException {
        // The enum is reduced to its integer type code before the remote call. A null direction is
        // ignored.
        if(getServer() != null) {
            if (turningDirection != null){
                getServer().reportNaviTurningDirection(turningDirection.getType());
            }
        }
    }

    /**
     * 罗盘方向
     * @param compassDirection 罗盘方向
     * @throws RemoteException 远程调用异常
     */
    public void reportCompassDirection(Navi.CompassDirection compassDirection) throws RemoteException {
        // Follows the same pattern as the turning direction: a null compass direction sends
        // nothing, and otherwise its getType() code is sent.
        if(getServer() != null) {
            if (compassDirection != null){
                getServer().reportCompassDirection(compassDirection.getType());
            }
        }
    }

    /**
     * 当前是否导航主界面
     * @return true 是 / false 否
     * @throws RemoteException 远程调用异常
     */
    public boolean isNavigationInterface() throws RemoteException {
        if(getServer() != null)
            return getServer().isNavigationInterface();
        // With no proxy the answer is false, the same value as a real negative reply, so callers
        // cannot tell the two apart.
        return false;
    }
}
