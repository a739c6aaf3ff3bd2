package com.nordetia.android.legacy.activities

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.auth.view.LoginActivity
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.engagementdetail.viewmodel.EngagementDetailViewModel
import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.util.MessageActionUtility
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.NotificationCenterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A message's actions from the started app against the API stand-in. Each action posts the link
 * that the message carries, through the inbox's view model and inline-action handler, and the
 * inbox that reloads from the API afterwards shows its effect: a completed message comes back
 * completed, a tag and a like stay on the message, the multi-select "complete" completes the
 * selected one; a repost that the server refuses (the message deleted meanwhile) leaves the app
 * up. A reply sent from the message's detail is posted to the message's reply link (an X mention
 * has no conversation link to show it in: the app's ViewConversationActionBuilder makes one for
 * Facebook only); a brand keyword's rule alert opens its message from the notification center.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowSessionLifecycleServiceBinder::class, ShadowIntercom::class])
class MessageActionsTest {

    private lateinit var start: AppStart

    @Before
    fun setUp() {
        start = AppStart.withStandIn()
        start.signIn("ada@example.com", "northwind-ada-1")
    }

    @After
    fun tearDown() {
        start.close()
    }

    @Test
    fun completeTagLikeAndBulkCompleteChangeTheMessagesTheInboxReloads() {
        val main = start.startToMain() as AppCompatActivity
        val inbox = ViewModelProvider(main)[InboxViewModel::class.java]
        var shown: List<InboxMessage> = emptyList()
        inbox.messagesLiveData.observeForever { list -> shown = list?.toList().orEmpty() }
        until { shown.any { it.guid == "tw-7001" } && shown.any { it.guid == "fb-7002" } }

        val handler = inbox.inlineActionEventUIHandler
        handler.handleEvent(InlineActionEvent.CompleteMessage(message(shown, "tw-7001"), View(main), Event.Builder("Message Action")), main, false)
        // the inbox lists completed messages too (its default filter): completed, it offers "uncomplete"
        reloadUntil(inbox) { message(shown, "tw-7001").isComplete && message(shown, "tw-7001").actions.uncomplete != null }

        inbox.updateMessageTagsWithApi("fb-7002", listOf(Tag(6101, "Complaint")), emptyList())
        reloadUntil(inbox) { message(shown, "fb-7002").tags.map { it.text } == listOf("Complaint") }

        handler.handleEvent(InlineActionEvent.LikeMessageForNetwork(message(shown, "fb-7002"), null, Event.Builder("Message Action")), main, false)
        reloadUntil(inbox) { message(shown, "fb-7002").liked == 1 }
        assertNotNull("a liked message offers unlike", message(shown, "fb-7002").actions.unlike)

        inbox.enableBulkMode(message(shown, "fb-7002"))
        inbox.bulkComplete()
        reloadUntil(inbox) { message(shown, "fb-7002").isComplete && message(shown, "fb-7002").actions.uncomplete != null }
    }

    @Test
    fun aRepostTheServerRefusesLeavesTheAppUp() {
        val main = start.startToMain() as AppCompatActivity
        val inbox = ViewModelProvider(main)[InboxViewModel::class.java]
        var shown: List<InboxMessage> = emptyList()
        inbox.messagesLiveData.observeForever { list -> shown = list?.toList().orEmpty() }
        until { shown.any { it.guid == "tw-7001" } }

        // deleted elsewhere meanwhile: the server answers its repost "No such message"
        val rows = start.server.state().table("inbox_messages")
        for (i in rows.size() - 1 downTo 0) if (rows[i].path("guid").asText() == "tw-7001") rows.remove(i)
        val mention = message(shown, "tw-7001")
        inbox.inlineActionEventUIHandler.handleEvent(InlineActionEvent.OpenRepostNetworkPicker(mention, mention.actions.retweet, R.string.repost, Event.Builder("Message Action")), main, false)
        // the network picker, on the mention's own profile
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        reloadUntil(inbox) { shown.none { it.guid == "tw-7001" } }
        // no crash: the inbox is still the screen
        assertSame(main, start.settle())
    }

    @Test
    fun aReplyFromTheDetailIsPosted() {
        val main = start.startToMain() as AppCompatActivity
        val detail = openDetail(main)
        val viewModel = ViewModelProvider(detail)[EngagementDetailViewModel::class.java]
        var uiEvent: EngagementUIEvent? = null
        viewModel.engagementUIEvents.observeForever { uiEvent = it }
        viewModel.sendReply("Yes, from Saturday on!", null, false, null, null, null)
        until { uiEvent is EngagementUIEvent.ShowSnackbarMessage }
        assertEquals(R.string.success_exclamation, (uiEvent as EngagementUIEvent.ShowSnackbarMessage).stringResId)
        // the reply reached the message's reply link with its text
        val reply = start.server.state().rows("message_replies").last()
        assertEquals(listOf("tw-7001", "Yes, from Saturday on!"), listOf(reply.path("in_reply_to_guid").asText(), reply.path("message").path("text").asText()))
    }

    @Test
    fun aBrandKeywordRuleAlertInTheNotificationCenterOpensItsMessage() {
        val main = start.startToMain() as AppCompatActivity
        val center = ViewModelProvider(main)[NotificationCenterViewModel::class.java]
        var opened: InboxMessage? = null
        center.inboxDetailSource.asLiveData().observeForever { opened = it.peekContent().data?.message }

        // An inbox rule's alert on a brand keyword's message (cpId -1), as a push leaves it.
        val alert = NotificationEntity.Builder("rule-1", 1001, 501, 11, "Rule alert", NotificationEntity.Type.INBOX_RULE)
            .guId("t:7004").keywordId(4101).cpId("-1").build()
        center.onNotificationClicked(alert)
        until { opened != null }
        assertEquals("Best sourdough in town is at Northwind", opened!!.message.text)
        assertTrue(opened!!.isBrandKeyword)
        assertNotNull(opened!!.actions.complete)
    }

    @Test
    fun anActionFromTheDraftsListWithAnEndedSessionReturnsToSignIn() {
        val main = start.startToMain() as AppCompatActivity
        start.openSection(main, "drafts")
        val drafts = main.supportFragmentManager.findFragmentByTag("draft_fragment") as AbstractConfigurableMessagesFragment<*>
        val utility = MessageActionUtility(drafts, null)
        // the session has ended on the server: its token names no one there any more
        utility.setAuthorizedUser(AuthorizedUser().apply { token = "ended-session" })
        utility.runCommand(Action().apply { url = "/api/groups/11/messages/bulk/complete/" }, null)
        until { start.settle() is LoginActivity }
    }

    private fun message(list: List<InboxMessage>, guid: String) = list.first { it.guid == guid }

    /** The first open message's detail, opened with a tap on it in the inbox. */
    private fun openDetail(main: Activity): AppCompatActivity {
        start.waitForText(main, "Are the cinnamon buns back this weekend?")
        var view: View? = find(main.window.decorView, "Are the cinnamon buns back this weekend?")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue(view!!.performClick())
        val detail = start.settle()
        assertEquals(EngagementDetailActivity::class.java, detail.javaClass)
        return detail as AppCompatActivity
    }

    private fun find(view: View, text: String): View? {
        if (view is android.widget.TextView && view.text.contains(text)) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Reloads the inbox from the API, as pulling the list down does, until [done] holds. */
    private fun reloadUntil(inbox: InboxViewModel, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        do {
            inbox.refresh()
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        } while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < deadline)
        assertTrue("the reloaded inbox did not show the action's effect", done())
    }

    /** Turns the main looper until [done] holds, for at most 20 seconds. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the data did not come", done())
    }
}
