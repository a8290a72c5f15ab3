/*
 * Holds one conversation's result from a conversation search: its ID and type, how many of its
 * messages matched, the matched messages returned, and the conversation object itself. Each field
 * is public and also has a plain getter and setter, so callers may use either; the accessors do no
 * checks or copying.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

public class ZIMConversationSearchInfo {

    /**
     *  Conversation ID
     */
    public String conversationID;

    /**
     *  Conversation type
     */
    public ZIMConversationType conversationType;

    /**
     *  Total number of matching messages in the conversation
     */
    public int totalMessageCount;

    /**
     * List of search messages returned for the conversation
     */
    public ArrayList<ZIMMessage> messageList;

    /**
     *  The conversation
     */
    public ZIMConversation conversation;

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public ZIMConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ZIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public ZIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(ZIMConversation conversation) {
        this.conversation = conversation;
    }

    public int getTotalMessageCount() {
        return totalMessageCount;
    }

    public void setTotalMessageCount(int totalMessageCount) {
        this.totalMessageCount = totalMessageCount;
    }

    /**
     * messageList has no default, so it is null until it is set; the setter keeps the caller's
     * list itself rather than a copy.
     */
    public ArrayList<ZIMMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(ArrayList<ZIMMessage> messageList) {
        this.messageList = messageList;
    }

    @Override
    public String toString() {
        // Builds a debug string from four of the fields; the conversation object is left out, and
        // a null messageList prints as null.
        return "ZIMConversationSearchInfo{" +
                "conversationID='" + conversationID + '\'' +
                ", conversationType=" + conversationType +
                ", totalMessageCount=" + totalMessageCount +
                ", messageList=" + messageList +
                '}';
    }
}
