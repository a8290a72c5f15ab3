package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Information of the message reaction.
 */
public class ZIMMessageReaction implements Serializable {
    /**
     * The ID of the conversation that the message belongs to.
     */
    public String conversationID;

    /**
     * The type of the conversation that the message belongs to.
     */
    public ZIMConversationType conversationType;

    /**
     * The type of the reaction.
     */
    public String reactionType;

    /**
     * The ID of the message.
     */
    public long messageID;

    /**
     * The total number of users in the reaction.
     */
    public int totalCount;

    /**
     * Whether my reaction is included in the reaction user list.
     */
    public boolean isSelfIncluded;

    /**
     * List of reaction users.
     */
    public ArrayList<ZIMMessageReactionUserInfo> userList;

    /**
     * The number of user's reaction.
     */
    public int sumCount;

    /**
     * Prints every field, including each entry of userList. The text grows with the list.
     * Serializing an instance also serializes userList and its elements, so those elements must be
     * serializable.
     */
    @Override
    public String toString() {
        return "ZIMMessageReaction{" +
                "conversationID='" + conversationID + '\'' +
                ", conversationType=" + conversationType +
                ", reactionType='" + reactionType + '\'' +
                ", messageID=" + messageID +
                ", totalCount=" + totalCount +
                ", isSelfIncluded=" + isSelfIncluded +
                ", userList=" + userList +
                ", sumCount=" + sumCount +
                '}';
    }
}
