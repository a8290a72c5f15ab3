package im.zego.zim.enums;

/**
 * Class ZIMTipsMessageEvent.

 * <p> This class defines the specific type of tip information.
 */
public enum ZIMTipsMessageEvent {
    /**
     * Group creation reminder.
     */
    GROUP_CREATED(1),

    /**
     * Group dissolution reminder (the user is the current group).
     */
    GROUP_DISMISSED(2),

    /**
     * Group joining reminder (the user is the current group).
     */
    GROUP_JOINED(3),

    /**
     * Reminder for receiving invitations into the group (users are other users in the group) .
     */
    GROUP_INVITED(4),

    /**
     * Group exit reminder (the user is the current group).
     */
    GROUP_LEFT(5),

    /**
     * Group kick out reminder (the user is the current group).
     */
    GROUP_KICKED_OUT(6),

    /**
     * Group information update reminder.
     */
    GROUP_INFO_CHANGED(7),

    /**
     * Reminder to update user information in a group.
     */
    GROUP_MEMBER_INFO_CHANGED(8),

    /**
     * Group message pinning reminder.
     */
    GROUP_MESSAGE_PINNED(9);

    /**
     * Codes start at 1, not 0. No constant holds 0.
     */
    private int value;

    ZIMTipsMessageEvent(int value) {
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
     * Maps an integer back to a tip event by testing each constant in turn. A value matching none,
     * including 0, 10 or a negative number, returns GROUP_CREATED, the same as 1. Callers
     * therefore cannot tell an unknown code from a real group creation.
     */
    public static ZIMTipsMessageEvent getZIMTipsMessageEvent(int value) {
        try {

            if (GROUP_CREATED.value != value) {
                if (GROUP_DISMISSED.value == value) {
                    return GROUP_DISMISSED;
                }

                if (GROUP_JOINED.value == value) {
                    return GROUP_JOINED;
                }

                if (GROUP_INVITED.value == value) {
                    return GROUP_INVITED;
                }

                if (GROUP_LEFT.value == value) {
                    return GROUP_LEFT;
                }

                if (GROUP_KICKED_OUT.value == value) {
                    return GROUP_KICKED_OUT;
                }

                if (GROUP_INFO_CHANGED.value == value) {
                    return GROUP_INFO_CHANGED;
                }

                if (GROUP_MEMBER_INFO_CHANGED.value == value) {
                    return GROUP_MEMBER_INFO_CHANGED;
                }

                // A new constant needs its own check before this fallback, otherwise its code ends
                // up as GROUP_CREATED.
                if (GROUP_MESSAGE_PINNED.value == value) {
                    return GROUP_MESSAGE_PINNED;
                }
                return GROUP_CREATED;
            }

            return GROUP_CREATED;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
