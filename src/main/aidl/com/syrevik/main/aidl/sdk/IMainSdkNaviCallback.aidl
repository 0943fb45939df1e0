package com.syrevik.main.aidl.sdk;

interface IMainSdkNaviCallback {
    void onNextIntersectionDistance(int distance);
    void onRouteRemainDistance(int distance);
    void onSegmentRemainDistance(int distance);
    void onRouteTotalDistance(int distance);
    void onCurrentVehicleSpeed(int speed);
    void onNaviActive(boolean active);
    void onCurrentRoadName(String name);
    void onNextRoadName(String name);
    void onSAPADistance(int distance);
    void onNaviTurningDirection(int direction);
    void onCompassDirection(int direction);
}
