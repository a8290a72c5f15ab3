// Stand-in for the ZIM SDK's ZIMFriendInfo (no registry serves the SDK): a plain type with only what
// this project's im.zego.zim files use.
package im.zego.zim.entity;

public class ZIMFriendInfo {}
