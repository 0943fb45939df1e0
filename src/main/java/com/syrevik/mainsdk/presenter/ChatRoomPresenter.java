/*
 * Relays chat room events that arrive through this Binder callback to the ChatRoomTool elements of
 * a list shared with the caller. Each callback logs the event and returns when the list is null or
 * empty. Otherwise it calls the matching tool method on each ChatRoomTool, in list order, on the
 * calling thread, and skips every other element type.
 */
package com.syrevik.mainsdk.presenter;

import android.os.RemoteException;

import com.syrevik.main.aidl.sdk.IMainSdkChatRoomCallback;
import com.syrevik.mainsdk.release.iface.ChatRoomTool;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Uses the same dispatch pattern as the radio presenter. One generic list can carry several tool
 * interfaces, and this class reacts only to ChatRoomTool.
 */
public class ChatRoomPresenter<T> extends IMainSdkChatRoomCallback.Stub {

    CopyOnWriteArrayList<T> toolList;

    public ChatRoomPresenter(CopyOnWriteArrayList<T> toolList) {
        this.toolList = toolList;
    }

    @Override
    public void onMemberEnterChatRoom(String member) throws RemoteException {

        LogUtils.mainSdkLog("收到有新成员进入聊天室: " + member);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof ChatRoomTool) {
                ChatRoomTool chatRoomTool = (ChatRoomTool) tool;
                chatRoomTool.onMemberEnterChatRoom(member);
            }
        }
    }

    @Override
    public void onMemberLeaveChatRoom(String member) throws RemoteException {

        LogUtils.mainSdkLog("收到有成员离开聊天室: " + member);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof ChatRoomTool) {
                ChatRoomTool chatRoomTool = (ChatRoomTool) tool;
                chatRoomTool.onMemberLeaveChatRoom(member);
            }
        }
    }

    /**
     * The members list is logged through its toString. The same reference is passed to every tool,
     * so a tool that modifies it changes what the tools after it receive.
     */
    @Override
    public void onChatRoomMembersChange(List<String> members) throws RemoteException {

        LogUtils.mainSdkLog("收到聊天室成员改变: " + members);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof ChatRoomTool) {
                ChatRoomTool chatRoomTool = (ChatRoomTool) tool;
                chatRoomTool.onChatRoomMembersChange(members);
            }
        }
    }

    @Override
    public void onReceiveChatRoomPublicMessage(String msg) throws RemoteException {

        LogUtils.mainSdkLog("收到聊天室公开消息: " + msg);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof ChatRoomTool) {
                ChatRoomTool chatRoomTool = (ChatRoomTool) tool;
                chatRoomTool.onReceiveChatRoomPublicMessage(msg);
            }
        }
    }

    /**
     * target and msg are forwarded in the same order to each tool.
     */
    @Override
    public void onReceiveChatRoomPrivateMessage(String target, String msg) throws RemoteException {

        LogUtils.mainSdkLog("收到聊天室私有消息: target" + target + "  content: " + msg);

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof ChatRoomTool) {
                ChatRoomTool chatRoomTool = (ChatRoomTool) tool;
                chatRoomTool.onReceiveChatRoomPrivateMessage(target, msg);
            }
        }
    }

    /**
     * The callback carries no arguments and leaves toolList unchanged, so later events still reach
     * the same tools.
     */
    @Override
    public void onChatRoomDestroy() throws RemoteException {
        LogUtils.mainSdkLog("收到聊天室销毁");

        if (toolList == null || toolList.size() == 0) {
            return;
        }

        for (T tool : toolList) {
            if (tool instanceof ChatRoomTool) {
                ChatRoomTool chatRoomTool = (ChatRoomTool) tool;
                chatRoomTool.onChatRoomDestroy();
            }
        }
    }
}
