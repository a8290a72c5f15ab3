package im.zego.zim.callback;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeletedInfo;
import im.zego.zim.entity.ZIMMessagePinStatusChangeInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedCountInfo;
import im.zego.zim.entity.ZIMMessageSentStatusChangeInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.entity.ZIMUserStatus;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationSyncState;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import im.zego.zim.event.ZIMMessageReactionsChangedEventResult;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * This is a listener about connecting status, user info, room status.
 */
public abstract class ZIMEventHandler {

    /**
     * Error info.
     * @param zim The current ZIM object.
     * @param errorInfo Error Info of the ZIM SDK.
     */
    public void onError(ZIM zim, ZIMError errorInfo) {
    }

    /**
     * Token expiry reminder.
     *
     * @param zim The current ZIM object.
     * @param second Remaining time before Token expires. Unit: second.
     */
    public void onTokenWillExpire(ZIM zim, int second) {
    }

    /**
     * User information updates.
     *
     * @param zim The ZIM instance object.
     * @param info The changed user's information.
     */
    public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo info) {
    }

    /**
     * Connection status changes.
     *
     * @param zim The current ZIM object.
     * @param state The connection status.
     * @param event The connection event.
     * @param extendedData Extended information.
     */
    public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {
    }

    /**
     * Experimental event received.
     *
     * @param zim The ZIM instance object.
     * @param content The event content.
     */
    public void onExperimentalEventReceived(ZIM zim, String content) {
    }

    /**
     * Group message received.
     * @param zim The current ZIM object.
     * @param messageList Received message list.
     * @param fromGroupID The ID of the group from which the message is received.
     */
    public void onReceiveGroupMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromGroupID) {
    }

    /**
     * Peer message received.
     * @param zim The current ZIM object.
     * @param messageList Received message list.
     * @param fromUserID The ID of the user from whom the message is received.
     */
    public void onReceivePeerMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromUserID) {
    }

    /**
     * Room message received.
     * @param zim The current ZIM object.
     * @param messageList Received message list.
     * @param fromRoomID The ID of the room from which the message is received.
     */
    public void onReceiveRoomMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromRoomID) {
    }

    /**
     * Message sent status changed.
     * @param zim The current ZIM object.
     * @param messageSentStatusChangeInfoList The message sent status change list.
     */
    public void onMessageSentStatusChanged(ZIM zim, ArrayList<ZIMMessageSentStatusChangeInfo> messageSentStatusChangeInfoList) {

    }

    /**
     * Message revoke received.
     * @param zim The current ZIM object.
     * @param messageList Revoked message list.
     */
    public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> messageList) {

    }

    /**
     * The current user rule changes.
     *
     * @param zim The current ZIM object.
     * @param rule current user rule.
     */
    public void onUserRuleUpdated(ZIM zim, ZIMUserRule rule) {
    }

    /**
     * Room message received.
     * @param zim The current ZIM object.
     * @param messageList Received message list.
     * @param info Extended information of the message.
     * @param fromRoomID The ID of the room from which the message is received.
     */
    public void onRoomMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMMessageReceivedInfo info, String fromRoomID) {
    }

    /**
     * Group message received.
     * @param zim The current ZIM object.
     * @param messageList Received message list.
     * @param info Extended information of the message.
     * @param fromGroupID The ID of the group from which the message is received.
     */
    public void onGroupMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMMessageReceivedInfo info, String fromGroupID) {
    }

    /**
     * Peer message received.
     * @param zim The current ZIM object.
     * @param messageList Received message list.
     * @param info Extended information of the message.
     * @param fromUserID The ID of the user from whom the message is received.
     */
    public void onPeerMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, ZIMMessageReceivedInfo info, String fromUserID) {
    }

    /**
     * Broadcast message received.
     * @param zim The current ZIM object.
     * @param message Message content.
     */
    public void onBroadcastMessageReceived(ZIM zim, ZIMMessage message) {
    }

    /**
     * The conversation list information changes.
     * 
     * @param zim The current ZIM object.
     * @param conversationChangeInfoList The list of information that changed.
     */
    public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> conversationChangeInfoList) {
    }

    /**
     * All conversations of the current user were deleted.
     * @param zim The current ZIM object.
     * @param info Information about all conversations deleted.
     */
    public void onConversationsAllDeleted(ZIM zim, ZIMConversationsAllDeletedInfo info) {
    }

    /**
     * The total number of unread messages in the conversation.
     * @param zim The current ZIM object.
     * @param totalUnreadMessageCount The total number of unread messages.
     */
    public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int totalUnreadMessageCount){
    }

    /**
     * The state of the cloud conversation synchronization change.
     * 
     * @param zim The current ZIM object.
     * @param state The state of the conversation synchronization.
     */
    public void onConversationSyncStateChanged(ZIM zim, ZIMConversationSyncState state){
    }

    /**
     * A call invitation was created.
     * @param zim The current ZIM object.
     * @param info The call invitation information.
     * @param callID The call ID.
     */
    public void onCallInvitationCreated(ZIM zim, ZIMCallInvitationCreatedInfo info, String callID) {
    }

    /**
     * The inviter canceled the call.
     * @param zim The current ZIM object.
     * @param info The call invitation information.
     * @param callID The call ID.
     */
    public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info, String callID) {
    }

    /**
     * The callee receive a calling message.
     * @param zim The current ZIM object.
     * @param info The call invitation information.
     * @param callID The call ID.
     */
    public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {
    }

    /**
     * The callee is accepting a call.
     * @param zim The current ZIM object.
     * @param info The call invitation information.
     * @param callID The call ID.
     */
    public void onCallInvitationAccepted(ZIM zim, ZIMCallInvitationAcceptedInfo info, String callID) {
    }

    /**
     * The callee is reject a call.
     * @param zim The current ZIM object.
     * @param info The call invitation information.
     * @param callID The call ID.
     */
    public void onCallInvitationRejected(ZIM zim, ZIMCallInvitationRejectedInfo info, String callID) {
    }

    /**
     * List of people who answered the timeout.
     * @param zim The current ZIM object.
     * @param invitees People who don't respond in time.
     * @param callID The call ID.
     */
    public void onCallInviteesAnsweredTimeout(ZIM zim, ArrayList<String> invitees, String callID) {
    }

    /**
     * The call timed out.
     * @param zim The current ZIM object.
     * @param info The call invitation information.
     * @param callID The call ID.
     */
    public void onCallInvitationTimeout(ZIM zim, ZIMCallInvitationTimeoutInfo info, String callID) {
    }

    /**
     * The call timed out.
     * @param zim The current ZIM object.
     * @param callID The call ID.
     */
    public void onCallInvitationTimeout(ZIM zim, String callID) {
    }

    /**
     * The call end.
     * @param zim The current ZIM object.
     * @param info The end of callInvitation information.
     * @param callID The call ID.
     */
    public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {
    }

    /**
     * The state of the participant changes.
     * @param zim The current ZIM object.
     * @param info The state of the participant has extended information about the changes.
     * @param callID The call ID.
     */
    public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {
    }

    /**
     * Group name is updated.
     * @param zim The ZIM instance object.
     * @param groupName The group name.
     * @param operatedInfo Information about the operation.
     * @param groupID The group id.
     */
    public void onGroupNameUpdated(ZIM zim, String groupName, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group alias is updated.
     * @param zim The ZIM instance object.
     * @param groupAlias The group alias after update.
     * @param operatedUserID The user id who update the group alias.
     * @param groupID The group id.
     */
    public void onGroupAliasUpdated(ZIM zim, String groupAlias, String operatedUserID, String groupID) {
    }

    /**
     * Group avatar is updated.
     * @param zim The ZIM instance object.
     * @param groupAvatarUrl The group avatar URL.
     * @param operatedInfo Information about the operation.
     * @param groupID The group id.
     */
    public void onGroupAvatarUrlUpdated(ZIM zim, String groupAvatarUrl, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group notice is updated.
     * @param zim The ZIM instance object.
     * @param groupNotice The group notice.
     * @param operatedInfo Information about the operation.
     * @param groupID The group id.
     */
    public void onGroupNoticeUpdated(ZIM zim, String groupNotice, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group mute information is updated.
     * @param zim The ZIM instance object.
     * @param muteInfo The group mute information.
     * @param operatedInfo Information about the operation.
     * @param groupID The group id.
     */
    public void onGroupMutedInfoUpdated(ZIM zim, ZIMGroupMuteInfo muteInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group verification information is updated.
     * @param zim The ZIM instance object.
     * @param verifyInfo The group verification information.
     * @param operatedInfo Information about the operation.
     * @param groupID The group id.
     */
    public void onGroupVerifyInfoUpdated(ZIM zim, ZIMGroupVerifyInfo verifyInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group attributes are updated.
     * @param zim The ZIM instance object.
     * @param infos The group attributes update list.
     * @param operatedInfo Information about the operation.
     * @param groupID The group id.
     */
    public void onGroupAttributesUpdated(ZIM zim, ArrayList<ZIMGroupAttributesUpdateInfo> infos, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * The information of the members of the group has been updated.
     * @param zim The ZIM instance object.
     * @param userList The group user attribute list.
     * @param operatedInfo Information about the operation.
     * @param groupID The group id.
     */
    public void onGroupMemberInfoUpdated(ZIM zim, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * The status of the group is changed.
     * @param zim The ZIM instance object.
     * @param state Group state.
     * @param event Group state change events.
     * @param operatedInfo Information about the operation.
     * @param groupInfo The group information.
     */
    public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event, ZIMGroupOperatedInfo operatedInfo, ZIMGroupFullInfo groupInfo) {
    }

    /**
     * The status of the group member is changed.
     * @param zim The ZIM instance object.
     * @param state Group member state.
     * @param event Group member state change events.
     * @param userList Group member list.
     * @param operatedInfo Information about the operation.
     * @param groupID The group id.
     */
    public void onGroupMemberStateChanged(ZIM zim, ZIMGroupMemberState state, ZIMGroupMemberEvent event, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Group application list changed.
     * @param zim The ZIM instance object.
     * @param applicationList The group application list.
     * @param action List change actions.
     */
    public void onGroupApplicationListChanged(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList, ZIMGroupApplicationListChangeAction action) {
    }

    /**
     * Group application updated.
     * @param zim The ZIM instance object.
     * @param applicationList The group application list.
     */
    public void onGroupApplicationUpdated(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList) {
    }

    /**
     * Friend list changed.
     * @param zim The ZIM instance object.
     * @param friendInfoList The friend info list.
     * @param action Friend operation.
     */
    public void onFriendListChanged(ZIM zim, ArrayList<ZIMFriendInfo> friendInfoList, ZIMFriendListChangeAction action) {
    }

    /**
     * Friend information updated.
     * @param zim The ZIM instance object.
     * @param friendInfoList The friend info list.
     */
    public void onFriendInfoUpdated(ZIM zim, ArrayList<ZIMFriendInfo> friendInfoList) {
    }

    /**
     * Friend application list changed.
     * @param zim The ZIM instance object.
     * @param friendApplicationInfoList The friend application list.
     * @param action List change actions.
     */
    public void onFriendApplicationListChanged(ZIM zim, ArrayList<ZIMFriendApplicationInfo> friendApplicationInfoList, ZIMFriendApplicationListChangeAction action) {
    }

    /**
     * Friend application updated.
     * @param zim The ZIM instance object.
     * @param friendApplicationInfoList The friend application list.
     */
    public void onFriendApplicationUpdated(ZIM zim, ArrayList<ZIMFriendApplicationInfo> friendApplicationInfoList) {
    }

    /**
     * Blacklist list changed.
     * @param zim The ZIM instance object.
     * @param userList The blacklist user profile list.
     * @param action blacklist operation change actions.
     */
    public void onBlacklistChanged(ZIM zim, ArrayList<ZIMUserInfo> userList, ZIMBlacklistChangeAction action) {
    }

    /**
     * room state change callback.
     * @param zim The ZIM instance object.
     * @param state Room state.
     * @param event Room state change events.
     * @param extendedData Extended information.
     * @param roomID Room id.
     */
    public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event, JSONObject extendedData, String roomID) {
    }

    /**
     * Rooms join rooms callback.
     * @param zim The ZIM instance object.
     * @param memberList User information list of the join room members.
     * @param roomID Room id.
     */
    public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
    }

    /**
     * Leave rooms callback.
     * @param zim The ZIM instance object.
     * @param memberList User information list of the leave room members.
     * @param roomID Room id.
     */
    public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
    }

    /**
     * Room properties update callback.
     * @param zim The ZIM instance object.
     * @param info Extended information for updating room properties.
     * @param roomID Room id.
     */
    public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo info, String roomID) {
    }

    /**
     * Room properties batch update callback.
     * @param zim The ZIM instance object.
     * @param infos The room attribute list of all updates.
     * @param roomID Room id.
     */
    public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos, String roomID) {
    }

    /**
     * Room member attributes update callback.
     * @param zim The ZIM instance object.
     * @param infos The room member attribute list of all updates.
     * @param operatedInfo Information about the operation.
     * @param roomID Room id.
     */
    public void onRoomMemberAttributesUpdated(ZIM zim, ArrayList<ZIMRoomMemberAttributesUpdateInfo> infos, ZIMRoomOperatedInfo operatedInfo, String roomID) {
    }

    /**
     * User status and the changes callback.
     * @param zim The ZIM instance object.
     * @param userStatusList A list of user statuses.
     */
    public void onUserStatusUpdated(ZIM zim, ArrayList<ZIMUserStatus> userStatusList) {
    }

    /**
     * Message reaction callback
     * @param zim The ZIM instance object.
     * @param reactions reaction list that changed
     */
    public void onMessageReactionsChanged(ZIM zim, ArrayList<ZIMMessageReaction> reactions) {

    }

    /**
     * Message reaction callback
     * @param zim The ZIM instance object.
     * @param result The reaction change result
     */
    public void onMessageReactionsChanged(ZIM zim, ZIMMessageReactionsChangedEventResult result) {

    }

    /**
     * Message edited callback
     * @param zim The ZIM instance object.
     * @param messageList Messages that were edited
     */
    public void onMessageEdited(ZIM zim, ArrayList<ZIMMessage> messageList) {

    }

    /**
     * Message deleted callback
     * @param zim The ZIM instance object.
     * @param deletedInfo zim message deletion information
     */
    public void onMessageDeleted(ZIM zim, ZIMMessageDeletedInfo deletedInfo) {

    }

    /**
     * Message receipt changed callback
     * @param zim The ZIM instance object.
     * @param infos The message receipt list
     */
    public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {

    }

    /**
     * Reply info changed callback
     * @param zim The ZIM instance object.
     * @param messageList The message list
     */
    public void onMessageRepliedInfoChanged(ZIM zim, ArrayList<ZIMMessage> messageList) {

    }

    /**
     * Conversation message receipt changed callback
     * @param zim The ZIM instance object.
     * @param infos The message receipt list
     */
    public void onConversationMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {

    }

    /**
     * Message replied count changed callback
     * @param zim The ZIM instance object.
     * @param infos The replied count list
     */
    public void onMessageRepliedCountChanged(ZIM zim, ArrayList<ZIMMessageRootRepliedCountInfo> infos) {

    }

    /**
     * Message pinned status changed callback
     * @param zim The ZIM instance object.
     * @param changeInfoList The pinned status change list
     */
    public void onMessagePinStatusChanged(ZIM zim, ArrayList<ZIMMessagePinStatusChangeInfo> changeInfoList) {

    }
}
