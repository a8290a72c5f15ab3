package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

/**
 * Multiple message.
 */
public class ZIMMultipleMessage extends ZIMMessage{

    /**
     * Constructor for multiple message.
     */
    public ZIMMultipleMessage() {
        // Fixes the message type as MULTIPLE for every instance made through this constructor.
        super(ZIMMessageType.MULTIPLE);
    }
    /**
     * The list of ZIMMessageLiteInfo for multiple messages.
     */
    private ArrayList<ZIMMessageLiteInfo> messageInfoList = new ArrayList<>();

    /**
     * Sets the ZIMMessageLiteInfo list.
     */
    public void setMessageInfoList(ArrayList<ZIMMessageLiteInfo> messageInfoList) {
        // Stores the caller's list, not a copy, so later edits to it change this message.
        this.messageInfoList = messageInfoList;
    }

    /**
     * Gets the ZIMMessageLiteInfo list.
     */
    public ArrayList<ZIMMessageLiteInfo> getMessageInfoList() {
        return messageInfoList;
    }

    /**
     *  The indexes of the messages that failed to send.
     */
    public ArrayList<Integer> failedIndexList = new ArrayList<>();

    public void setFailedIndexList(ArrayList<Integer> failedIndexList) {
        this.failedIndexList = failedIndexList;
    }

    public ArrayList<Integer> getFailedIndexList() {
        return failedIndexList;
    }

    @Override
    public String toString() {
        // Both lists must be non-null here, because toString is called on each one directly. Set
        // either to null and this throws NullPointerException.
        return super.toString() +
                "ZIMMultipleMessage{" +
                "messageInfoList='" + messageInfoList.toString() + '\'' +
                "failedIndexList='" + failedIndexList.toString() + '\'' +
                '}';
    }
}
