package im.zego.zim.entity;

/**
 * Information of add message reaction.
 */
public class ZIMMessageReactionAddConfig {
    /**
     * Starts at 0. The setter stores any int, including zero or negative values, without any
     * check.
     */
    private int increaseCount = 0;

    public int getIncreaseCount() {
        return increaseCount;
    }

    /**
     * Sets the number of increase of one reaction by the current login user to a message.
     */
    public void setIncreaseCount(int increaseCount) {
        this.increaseCount = increaseCount;
    }
}
