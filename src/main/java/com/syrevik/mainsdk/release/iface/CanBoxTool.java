package com.syrevik.mainsdk.release.iface;

/**
 * 有关Can box 参数
 */
public interface CanBoxTool {

    /**
     * 接收Can盒数据
     * @param data Can盒数据
     */
    void onReceiveCanBoxData(byte[] data);

    /**
     * 媒体源信息报告
     * @param packageName 包名
     * @param type 媒体类型
     * @param deviceType 设备类型
     * @param info 媒体源其他信息
     */
    void reportMediaInfo(String packageName, int type, int deviceType, String[] info);


    /**
     * 请求发送360全景影像数据
     * @param data 360影像数据
     */
    void onRequestSend360CameraData(byte[] data);
}
