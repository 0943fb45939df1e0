/*
 * Empty defaults for all five MediaReportTool callbacks, so a subclass overrides only the cloud
 * service connection, report result or media source events it needs.
 */
package com.syrevik.mainsdk.release.iface;

public class MediaReportObserver implements MediaReportTool {


    @Override
    public void onCloudServiceReady() {
    }

    @Override
    public void onCloudServiceDisconnected() {
    }

    @Override
    public void onReport2CloudServiceSuccess(String packageName) {
    }

    @Override
    public void onReport2CloudServiceFailure(String packageName, String reason) {
    }

    @Override
    public void onCurrentMediaSourceChange(int type, int deviceType, String[] info) {
    }
}
