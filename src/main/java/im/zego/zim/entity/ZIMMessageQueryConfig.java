package im.zego.zim.entity;

/**
 * The config about message query.
 */
public class ZIMMessageQueryConfig {

    /**
     * Reference message.
     */
    public ZIMMessage nextMessage = null;

    /**
     * Number of messages to query.
     */
    public int count = 0;

    /**
     * reverse query.
     */
    public boolean reverse = false;

    /**
     * Whether to preferentially obtain historical message list from the server. The default is false.
     */
    public boolean isPreferQueryFromServer = false;
}
