/*
 * Declared abstract, so it must be subclassed even though it gives every NaviTool callback an
 * empty body. A subclass overrides only the navigation events it needs, such as distances, speed,
 * active state, road names, turn direction or compass heading.
 */
package com.syrevik.mainsdk.release.iface;

public abstract class NaviObserver implements NaviTool {

    @Override
    public void onNextIntersectionDistance(int distance) {
    }

    @Override
    public void onRouteRemainDistance(int distance) {
    }

    @Override
    public void onSegmentRemainDistance(int distance) {
    }

    @Override
    public void onRouteTotalDistance(int distance) {
    }

    @Override
    public void onCurrentVehicleSpeed(int speed) {
    }

    @Override
    public void onNaviActive(boolean isActive) {
    }

    @Override
    public void onCurrentRoadName(String name) {
    }

    @Override
    public void onNextRoadName(String name) {
    }

    @Override
    public void onSAPADistance(int distance) {
    }

    @Override
    public void onNaviTurningDirection(int direction) {
    }

    @Override
    public void onCompassDirection(int direction) {
    }
}
