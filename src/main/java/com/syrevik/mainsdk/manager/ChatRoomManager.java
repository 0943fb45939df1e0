/*
 * Lets this app exchange messages with other apps through the main service's chat room server. It
 * registers a ChatRoomPresenter, built on the inherited tool list, under the app's package name,
 * and forwards targeted messages, broadcast messages and member queries. init runs at construction
 * and again after onServiceReady clears the cached server, and it does nothing until the connector
 * is ready. Without a server, the send methods return false and the member query returns null.
 */
package com.syrevik.mainsdk.manager;

import android.content.Context;
import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkChatRoomServer;
import com.syrevik.mainsdk.core.BaseReleaseManager;
import com.syrevik.mainsdk.core.GlobalTool;
import com.syrevik.mainsdk.core.MainServiceProxyConnector;
import com.syrevik.mainsdk.presenter.ChatRoomPresenter;
import com.syrevik.mainsdk.release.iface.ChatRoomTool;

import java.util.List;

/**
 * 获取ChatRoomTool,应答聊天室里面消息
 *
 */
public final class ChatRoomManager extends BaseReleaseManager<ChatRoomTool> {
    private static ChatRoomManager instance;

    private ChatRoomManager() {
        init();
    }

    public static ChatRoomManager getInstance() {
        if (instance == null) {
            instance = new ChatRoomManager();
        }
        return instance;
    }

    private IMainSdkChatRoomServer currentServer;

    /**
     * A null result is not cached, so the connector is asked again on each call until it returns a
     * server.
     */
    private IMainSdkChatRoomServer getServer() {
        if (currentServer == null) {
            currentServer = MainServiceProxyConnector.getInstance().getChatRoomServer();
        }
        return currentServer;
    }

    protected void onServiceReady() {
        setServiceReady(true);
        currentServer = null;
        init();
    }

    /**
     * Needs GlobalTool's context to be set already, which MainSDKInitializer.initMainSDK does;
     * getPackageName is called on that context directly, and only RemoteException is caught.
     */
    private void init() {
        if (MainServiceProxyConnector.getInstance().isServiceReady()) {
            setServiceReady(true);
            IMainSdkChatRoomServer temp = getServer();
            if (temp != null) {
                //拿到服务,通过Presenter注册成监听
                ChatRoomPresenter<ChatRoomTool> presenter = new ChatRoomPresenter<>(toolList);
                // 以客户端包名作为presenter的标识注册
                Context context = GlobalTool.getInstance().getContext();
                try {
                    temp.registerCallBack(context.getPackageName(), presenter);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The target is identified by package name, as in the registration; false covers both a failed
     * send and a missing server.
     */
    public boolean sendMessageToTarget(String targetPackageName, String message) throws RemoteException {
        if (getServer() != null) {
            return getServer().sendMessageToTarget(targetPackageName, message);
        }
        return false;
    }

    public boolean sendMessageToAll(String message) throws RemoteException {
        if (getServer() != null) {
            return getServer().sendMessageToAll(message);
        }
        return false;
    }

    /**
     * Returns null rather than an empty list when no server is available, so callers must check
     * for null.
     */
    public List<String> getChatRoomMembers() throws RemoteException {
        if (getServer() != null) {
            return getServer().getChatRoomMembers();
        }
        return null;
    }
}
