package com.syrevik.mainsdk.release.iface;

/**
 * 导航相关通知
 * 1.导航活跃状态
 * 2.剩余下一路口距离
 * 3.总路程
 */
public interface NaviTool {

    /**
     * 当前路线，下一路口距离
     *
     * @param distance 当前路线，下一路口距离
     */
    void onNextIntersectionDistance(int distance);

    /**
     * 当前导航路线，剩余距离
     *
     * @param distance 当前导航路线，剩余距离
     */
    void onRouteRemainDistance(int distance);

    /**
     * 当前导航的某一段路线 的剩余距离
     *
     * @param distance 当前导航的某一段路线 的剩余距离
     */
    void onSegmentRemainDistance(int distance);

    /**
     * 本次导航路线的总距离
     *
     * @param distance 本次导航路线的总距离
     */
    void onRouteTotalDistance(int distance);

    /**
     * 当前车辆速度
     *
     * @param speed 当前车辆速度
     */
    void onCurrentVehicleSpeed(int speed);

    /**
     * 导航是否处于活跃状态
     *
     * @param isActive true表示活跃状态,false 表示没有导航处于活跃状态
     */
    void onNaviActive(boolean isActive);

    /**
     * 当前道路名称
     *
     * @param name 当前道路名称
     */
    void onCurrentRoadName(String name);

    /**
     * 下一条道路名称
     *
     * @param name 下一条道路名称
     */
    void onNextRoadName(String name);

    /**
     * 距离最近的服务区的距离
     *
     * @param sapaDistance 服务区距离
     */
    void onSAPADistance(int sapaDistance);

    /**
     * 转向方向变化
     *
     * @param direction 方向数字
     */
    void onNaviTurningDirection(int direction);


    /**
     * 指南针方向变化
     * @param direction 角度值
     */
    void onCompassDirection(int direction);

}
