package com.syrevik.main.aidl.sdk;

interface IMainSdkChatRoomCallback {
    void onMemberEnterChatRoom(String member);
    void onMemberLeaveChatRoom(String member);
    void onChatRoomMembersChange(in List<String> members);
    void onReceiveChatRoomPublicMessage(String msg);
    void onReceiveChatRoomPrivateMessage(String target, String msg);
    void onChatRoomDestroy();
}
