package com.syrevik.mainsdk.manager;

/**
 * 初始化参数, handed to MainSDKInitializer.initMainSDK.
 */
public class InitParams {
}
