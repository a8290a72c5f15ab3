package im.zego.zim.enums;

/**
 * Class ZIMMessagePinStatus.
 * <p> This class defines the methods of notice pinning information.
 */
public enum ZIMMessagePinStatus {
    /**
     * Unpinned
     */
    NOT_PINNED(0),

    /**
     * Pinned
     */
    PINNED(1),

    /**
     * Pinned information update
     */
    UPDATED(2);

    private int value;

    ZIMMessagePinStatus(int value) {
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
     * Maps an integer back to a pin status. 1 gives PINNED and 2 gives UPDATED. 0 and any unknown
     * value, for example 3, fall back to NOT_PINNED, so an unrecognised code reads as unpinned.
     */
    public static ZIMMessagePinStatus getZIMMessagePinStatus(int value) {
        try {

            if (NOT_PINNED.value != value) {
                if (PINNED.value == value) {
                    return PINNED;
                }

                if (UPDATED.value == value) {
                    return UPDATED;
                }

                return NOT_PINNED;
            }

            return NOT_PINNED;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
