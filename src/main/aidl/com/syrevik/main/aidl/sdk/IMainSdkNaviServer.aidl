package com.syrevik.main.aidl.sdk;

interface IMainSdkNaviServer {
    void registerCallBack(IMainSdkNaviCallback callback);
    void reportNextIntersectionDistance(int distance);
    void reportRouteRemainDistance(int distance);
    void reportSegmentRemainDistance(int distance);
    void reportRouteTotalDistance(int distance);
    void reportCurrentVehicleSpeed(int speed);
    void reportNaviActive(boolean isNaviActive);
    void reportCurrentRoadName(String roadName);
    void reportNextRoadName(String nextRoadName);
    void reportSAPADistance(int sapaDistance);
    void reportNaviTurningDirection(byte turningDirection);
    void reportCompassDirection(byte compassDirection);
    boolean isNavigationInterface();
}
