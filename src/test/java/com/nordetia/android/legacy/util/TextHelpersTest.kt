/*
 * Checks the texts built by TextFormatter and NewLinkFinder: a message's relative age in long or
 * short form, a first name with last initial, the joined list of tagged users, sent message stats
 * gated by the basicReporting permission, and whether an edited text holds a link absent from a
 * baseline. The formatter is built on the Robolectric application with a new DateTimeUtils. Ages
 * are computed from the system clock through secondsAgo.
 */
package com.nordetia.android.legacy.util

import android.app.Application
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.models.SproutUser
import com.twitter.twittertext.Extractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The texts that message cells, sent stats and the composer build. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextHelpersTest {

    /**
     * Built on the Robolectric application so that string resources resolve; the expected texts
     * are those resources' values.
     */
    private val formatter = TextFormatter(RuntimeEnvironment.getApplication(), DateTimeUtils())

    /**
     * Gives an epoch-seconds time the given number of seconds before now; a negative count lies in
     * the future.
     */
    private fun secondsAgo(seconds: Long) = System.currentTimeMillis() / 1000 - seconds

    @Test
    fun aMessageAgeShowsItsLargestWholeUnit() {
        // A time a minute in the future reads as Just now, not as a negative age.
        assertEquals("Just now", formatter.formatMessageDate(secondsAgo(-60), true))
        // The boolean picks the long form with ago. 90 seconds shows the whole minute 1 and drops
        // the remainder.
        assertEquals("1m ago", formatter.formatMessageDate(secondsAgo(90), true))
        assertEquals("1m", formatter.formatMessageDate(secondsAgo(90), false))
        assertEquals("1w", formatter.formatMessageDate(secondsAgo(8 * 86_400), false))
        // 20 days is two whole weeks and six days, so it reads 2w.
        assertEquals("2w", formatter.formatMessageDate(secondsAgo(20 * 86_400), false))
        // past a (360-day) year there is no count and no "ago"
        assertEquals("Over a year", formatter.formatMessageDate(secondsAgo(365 * 86_400), true))
    }

    @Test
    fun onlyATwoPartNameIsShortenedAndTaggedUsersAreJoinedByCommas() {
        // Two words give the first word and the second's initial with a dot.
        assertEquals("Ann L.", formatter.getFirstNameAndLastInitial("Ann Lee"))
        assertEquals("Ann Marie Lee", formatter.getFirstNameAndLastInitial("Ann Marie Lee"))
        // A trailing space comes back unchanged: the name is not trimmed and is not shortened as
        // two parts.
        assertEquals("Ann ", formatter.getFirstNameAndLastInitial("Ann "))

        val users = listOf(SproutUser(firstName = "Ann", lastName = "Lee"), SproutUser(firstName = "Bo", lastName = "Kim"))
        // The prefix is followed by each full name, the names separated by commas.
        assertEquals("With Ann Lee, Bo Kim", formatter.getFormattedTaggedUsers("With", users).toString())
        // No tagged users gives an empty text, with no prefix either.
        assertEquals("", formatter.getFormattedTaggedUsers("With", emptyList()).toString())
    }

    @Test
    fun aSentStatShowsDashesWhenZeroOrWithoutReportingPermission() {
        // A new PermissionsResult has basicReporting off, so the stat shows dashes.
        val permissions = PermissionsResult()
        assertEquals("--", formatter.formatSentMessageStat(5, permissions))
        permissions.permissions.basicReporting = true
        assertEquals("5", formatter.formatSentMessageStat(5, permissions))
        // Zero and null also read as dashes, even with the permission.
        assertEquals("--", formatter.formatSentMessageStat(0, permissions))
        assertEquals("--", formatter.formatSentMessageStat(null, permissions))
    }

    @Test
    fun onlyALinkMissingFromTheBaselineIsNew() {
        val finder = NewLinkFinder(Extractor())
        // Links in the baseline count as known; newLinksPresent looks in a new text for a link
        // that is not among them.
        finder.setBaselineText("read https://example.com/a")
        assertFalse(finder.newLinksPresent("read https://example.com/a again"))
        assertTrue(finder.newLinksPresent("read https://example.com/a and https://example.com/b"))
        // Empty text has no links, so none are new.
        assertFalse(finder.newLinksPresent(""))
    }
}
