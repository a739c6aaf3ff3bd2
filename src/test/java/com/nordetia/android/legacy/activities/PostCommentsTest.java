package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.nordetia.android.R;
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity;
import com.nordetia.android.legacy.publishing.repository.domain.Format;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A comment written on a scheduled post's details (MessageEventRepository.postComment through
 * MessageDetailsCommentService) against the API stand-in: the post's activity counts it at once,
 * and the post's details, refreshed, list it from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class PostCommentsTest {

    private static final String POST = "Fresh sourdough is back on Friday mornings. Come early!";
    private static final String COMMENT = "Could we add the oat loaf to this one?";

    private AppStart start;

    @Before
    public void setUp() throws Exception {
        start = AppStart.withStandIn();
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void aCommentOnAPostShowsInItsActivityAndStaysWithThePost() {
        Activity main = start.startToMain();

        Activity details = openPost(main);
        start.waitForText(details, "Activity (0)");
        EditText comment = details.findViewById(R.id.message_details_comment);
        comment.requestFocus();
        comment.setText(COMMENT);
        assertTrue(details.findViewById(R.id.message_details_send_button).performClick());
        // the activity tab counts the post's events, the new comment among them
        start.waitForText(details, "Activity (1)");
        JsonNode event = start.server.state().find("pub_posts", 9101).path("activity").path(0);
        assertEquals(COMMENT, event.path("text").asText());
        assertEquals("INTERNAL", event.path("visibility").asText());
        assertEquals(1001, event.path("user").path("id").asLong());

        // pulled to refresh, the post's details from the API list the comment
        ((MessageDetailsActivity) details).onRefresh();
        start.settle();
        start.waitForText(details, "Activity (1)");
    }

    @Test
    public void aCommentOnAPostDeletedMeanwhileIsReportedAndTheDetailsStayOpen() {
        Activity main = start.startToMain();

        Activity details = openPost(main);
        start.waitForText(details, "Activity (0)");
        // a teammate deletes the post while its details are open; the API refuses a comment on it
        synchronized (start.server.state()) {
            ((ObjectNode) start.server.state().find("pub_posts", 9101).get("deletion_status")).put("is_deleted", true);
        }
        EditText comment = details.findViewById(R.id.message_details_comment);
        comment.requestFocus();
        comment.setText(COMMENT);
        assertTrue(details.findViewById(R.id.message_details_send_button).performClick());

        start.waitForText(details, "Something went wrong. Try again.");
        assertFalse(details.isFinishing());
        assertEquals(details, start.top());
    }

    /** The scheduled post's details, as an email's link opens them (MainActivity). */
    private Activity openPost(Activity main) {
        main.startActivity(MessageDetailsActivity.getLaunchIntent(main, 9101L, Format.NEW, "Navigation", 1));
        Activity details = start.settle();
        assertEquals(MessageDetailsActivity.class, details.getClass());
        return details;
    }
}
