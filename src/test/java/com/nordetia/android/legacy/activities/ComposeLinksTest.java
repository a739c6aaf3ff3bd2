package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.mention.model.dao.MentionSpan;
import com.nordetia.android.legacy.compose.view.ComposeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A link typed in compose, against the API stand-in: compose shows the link's preview and its
 * shorten button puts a short link in the link's place, and a page mention after the link stays on
 * the page's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class ComposeLinksTest {

    private static final String LINK = "https://example.com/articles/slow-rise";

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
    public void aLinkTypedInComposeIsPreviewedAndShortened() {
        Activity main = start.startToMain();
        tap(main.findViewById(R.id.compose_button_queue));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());

        EditText text = compose.findViewById(R.id.compose_edit_text);
        text.setText("Why the slow rise matters: " + LINK);
        // the preview of the article that the link names
        waitFor(compose, () -> AppStart.screenText(compose).contains("Why sourdough needs a slow rise"));
        assertTrue(compose.findViewById(R.id.shorten_link_button).isShown());

        compose.findViewById(R.id.shorten_link_button).performClick();
        waitFor(compose, () -> !text.getText().toString().contains(LINK));
        String shortened = text.getText().toString();
        assertTrue(shortened, shortened.matches("Why the slow rise matters: https://bit\\.ly/\\w+"));
        // a short link is shortened already
        start.settle();
        assertFalse(compose.findViewById(R.id.shorten_link_button).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's height: below the text and the link's preview, room for the suggestions
    public void aShortenedLinkLeavesTheFacebookPageMentionAfterItOnThePagesName() {
        Activity main = start.startToMain();
        // Ben's draft for the Facebook page, which Ada finishes in compose
        start.openSection(main, "drafts");
        android.view.View row = CalendarPostsTest.listItem(start, main, "Draft: meet the team behind our rye bread.");
        while (row.findViewById(R.id.inline_action_edit) == null) row = (android.view.View) row.getParent();
        tap(row.findViewById(R.id.inline_action_edit));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());

        // a link, then a page that Facebook's page search offers
        EditText text = compose.findViewById(R.id.compose_edit_text);
        text.setText("Why the slow rise matters: " + LINK + " Thanks to @Lakes");
        text.setSelection(text.length());
        tap(CalendarPostsTest.listItem(start, compose, "@Lakeside Books"));
        waitFor(compose, () -> text.getText().toString().endsWith("Thanks to Lakeside Books "));

        compose.findViewById(R.id.shorten_link_button).performClick();
        waitFor(compose, () -> !text.getText().toString().contains(LINK));
        String shortened = text.getText().toString();
        assertTrue(shortened, shortened.matches("Why the slow rise matters: https://bit\\.ly/\\w+ Thanks to Lakeside Books "));
        // the mention moved back with the text: it still covers the page's name
        MentionSpan mention = text.getText().getSpans(0, text.length(), MentionSpan.class)[0];
        assertEquals("Lakeside Books", shortened.substring(text.getText().getSpanStart(mention), text.getText().getSpanEnd(mention)));
    }

    /** Taps the view, as the user does (the nearest view that takes a tap). */
    private static void tap(android.view.View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) view = (android.view.View) view.getParent();
        assertTrue(view.performClick());
    }

    private void waitFor(Activity screen, java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            start.settle();
        }
        assertTrue(AppStart.screenText(screen), condition.getAsBoolean());
    }
}
