/*
 * Receives navigation callbacks from the remote main service (distances, speed, active state, road
 * names, turning and compass direction) and forwards each one to every NaviTool in a shared list.
 * All eleven overrides follow the same steps: log the value, return early if the list is null or
 * empty, then loop over a copy-on-write snapshot and call the same-named method on each element
 * that is a NaviTool. Values pass through untouched, with no conversion or caching, so each tool
 * sees exactly what the service sent, in list order.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkNaviCallback;
import com.syrevik.mainsdk.release.iface.NaviTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 导航代理
 */
public class NaviPresenter<T> extends IMainSdkNaviCallback.Stub {
    /**
     * This is the same list object the caller passed in, and the presenter keeps no other state.
     * The last value of any callback is not remembered, so a tool registered late receives only
     * later updates.
     */
    CopyOnWriteArrayList<T> toolList;

    public NaviPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    /**
     * Each distance callback forwards a plain int with no range check, so zero or negative values
     * reach the tools as given.
     */
    @Override
    public void onNextIntersectionDistance(int distance) throws RemoteException {
        LogUtils.mainSdkLog("收到下一个路口距离: " + distance);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onNextIntersectionDistance(distance);
            }
        }
    }

    @Override
    public void onRouteRemainDistance(int distance) throws RemoteException {
        LogUtils.mainSdkLog("收到剩余距离: " + distance);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onRouteRemainDistance(distance);
            }
        }
    }

    @Override
    public void onSegmentRemainDistance(int distance) throws RemoteException {
        LogUtils.mainSdkLog("收到当前导航段剩余距离: " + distance);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onSegmentRemainDistance(distance);
            }
        }
    }

    /**
     * The presenter does not relate the total, route-remaining and segment-remaining distances to
     * one another. Any progress figure must be worked out by a tool; for example, a total of 1200
     * and a remaining distance of 300 give 900 covered.
     */
    @Override
    public void onRouteTotalDistance(int distance) throws RemoteException {
        LogUtils.mainSdkLog("收到路线总距离: " + distance);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onRouteTotalDistance(distance);
            }
        }
    }

    @Override
    public void onCurrentVehicleSpeed(int speed) throws RemoteException {
        LogUtils.mainSdkLog("收到导航上报当前车速: " + speed);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onCurrentVehicleSpeed(speed);
            }
        }
    }

    /**
     * The flag is forwarded on every call, including repeats of the same value, since nothing here
     * compares it with the previous one.
     */
    @Override
    public void onNaviActive(boolean active) throws RemoteException {
        LogUtils.mainSdkLog("收到导航激活状态: " + active);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onNaviActive(active);
            }
        }
    }

    /**
     * name can be null; concatenation then logs the text "null", and the null itself is passed on
     * to every tool.
     */
    @Override
    public void onCurrentRoadName(String name) throws RemoteException {
        LogUtils.mainSdkLog("收到导航当前道路名: " + name);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onCurrentRoadName(name);
            }
        }
    }

    @Override
    public void onNextRoadName(String name) throws RemoteException {
        LogUtils.mainSdkLog("收到导航下一道路名: " + name);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onNextRoadName(name);
            }
        }
    }

    @Override
    public void onSAPADistance(int distance) throws RemoteException {
        LogUtils.mainSdkLog("收到导航最近服务区距离: " + distance);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onSAPADistance(distance);
            }
        }
    }

    @Override
    public void onNaviTurningDirection(int direction) throws RemoteException {
        LogUtils.mainSdkLog("收到导航转向信息: " + direction);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onNaviTurningDirection(direction);
            }
        }
    }

    /**
     * Kept separate from onNaviTurningDirection: both carry an int direction, but each goes to its
     * own NaviTool method.
     */
    @Override
    public void onCompassDirection(int direction) throws RemoteException {
        LogUtils.mainSdkLog("收到导航罗盘方向: " + direction);
        if (toolList == null || toolList.size() == 0)
            return;
        for (T t : toolList) {
            if (t instanceof NaviTool) {
                NaviTool obtainer = (NaviTool) t;
                obtainer.onCompassDirection(direction);
            }
        }
    }

}
