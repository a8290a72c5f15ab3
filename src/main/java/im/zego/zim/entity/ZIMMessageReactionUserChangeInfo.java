package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageReactionUserChangeAction;

/**
 * Information of reaction user change.
 */
public class ZIMMessageReactionUserChangeInfo {
    /**
     * String fields start empty rather than null. The setters accept null without any check.
     */
    private String userID = "";
    private String reactionType = "";
    /**
     * A new instance reads as ADDED until setAction is called, so every other kind of change must
     * set the action.
     */
    private ZIMMessageReactionUserChangeAction action = ZIMMessageReactionUserChangeAction.ADDED;
    private int sumCount = 0;

    public String getUserID() {
        return userID;
    }

    /**
     * The user ID of the operation.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getReactionType() {
        return reactionType;
    }

    /**
     * The type of the reaction.
     */
    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public ZIMMessageReactionUserChangeAction getAction() {
        return action;
    }

    /**
     * The type of user change action.
     */
    public void setAction(ZIMMessageReactionUserChangeAction action) {
        this.action = action;
    }

    public int getSumCount() {
        return sumCount;
    }

    /**
     * The number of user's reaction.
     */
    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }
}
