/*
 * Callbacks for the cloud service becoming ready or disconnected, per-package report success or
 * failure with a reason, and media source changes.
 */
package com.syrevik.mainsdk.release.iface;

public interface MediaReportTool {

    void onCloudServiceReady();

    void onCloudServiceDisconnected();

    void onReport2CloudServiceSuccess(String packageName);

    void onReport2CloudServiceFailure(String packageName, String reason);

    void onCurrentMediaSourceChange(int type, int deviceType, String[] info);
}
