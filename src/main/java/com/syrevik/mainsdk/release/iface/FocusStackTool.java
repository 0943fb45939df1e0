package com.syrevik.mainsdk.release.iface;

/**
 * Reports which application holds the top audio focus and which one is the media source.
 */
public interface FocusStackTool {

    /**
     * 栈顶焦点对象变更
     * @param requestedAudioFocusType 通道类型
     * @param requestedAudioFocusLevel 对应优先级具体值
     * @param newSourceClientPackageName 获取 audio focus 的 应用包名
     */
    void onTopFocusRequesterChange(int requestedAudioFocusType, int requestedAudioFocusLevel, String newSourceClientPackageName);

    /**
     * 当前媒体源播放器变更
     * @param sourcePackageName 获取 media focus 的 应用包名
     */
    void onMediaSourceChange(String sourcePackageName);

}
