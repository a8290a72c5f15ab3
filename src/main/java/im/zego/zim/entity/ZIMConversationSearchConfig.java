package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationSearchMode;
import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

/**
 * Search settings for a conversation search. Each public field has a getter and setter over the
 * same value, so code can use either form.
 */
public class ZIMConversationSearchConfig {

    /**
     * Number of conversations to return.
     */
    public int totalConversationCount;

    /**
     * Maximum number of messages in any given conversation within the conversation set
     */
    public int conversationMessageCount;

    /**
     * Has no default value, so it reads 0 until it is set.
     */
    public int getTotalConversationCount() {
        return totalConversationCount;
    }

    public void setTotalConversationCount(int totalConversationCount) {
        this.totalConversationCount = totalConversationCount;
    }

    public int getConversationMessageCount() {
        return conversationMessageCount;
    }

    public void setConversationMessageCount(int conversationMessageCount) {
        this.conversationMessageCount = conversationMessageCount;
    }

    /**
     * Search mode. Defaults to MATCH_MESSAGE.
     */
    public ZIMConversationSearchMode mode = ZIMConversationSearchMode.MATCH_MESSAGE;

    public ZIMConversationSearchMode getMode() {
        return mode;
    }

    /**
     * A null mode is stored as given and replaces the MATCH_MESSAGE default.
     */
    public void setMode(ZIMConversationSearchMode mode) {
        this.mode = mode;
    }

    /**
     * The matching keywords used to search for messages containing them.
     */
    public ArrayList<String> keywords = new ArrayList<String>();

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change this config.
     * Passing null replaces the empty default with null.
     */
    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * Specifies the type of message to search for.
     */
    public ArrayList<ZIMMessageType> messageTypes = new ArrayList<ZIMMessageType>();

    public ArrayList<ZIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(ArrayList<ZIMMessageType> messageTypes) {
        this.messageTypes = messageTypes;
    }

    /**
     * Messages from these senders are searched.
     */
    public ArrayList<String> senderUserIDs = new ArrayList<String>();

    public ArrayList<String> getSenderUserIDs() {
        return senderUserIDs;
    }

    public void setSenderUserIDs(ArrayList<String> senderUserIDs) {
        this.senderUserIDs = senderUserIDs;
    }

    /**
     * Search message start time, the value is Unix millisecond timestamp, the default value is 0.
     */
    public long startTime = 0;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Search message end time, value is Unix millisecond timestamp, default value is 0.
     */
    public long endTime = 0;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * List of sub-types of custom messages to search for.
     */
    public ArrayList<Integer> subMessageTypes = new ArrayList<Integer>();

    public ArrayList<Integer> getSubMessageTypes() {
        return subMessageTypes;
    }

    /**
     * Sub-types are plain integers that are stored as given, with no check against messageTypes.
     */
    public void setSubMessageTypes(ArrayList<Integer> subMessageTypes) {
        this.subMessageTypes = subMessageTypes;
    }

    /**
     * The start flag for the next query.
     */
    public int nextFlag;

}
