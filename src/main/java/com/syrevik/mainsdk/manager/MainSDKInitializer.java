/*
 * Starts the SDK. initMainSDK checks and stores the client's Application context, its parameters
 * and its listener, puts the context into GlobalTool, and starts MainSDKService with an explicit
 * component. Results arrive later: the singleton registers itself with ObserverManage when it is
 * built, and update turns each MainSdkInitMessage into a start, failure or success call on the
 * listener. ChatRoomManager and KeyManager read the context from GlobalTool, so initMainSDK must
 * run before them.
 */
package com.syrevik.mainsdk.manager;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.syrevik.main.misc.xml.XmlManager;
import com.syrevik.mainsdk.core.GlobalTool;
import com.syrevik.mainsdk.core.MainSDKService;
import com.syrevik.mainsdk.core.MainSdkInitMessage;
import com.syrevik.mainsdk.core.ObserverManage;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.Observable;
import java.util.Observer;

/**
 * MainSDK的初始化器
 * 通过ObserverManage注册的观察者接收初始化结果
 *
 */
public class MainSDKInitializer implements Observer {

    /* 设计为单例模式 */
    private static MainSDKInitializer instance;

    /**
     * The observer is registered when getInstance first builds the object, which happens before
     * initMainSDK can start the service, so messages from the service find it already listening.
     */
    private MainSDKInitializer() {
        //添加观察者(监听者)
        ObserverManage.getObserver().addObserver(this);
    }

    private static final Object mLock = new Object();

    /**
     * The second null check inside mLock stops a thread that was waiting for the lock from
     * building a second instance, which would register a second observer.
     */
    public static MainSDKInitializer getInstance() {
        if (instance == null) {
            synchronized (mLock) {
                if (instance == null) {
                    instance = new MainSDKInitializer();
                }
            }
        }
        return instance;
    }

    private Context context;// 客户端传进来的上下文
    private MainSdkInitListener initListener; // 客户端的监听
    private InitParams initParams; // 初始化参数

    /**
     * 初始化MainSDK
     * 开启MainSDKService
     *
     * @param context  MainSDK中用到的上下文
     * @param listener 初始化结果监听
     */
    public void initMainSDK(Context context, InitParams initParams, MainSdkInitListener listener) {
        //1.校验参数
        if (context == null || initParams == null) {
            throw new IllegalArgumentException("Context or InitParams can not be null ");
        }
        // Any Application subclass passes this check; an Activity context throws here, before any
        // field is stored.
        if (!(context instanceof Application)) {
            throw new RuntimeException("context must be an Application Context");
        }
        //2.保存参数
        this.context = context;
        // The listener may be null; the SDK still starts, but results are only logged.
        this.initListener = listener;
        this.initParams = initParams;
        //3.保存全局的上下文
        GlobalTool.getInstance().setContext(context);
        //4.启动MainSDKService
        try {
            LogUtils.mainSdkLog("start MainSDKService start>>>");
            // The action is the client package plus "." plus the simple class name; for example,
            // package "a.b" gives "a.b.MainSDKService". The explicit component also names the
            // class inside the client's own package.
            String action = context.getPackageName() + "." + MainSDKService.class.getSimpleName();
            Intent mainSdkService = new Intent(action);
            mainSdkService.setPackage(context.getPackageName());
            mainSdkService.setComponent(new ComponentName(context.getPackageName(), "com.syrevik.mainsdk.core.MainSDKService"));
            context.startService(mainSdkService);
            LogUtils.mainSdkLog("start MainSDKService end<<<");
        } catch (Exception e) {
            // Exceptions from startService are caught and sent to the listener as a failure rather
            // than thrown to the caller.
            LogUtils.mainSdkLog("无法启动MainSDKService: " + e.getMessage());
            if (initListener != null) {
                initListener.onMainSdkInitFailure("can not start MainSDKService: " + e.getMessage());
            }
        }
        try {
            // Any exception from this call is discarded, so it cannot fail initialization.
            XmlManager.getInstance();
        } catch (Exception e) {
        }
    }

    /**
     * Start, failure with a message, and success reach the listener. Other states are ignored,
     * and nothing is called when the listener is null.
     */
    @Override
    public void update(Observable o, Object arg) {
        //接收到MainSDKService里面初始化信息
        if (arg != null && arg instanceof MainSdkInitMessage) {
            LogUtils.mainSdkLog("收到信息" + initListener);
            MainSdkInitMessage initMsg = (MainSdkInitMessage) arg;
            //通知给客户端
            switch (initMsg.getInitState()) {
                case MainSdkInitMessage.INIT_START:
                    //开始初始化
                    if (initListener != null) {
                        initListener.onMainSdkInitStart();
                    }
                    break;
                case MainSdkInitMessage.INIT_ERROR:
                    //初始化失败
                    if (initListener != null) {
                        initListener.onMainSdkInitFailure(initMsg.getErrMsg());
                    }
                    break;
                case MainSdkInitMessage.INIT_SUCCESS:
                    //初始化成功
                    if (initListener != null) {
                        initListener.onMainSdkInitSuccess();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * null until initMainSDK has run with a valid context and parameters.
     */
    public InitParams getInitParams() {
        return initParams;
    }

    /**
     * Implemented by the client; onMainSdkInitFailure is called both from update and from
     * initMainSDK when the service cannot be started.
     */
    public interface MainSdkInitListener {
        /**
         * 开始初始化
         */
        void onMainSdkInitStart();

        /**
         * 初始化失败
         *
         * @param errMsg 错误信息
         */
        void onMainSdkInitFailure(String errMsg);

        /**
         * 初始化成功
         */
        void onMainSdkInitSuccess();
    }
}
