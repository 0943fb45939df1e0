/*
 * A single-callback interface that delivers each location update as an MPULocation.
 */
package com.syrevik.mainsdk.release.iface;

import com.syrevik.main.aidl.sdk.MPULocation;

public interface LbsTool {

    /**
     * GPS相关信息
     * @param location 对应GPS信息
     */
    void onLbsInfoChange(MPULocation location);


}
