/*
 * Carries the outcome of a reaction change as two lists, the current reactions and the per-change
 * details, each read and replaced through its own getter and setter.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReactionChangeInfo;

import java.util.ArrayList;

/**
 * Class ZIMMessageReactionsChangedEventResult.

 * <p> This class defines the result parameters for the response change event.
 */
public class ZIMMessageReactionsChangedEventResult {

    /**
     * Both lists start empty, so a result that nothing has set still returns an empty list rather
     * than null.
     */
    private ArrayList<ZIMMessageReaction> reactions = new ArrayList<>();
    private ArrayList<ZIMMessageReactionChangeInfo> changeInfoList = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller's edits change this result.
     */
    public ArrayList<ZIMMessageReaction> getReactions() {
        return reactions;
    }

    public void setReactions(ArrayList<ZIMMessageReaction> reactions) {
        this.reactions = reactions;
    }

    public ArrayList<ZIMMessageReactionChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    public void setChangeInfoList(ArrayList<ZIMMessageReactionChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }
}
