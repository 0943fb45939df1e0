/*
 * Checks the chat room in both directions. The manager registers under the app's package name.
 * Membership and message callbacks reach the tool in order. Send requests reach the service with
 * their arguments, and replies primed with MainService.answer come back to the caller.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrevik.main.aidl.sdk.IMainSdkChatRoomCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.ChatRoomTool;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatRoomTest extends SdkTest {

    @Test
    public void membersTalkThroughTheChatRoom() throws Exception {
        ChatRoomManager chatRoom = ChatRoomManager.getInstance();
        // The manager registered with the app's package name as soon as getInstance created it.
        assertEquals(app.getPackageName(), MainService.callbackPackage("chat_room"));

        List<String> events = new ArrayList<>();
        chatRoom.setTool(new ChatRoomTool() {
            @Override
            public void onMemberEnterChatRoom(String userName) {
                events.add("enter " + userName);
            }

            @Override
            public void onMemberLeaveChatRoom(String userName) {
            }

            @Override
            public void onChatRoomMembersChange(List<String> userNames) {
                events.add("members " + userNames);
            }

            @Override
            public void onReceiveChatRoomPublicMessage(String msg) {
            }

            @Override
            public void onReceiveChatRoomPrivateMessage(String from, String msg) {
                events.add(from + ": " + msg);
            }

            @Override
            public void onChatRoomDestroy() {
            }
        });
        // The main side invokes the callback the SDK registered; the three calls become the three
        // events asserted below.
        IMainSdkChatRoomCallback callback = MainService.callback("chat_room");
        callback.onMemberEnterChatRoom("com.radio");
        callback.onChatRoomMembersChange(Arrays.asList("com.radio", "com.nav"));
        callback.onReceiveChatRoomPrivateMessage("com.radio", "hello");
        assertEquals("[enter com.radio, members [com.radio, com.nav], com.radio: hello]", events.toString());

        // Primes the boolean the service returns, which sendMessageToTarget passes back to the
        // caller.
        MainService.answer("chat_room", "sendMessageToTarget", true);
        assertTrue(chatRoom.sendMessageToTarget("com.nav", "hi"));
        assertLastCall("chat_room", "sendMessageToTarget", "com.nav", "hi");
        chatRoom.sendMessageToAll("all");
        assertLastCall("chat_room", "sendMessageToAll", "all");
        MainService.answer("chat_room", "getChatRoomMembers", Arrays.asList("com.nav"));
        // The member list primed on the main side reaches the caller as an equal list.
        assertEquals(Arrays.asList("com.nav"), chatRoom.getChatRoomMembers());
    }
}
