// Stand-in for the ZIM SDK's ZIMGroupState (no registry serves the SDK): a plain type with only what
// this project's im.zego.zim files use.
package im.zego.zim.enums;

public enum ZIMGroupState {
}
