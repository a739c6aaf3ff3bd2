/*
 * Parses web links on the app host into DeeplinkMetaData with getDetailViewMetaData and checks
 * which subtype each path and query yields and which numbers land in its fields. Every case goes
 * through the metaData helper, so the only other input is the Robolectric application's resources.
 * Publishing message, approval comment, approval detail and approval list links come first, then
 * inbox view and inbox rule links, and last a set of malformed or foreign links that must each
 * yield EmptyMetaData.
 */
package com.nordetia.android.legacy.data.repository.deeplink.extensions

import android.app.Application
import android.content.res.Resources
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.nordetia.android.core.navigation.DeeplinkMetaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The web links that open a detail view: which view each path and query leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkExtensionsTest {

    /**
     * Real resources of the Robolectric application; the extension takes them as an argument.
     */
    private val resources: Resources = ApplicationProvider.getApplicationContext<Application>().resources

    /**
     * Parses the string with Uri.parse and hands the Uri to the extension, which builds its result
     * from the path and query.
     */
    private fun metaData(link: String) = Uri.parse(link).getDetailViewMetaData(resources)

    @Test
    fun publishingLinksOpenTheirPostApprovalOrList() {
        // The two numbers after messages become customerId 7 and messageId 99, and with hub=true
        // in the query newFormat reads true.
        val post = metaData("https://app.nordetia.com/publishing/messages/7/99?hub=true") as DeeplinkMetaData.MessageDetailMetaData
        assertEquals(listOf(7, 99), listOf(post.customerId, post.messageId))
        assertTrue(post.newFormat)

        // A commentId query turns the approval path into the comment subtype: 7 and 99 come from
        // the path, group 11 and comment 3 from the query.
        val comment = metaData("https://app.nordetia.com/publishing/approval/7/99?commentId=3&group=11")
            as DeeplinkMetaData.ApprovalCommentDetailMetaData
        assertEquals(listOf(7, 99, 11, 3), listOf(comment.customerId, comment.messageId, comment.groupId, comment.commentId))

        // Without a group query, groupId falls back to -1.
        val approval = metaData("https://app.nordetia.com/publishing/approval/7/99") as DeeplinkMetaData.ApprovalDetailMetaData
        assertEquals(-1, approval.groupId)
        // An approval path with no ids leads to the approval list instead of a detail.
        assertTrue(metaData("https://app.nordetia.com/publishing/approval/") is DeeplinkMetaData.ApprovalMetaData)
    }

    @Test
    fun inboxLinksOpenTheirViewOrRuleAndOtherLinksNothing() {
        // The id after inboxes is the view id 12, and gid supplies the group 5.
        val view = metaData("https://app.nordetia.com/messages/inboxes/12?gid=5") as DeeplinkMetaData.InboxViewMetaData
        assertEquals(5 to 12, view.groupId to view.inboxViewId)

        // The fourth segment after profile becomes networkId 4, and the fifth is kept whole, colon
        // included, as the message guid.
        val rule = metaData("https://app.nordetia.com/profile/a/b/c/4/p:123") as DeeplinkMetaData.InboxRuleMetaData
        assertEquals(4 to "p:123", rule.networkId to rule.messageGuid)

        // A bad id, an inbox view without its gid, a rule path without a numeric profile id, a too
        // short rule path, an unknown path and another host open nothing.
        for (link in listOf(
            "https://app.nordetia.com/publishing/messages/7/x",
            "https://app.nordetia.com/messages/inboxes/12",
            "https://app.nordetia.com/profile/a/b/c/x/p:123",
            "https://app.nordetia.com/profile/a/4",
            "https://app.nordetia.com/reports/1",
            "https://example.org/publishing/messages/7/99",
        )) {
            // The link is the assertion message, so a failure names the link that did not fall
            // back to EmptyMetaData.
            assertTrue(link, metaData(link) is DeeplinkMetaData.EmptyMetaData)
        }
    }
}
