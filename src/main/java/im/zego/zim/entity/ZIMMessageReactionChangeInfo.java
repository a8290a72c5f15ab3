/*
 * Pairs a message with the list of per-user reaction changes on it, held in private fields that
 * are reached only through getters and setters.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Information of reaction change.
 */
public class ZIMMessageReactionChangeInfo {
    private ZIMMessage message;
    /**
     * Starts as an empty list, so the getter returns a non-null list unless the setter is given
     * null.
     */
    private ArrayList<ZIMMessageReactionUserChangeInfo> userChangeInfoList = new ArrayList<ZIMMessageReactionUserChangeInfo>();

    public ZIMMessage getMessage() {
        return message;
    }

    /**
     * The message that has changed reactions.
     */
    public void setMessage(ZIMMessage message) {
        this.message = message;
    }

    /**
     * The reaction change list.
     */
    public ArrayList<ZIMMessageReactionUserChangeInfo> getUserChangeInfoList() {
        return userChangeInfoList;
    }

    public void setUserChangeInfoList(ArrayList<ZIMMessageReactionUserChangeInfo> userChangeInfoList) {
        this.userChangeInfoList = userChangeInfoList;
    }
}
