package im.zego.zim.enums;

/**
 * Class ZIMMessageReactionUserChangeAction.
 * <p> This class defines the methods of changing message response actions.
 */
public enum ZIMMessageReactionUserChangeAction {
    /**
     * Increase the user ID that did not exist in the response before.
     */
    ADDED(0),

    /**
     * Delete the user ID that previous existed in the response.
     */
    DELETED(1);

    private int value;

    ZIMMessageReactionUserChangeAction(int value) {
        this.value = value;
    }

    /**
     * Retrieve an integer value corresponding to the enum type.
     *
     * @return Integer value corresponding to the enum value.
     */
    public int value() {
        return value;
    }

    /**
     * Maps an integer back to an action. Only 1 yields DELETED. 0 and anything else, such as 2,
     * are treated as ADDED, so an unknown code never reads as a removal.
     */
    public static ZIMMessageReactionUserChangeAction getZIMMessageReactionUserChangeAction(int value) {
        try {

            if (ADDED.value != value) {
                if (DELETED.value == value) {
                    return DELETED;
                }
                return ADDED;
            }

            return ADDED;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
