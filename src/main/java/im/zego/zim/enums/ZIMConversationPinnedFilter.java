package im.zego.zim.enums;

/**
 * Class ZIMConversationPinnedFilter.
 * <p> This class defines the notice pinned conversations at the top.
 */
public enum ZIMConversationPinnedFilter {
    /**
     * All conversations including pinned and non-pinned conversations.
     */
    ALL(0),

    /**
     * Only pinned conversations.
     */
    ONLY_PINNED(1),

    /**
     * Only unpinned conversations.
     */
    ONLY_UNPINNED(2);


    /**
     * This code is what value() hands out and what the lookup matches against.
     */
    private int value;

    ZIMConversationPinnedFilter(int value) {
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
     * Maps a stored integer back to a filter. A value matching no constant falls back to ALL, so 2
     * gives ONLY_UNPINNED while 5 or -1 gives ALL.
     */
    public static ZIMConversationPinnedFilter getZIMConversationPinnedFilter(int value) {
        try {

            if (ALL.value != value) {
                if (ONLY_PINNED.value == value) {
                    return ONLY_PINNED;
                }

                if (ONLY_UNPINNED.value == value) {
                    return ONLY_UNPINNED;
                }

                return ALL;
            }

            return ALL;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
