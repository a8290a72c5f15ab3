package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePriority;

/**
 * Message send config.
 */
public class ZIMMessageSendConfig {

    /**
     * Offline push configs.
     */
    public ZIMPushConfig pushConfig;

    /**
     * Message priority level.
     */
    public ZIMMessagePriority priority = ZIMMessagePriority.LOW;

    /**
     * Whether a receipt is required for the message. The default is false.
     */
    public boolean hasReceipt = false;

    /**
     *  Whether to notify the user who is at mentioned in the message. The default is true.
     */
    public boolean isNotifyMentionedUsers = true;

    /**
     * Whether this is a message that needs to be resent.
     * @note false: indicates that this is a newly added message,true: indicates that this is a message that needs to be resent
     */
    public boolean isRetrySend = false;

    /**
     * Whether disable updating the unread count when sending a message. The default is false.
     */
    public boolean disableUnreadMessageCount = false;

    /**
     * When some messages of a multiple message fail to be sent, this setting allows the sending of other messages to continue. The default is false.
     */
    public boolean isAllowMultipleMessagePartialFailed = false;
}
