package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.reviews.filter.view.ReviewsFilterBottomSheetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reviews section's jobs from the started app against the API stand-in, which answers the
 * group's reviews as the app asks (a saved view's ratings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class ReviewsTest {

    private static final String RYE = "Best rye bread in town, friendly staff.";
    private static final String CROISSANTS = "The croissants were stale on Sunday morning.";
    private static final String CARDAMOM = "Cardamom buns worth the queue.";
    private static final String COFFEE = "Good coffee, but the Lund shop opens late.";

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
    public void aSavedViewShowsTheReviewsOfItsRatings() {
        Activity main = reviews();
        filterChip(main).performClick();
        tapText(sheet(main, "View"), "View");
        tapText(sheet(main, "Unhappy reviews"), "Unhappy reviews");
        String text = waitForList(main, RYE, false);
        assertTrue(text, text.contains(CROISSANTS));
    }

    @Test
    public void theSortAndTimeRangeChangeTheReviewsListed() {
        Activity main = reviews();
        // oldest first: the cardamom buns' review of 2 weeks ago heads the list
        filterChip(main).performClick();
        tapText(sheet(main, "Sort by…"), "Sort by…");
        tapText(sheet(main, "Oldest to newest"), "Oldest to newest");
        // the sheet keeps its choices once it closes
        sheet(main, "Oldest to newest").findViewById(R.id.end_icon_container).performClick();
        String text = waitForList(main, RYE, false);
        assertTrue(text, text.contains(CARDAMOM));
        // the previous 24 hours: the rye's review alone
        filterChip(main).performClick();
        tapText(sheet(main, "Time range"), "Time range");
        tapText(sheet(main, "Previous 24 hours"), "Previous 24 hours");
        sheet(main, "Previous 24 hours").findViewById(R.id.end_icon_container).performClick();
        text = waitForList(main, RYE, true);
        assertFalse(text, text.contains(CARDAMOM) || text.contains(CROISSANTS));
    }

    @Test
    public void aRatingChoiceChangesTheReviewsListed() {
        Activity main = reviews();
        filterChip(main).performClick();
        tapText(sheet(main, "Ratings"), "Ratings");
        // every rating but 5 stars: the rye's review (5 stars) leaves the list, the croissants' (2 stars) stays
        tapText(sheet(main, "5 stars"), "5 stars");
        sheet(main, "5 stars").findViewById(R.id.end_icon_container).performClick();
        String text = waitForList(main, RYE, false);
        assertTrue(text, text.contains(CROISSANTS));
    }

    @Test
    public void aNetworkLeftOutLeavesItsReviewsOutOfTheList() {
        Activity main = reviews();
        filterChip(main).performClick();
        tapText(sheet(main, "Profiles"), "Profiles");
        // the Facebook page left out: its reviews leave the list, the Google Business profile's review stays
        scrollToEnd(findText(sheet(main, "Northwind Bakery Lund"), "Northwind Bakery Lund"));
        tapText(sheet(main, "Northwind Bakery"), "Northwind Bakery");
        sheet(main, "Profiles").findViewById(R.id.end_icon_container).performClick();
        waitForList(main, RYE, false);
        String text = waitForList(main, COFFEE, true);
        assertFalse(text, text.contains(RYE) || text.contains(CROISSANTS));
    }

    @Test
    public void aTagChoiceChangesTheReviewsListed() {
        Activity main = reviews();
        filterChip(main).performClick();
        // the tags row closes the digest, below the screen's fold
        scrollToEnd(findText(sheet(main, "Time range"), "Time range"));
        tapText(sheet(main, "Message tags"), "Message tags");
        // untagged reviews alone: the croissants' review (tagged "Complaint") leaves the list, the rye's stays
        View tags = InboxTest.tagSheet(start, main, "Show untagged messages");
        InboxTest.tapComposeText(start, tags, "Deselect all");
        InboxTest.tapComposeText(start, tags, "Show untagged messages");
        InboxTest.tapComposeText(start, tags, "Save");
        String text = waitForList(main, CROISSANTS, false);
        assertTrue(text, text.contains(RYE));
    }

    @Test
    public void aSearchShowsTheReviewsThatHoldItsWords() {
        Activity main = reviews();
        EditText input = main.findViewById(R.id.search_bar_view).findViewById(R.id.text_input);
        input.requestFocus();
        start.settle();
        input.setText("croissants");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String text = waitForList(main, CROISSANTS, true);
        assertFalse(text, text.contains(RYE));
    }

    @Test
    public void aUserSuggestionSearchesForTheTypedUser() {
        Activity main = reviews();
        EditText input = main.findViewById(R.id.search_bar_view).findViewById(R.id.text_input);
        input.requestFocus();
        start.settle();
        input.setText("maraolsen");
        start.waitForText(main, "Search users for \"maraolsen\"");
        tapText(main.getWindow().getDecorView(), "Search users for \"maraolsen\"");
        start.settle();
        // the search is a user search for what was typed, not the row's sentence
        input = main.findViewById(R.id.search_bar_view).findViewById(R.id.text_input);
        assertEquals("from:(maraolsen)", input.getText().toString());
    }

    @Test
    public void aReviewWithAReactionOfAnUnnamedKindIsListed() {
        // a reaction the app has no name for: the croissants' review lists with it, as the rye's does
        start.server.state().rows("engagement_messages").stream().filter(review -> review.path("guid").asText().equals("fb-9703"))
                .findFirst().get().putArray("reactions").addObject().put("reaction_type", "CARE");
        reviews();
    }

    private Activity reviews() {
        Activity main = start.startToMain();
        start.openSection(main, "reviews");
        String text = start.waitForText(main, RYE);
        assertTrue(text, text.contains(CROISSANTS));
        return main;
    }

    /** The utility bar's filter chip, the first beside the search field. */
    private static View filterChip(Activity main) {
        return ((ViewGroup) main.findViewById(R.id.search_bar_view).findViewById(R.id.chip_group)).getChildAt(0);
    }

    /** The screen's text once this review shows, or no longer shows. */
    private String waitForList(Activity main, String review, boolean shown) {
        long deadline = System.currentTimeMillis() + 30_000;
        String text = AppStart.screenText(main);
        while (text.contains(review) != shown && System.currentTimeMillis() < deadline) {
            start.settle();
            text = AppStart.screenText(main);
        }
        assertEquals(text, shown, text.contains(review));
        return text;
    }

    /** The window of the reviews filter sheet once it shows this. */
    private View sheet(Activity screen, String expected) {
        long deadline = System.currentTimeMillis() + 30_000;
        View window = null;
        while ((window == null || findText(window, expected) == null) && System.currentTimeMillis() < deadline) {
            start.settle();
            Fragment sheet = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(ReviewsFilterBottomSheetFragment.TAG);
            if (sheet instanceof DialogFragment && ((DialogFragment) sheet).getDialog() != null) {
                window = ((DialogFragment) sheet).getDialog().getWindow().getDecorView();
            }
        }
        assertNotNull("the filter sheet shows no " + expected + (window == null ? "" : ":\n" + AppStart.screenText(window, true)),
                window == null ? null : findText(window, expected));
        return window;
    }

    /** Scrolls the list that holds this view to its last item. */
    private static void scrollToEnd(View inList) {
        while (!(inList instanceof RecyclerView)) inList = (View) inList.getParent();
        ((RecyclerView) inList).scrollToPosition(((RecyclerView) inList).getAdapter().getItemCount() - 1);
    }

    /** Taps the nearest view that takes a tap around the text view showing exactly this. */
    private static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
