/*
 * Checks five ZIM enums and two ZIM classes. Each enum must map every value() back to itself
 * through its static lookup, and one further code per enum must give the constant the test names.
 * A ZIMMultipleMessage must report type MULTIPLE and show failedIndexList in toString.
 * ZIMEventHandler must be subclassable with a single callback overridden.
 */
package im.zego.zim

import im.zego.zim.callback.ZIMEventHandler
import im.zego.zim.entity.ZIMMultipleMessage
import im.zego.zim.enums.ZIMConversationPinnedFilter
import im.zego.zim.enums.ZIMConversationSearchMode
import im.zego.zim.enums.ZIMMessagePinStatus
import im.zego.zim.enums.ZIMMessageReactionUserChangeAction
import im.zego.zim.enums.ZIMMessageType
import im.zego.zim.enums.ZIMTipsMessageEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class ZimTypesTest {

    @Test
    fun enumCodesMapBackAndUnknownCodesFallBack() {
        // In the round trip, every constant's value() passed to the lookup must return that
        // constant, so no two constants may share a code.
        for (event in ZIMTipsMessageEvent.values()) {
            assertEquals(event, ZIMTipsMessageEvent.getZIMTipsMessageEvent(event.value()))
        }
        // One more code per enum is also looked up, and the lookup must return the named constant
        // rather than null or an exception.
        assertEquals(ZIMTipsMessageEvent.GROUP_CREATED, ZIMTipsMessageEvent.getZIMTipsMessageEvent(0))
        for (status in ZIMMessagePinStatus.values()) {
            assertEquals(status, ZIMMessagePinStatus.getZIMMessagePinStatus(status.value()))
        }
        assertEquals(ZIMMessagePinStatus.NOT_PINNED, ZIMMessagePinStatus.getZIMMessagePinStatus(3))
        for (filter in ZIMConversationPinnedFilter.values()) {
            assertEquals(filter, ZIMConversationPinnedFilter.getZIMConversationPinnedFilter(filter.value()))
        }
        assertEquals(ZIMConversationPinnedFilter.ALL, ZIMConversationPinnedFilter.getZIMConversationPinnedFilter(5))
        for (mode in ZIMConversationSearchMode.values()) {
            assertEquals(mode, ZIMConversationSearchMode.getZIMConversationSearchMode(mode.value()))
        }
        assertEquals(ZIMConversationSearchMode.MATCH_MESSAGE, ZIMConversationSearchMode.getZIMConversationSearchMode(-1))
        for (action in ZIMMessageReactionUserChangeAction.values()) {
            assertEquals(action, ZIMMessageReactionUserChangeAction.getZIMMessageReactionUserChangeAction(action.value()))
        }
        assertEquals(ZIMMessageReactionUserChangeAction.ADDED,
            ZIMMessageReactionUserChangeAction.getZIMMessageReactionUserChangeAction(2))
    }

    @Test
    fun multipleMessageIsOfTypeMultipleAndHandlerCanBeSubclassed() {
        val message = ZIMMultipleMessage()
        assertEquals(ZIMMessageType.MULTIPLE, message.type)
        message.failedIndexList.add(1)
        // toString must show the list as failedIndexList='[1]', which also shows the list accepts
        // additions.
        assertEquals(true, message.toString().contains("failedIndexList='[1]'"))

        var expiresIn = 0
        val handler = object : ZIMEventHandler() {
            override fun onTokenWillExpire(zim: ZIM?, second: Int) {
                // Only this callback is overridden, and the handler keeps the inherited versions
                // of the others.
                expiresIn += second
            }
        }
        // A null ZIM is accepted, since the override takes ZIM?.
        handler.onTokenWillExpire(null, 30)
        assertEquals(30, expiresIn)
    }
}
