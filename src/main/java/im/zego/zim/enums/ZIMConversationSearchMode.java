package im.zego.zim.enums;

/**
 * Class ZIMConversationSearchMode.
 * <p> This class defines the methods of searching for conversations.
 */
public enum ZIMConversationSearchMode {
    /**
     * Default search method, match message content.
     */
    MATCH_MESSAGE(0),

    /**
     * Match conversation names, do not match message content.
     */
    MATCH_CONVERSATION_NAME(1);


    /**
     * Keep these codes distinct, since the lookup compares them one by one.
     */
    private int value;

    ZIMConversationSearchMode(int value) {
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
     * Maps an integer back to a mode. Only 1 selects MATCH_CONVERSATION_NAME. 0 and every other
     * value, such as 2 or -1, yield the default MATCH_MESSAGE.
     */
    public static ZIMConversationSearchMode getZIMConversationSearchMode(int value) {
        try {

            if (MATCH_MESSAGE.value != value) {
                if (MATCH_CONVERSATION_NAME.value == value) {
                    return MATCH_CONVERSATION_NAME;
                }
                return MATCH_MESSAGE;
            }

            return MATCH_MESSAGE;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
