// Stand-in for the ZIM SDK's ZIMMessage (no registry serves the SDK): a plain type with only what
// this project's im.zego.zim files use.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMMessage {
    private final ZIMMessageType type;

    protected ZIMMessage(ZIMMessageType type) {
        this.type = type;
    }

    public ZIMMessageType getType() {
        return type;
    }
}
