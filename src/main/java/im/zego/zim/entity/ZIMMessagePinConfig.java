package im.zego.zim.entity;

/**
 * disableAutoReplace defaults to false, so auto replace stays on unless it is set to true.
 */
public class ZIMMessagePinConfig {

    /**
     * Used to disable function to automatically replace a message that already exists on the global pinned message in the conversation.
     */
    public boolean disableAutoReplace;
}
