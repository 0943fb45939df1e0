package com.syrevik.mainsdk.release.iface;

/**
 * 有关按键、 旋钮、touch pad,方向盘等操作
 */
public interface KeyTool {


    /**
     * 车机按键事件
     *
     * @param keyCode 按键码
     * @param keyAction 按键动作
     */
    void onKeyEventChange(int keyCode, int keyAction);


    /**
     * 车机按键屏蔽
     *
     * @param keyCodeList 按键码列表
     */
    void onKeyShield(byte[] keyCodeList);


    /**
     * 车机按键解除屏蔽。 和屏蔽相反
     *
     * @param keyCodeList 按键码列表
     */
    void onKeyUnshield(byte[] keyCodeList);


    /**
     * Touch pad 绝对坐标值
     *
     * @param coordinateX X 坐标
     * @param coordinateY Y 坐标
     */
    void onTouchPadCoordinateEvent(int coordinateX, int coordinateY);


    /**
     * 相对移动距离, 基于上一次Touch 坐标
     *
     * @param motionDirectionX X 轴方向
     * @param offsetX          X 轴移动距离
     * @param offsetY          Y 轴移动距离
     * @param motionDirectionY Y 轴方向
     */
    void onTouchPadMoveEvent(int motionDirectionX, int offsetX, int motionDirectionY, int offsetY);


    /**
     * Joystick按键事件
     *
     * @param keyCode   按键码
     * @param keyAction 按键动作
     */
    void onJoystickKeyEvent(int keyCode, int keyAction);


    /**
     * Touch Pad 转换为 Joystick按键事件
     *
     * @param keyCode   按键码
     * @param keyAction 按键动作
     */
    void onTouchPad2JoystickKeyEvent(int keyCode, int keyAction);


    /**
     * 请求模拟按键事件
     *
     * @param packageName  包名
     * @param keyCode      按键码
     * @param keyAction    按键动作
     */
    void onRequestMockKeyEvent(String packageName, int keyCode, int keyAction);

    /**
     * Touch Pad 光标事件
     *
     * @param pointerDirection 光标动作
     */
    void onPointerEvent(int pointerDirection);

}
