package im.zego.zim.entity;

/**
 * Simple information of message's reaction.
 */
public class ZIMMessageReactionSimpleInfo {
    /**
     * Defaults are an empty type and a count of 0. The setters store values without checks, so
     * null can replace the empty string.
     */
    private String reactionType = "";
    private int sumCount = 0;

    public String getReactionType() {
        return reactionType;
    }

    /**
     * reactionType:String reaction identification type.
     */
    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public int getSumCount() {
        return sumCount;
    }

    /**
     * sumCount: int The number of reactions.
     */
    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }
}
