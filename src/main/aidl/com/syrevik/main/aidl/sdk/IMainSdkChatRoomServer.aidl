package com.syrevik.main.aidl.sdk;

interface IMainSdkChatRoomServer {
    void registerCallBack(String packageName, IMainSdkChatRoomCallback callback);
    boolean sendMessageToTarget(String targetPackageName, String message);
    boolean sendMessageToAll(String message);
    List<String> getChatRoomMembers();
}
