/*
 * Empty defaults for both FocusStackTool callbacks, so a subclass overrides only the focus change
 * it needs.
 */
package com.syrevik.mainsdk.release.iface;

public class FocusStackObserver implements FocusStackTool {


    @Override
    public void onTopFocusRequesterChange(int requestedAudioFocusType, int requestedAudioFocusLevel, String newSourceClientPackageName) {
    }

    @Override
    public void onMediaSourceChange(String newSourceClientPackageName) {

    }

}
