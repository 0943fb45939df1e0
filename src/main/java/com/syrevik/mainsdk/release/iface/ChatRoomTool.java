/*
 * Declares six callbacks a chat room listener must implement: a member joining or leaving, the
 * member list changing, a public or private message arriving, and the room being destroyed.
 */
package com.syrevik.mainsdk.release.iface;

import java.util.List;

public interface ChatRoomTool {
    /**
     * 有新用户加入房间
     */
    void onMemberEnterChatRoom(String userName);

    /**
     * 有成员退出房间
     */
    void onMemberLeaveChatRoom(String userName);

    /**
     * 有成员信息变更
     */
    void onChatRoomMembersChange(List<String> userNames);

    /**
     * 当前房间有新公共消息
     */
    void onReceiveChatRoomPublicMessage(String msg);

    /**
     * 当前房间有新私信
     */
    void onReceiveChatRoomPrivateMessage(String from, String msg);

    /**
     * 房间被解散，成员要退出房间
     */
    void onChatRoomDestroy();

}
