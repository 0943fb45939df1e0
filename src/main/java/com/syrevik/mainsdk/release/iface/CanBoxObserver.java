/*
 * Gives empty bodies to all three CanBoxTool callbacks, so a subclass overrides just the ones it
 * needs.
 */
package com.syrevik.mainsdk.release.iface;

public class CanBoxObserver implements CanBoxTool {

    @Override
    public void onReceiveCanBoxData(byte[] data) {

    }

    @Override
    public void reportMediaInfo(String packageName, int type, int deviceType, String[] info) {

    }

    @Override
    public void onRequestSend360CameraData(byte[] data) {

    }
}
