package im.zego.zim.entity;

/**
 * Offline push config.
 */
public class ZIMPushConfig {

    /**
     * Offline push title.
     */
    public String title = "";

    /**
     * Content of the push notification message.
     */
    public String content = "";

    /**
     * Extra info of the push notification.
     */
    public String payload = "";

    /**
     * This is used to set the resources ID that your app provides in the push notification.
     */
    public String resourcesID = "";

    /**
     * This is used to set the threadID for push message association.
     */
    public String threadID = "";

    /**
     * Whether to increase the notification badge number. The default is false.
     */
    public Boolean enableBadge = false;

    /**
     * The number of badge increase for this push. Default is 0.
     */
    public int badgeIncrement = 0;

    /**
     * This is used to set the VoIP.
     */
    public ZIMVoIPConfig voIPConfig = null;

    /**
     * This is used to set the private message push notification template.
     */
    public ZIMOfflinePushPrivateMessageTemplate privateMessageTemplate = null;


}
