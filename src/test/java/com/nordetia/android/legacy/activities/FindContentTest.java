/*
 * Drives the app's find-content screens end to end under Robolectric. Each test signs in on a
 * fresh AppStart, opens find content from the main screen and taps views found by their exact
 * text. It waits for screens to settle and for text to appear before asserting on what the lists
 * show. The helpers below walk the view tree depth first: findText finds a shown TextView by its
 * trimmed text, tapText climbs from it to a clickable ancestor, and sheet polls the screen's
 * dialog fragments for one showing given text. Tests close those sheets with dismissSheets before
 * waiting on the list again.
 */
package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.chip.Chip;

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.findcontent.detail.view.ArticleDetailActivity;
import com.nordetia.android.legacy.findcontent.firstuse.view.FindContentFirstUseActivity;
import com.nordetia.android.legacy.findcontent.sublist.view.SubListArticlesActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Find content from the main screen's navigation, against the API stand-in: its first use, its
 * filters, sort and sub-lists, its recent searches, an article shared into compose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class FindContentTest {

    private AppStart start;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts signed in on its own AppStart, which tearDown
        // closes.
        start = AppStart.withStandIn();
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void theFirstUsesCategoriesChooseTheArticlesListed() {
        Activity main = start.startToMain();
        // The navigation entry keyed find_content opens the first use screen; settle then returns
        // the screen in front, as the class assert shows.
        AppStart.navigationItem(main.findViewById(R.id.navigation_list_View), "find_content").performClick();
        Activity firstUse = start.settle();
        assertEquals(FindContentFirstUseActivity.class, firstUse.getClass());
        start.waitForText(firstUse, "Food & Drink");
        // Choosing only Business is what narrows the list later: its shop-hours article shows and
        // the sourdough one does not.
        tapText(firstUse.getWindow().getDecorView(), "Business");
        firstUse.findViewById(R.id.cta_button).performClick();
        // its sub-categories, each chosen
        start.waitForText(firstUse, "Small Business");
        firstUse.findViewById(R.id.cta_button).performClick();
        // Finishing first use returns to the same main activity instance, not a new one.
        assertEquals(main, start.settle());
        // the stand-in's articles of the chosen category only
        String text = start.waitForText(main, "Holiday hours for local shops");
        assertFalse(text, text.contains("Why sourdough needs a slow rise"));
    }

    @Test
    public void theSortFiltersAndSearchChangeTheArticlesListed() {
        Activity main = list();
        // the sort sheet: the most shared first
        tapText(main.getWindow().getDecorView(), "Most recent");
        // Taps inside the sheet's own window, since the dialog's views are not in the activity's
        // decor view tree.
        tapText(sheet(main, "Most popular"), "Most popular");
        String text = start.waitForText(main, "Most popular");
        // The screen text orders rows top to bottom, so a smaller indexOf means the latte article
        // ranks above the sourdough one.
        assertTrue(text, text.indexOf("Latte art for beginners") < text.indexOf("Why sourdough needs a slow rise"));
        // the filter sheet's time range: a week back brings the older article
        firstChip(main.findViewById(R.id.utility_bar_view)).performClick();
        tapText(sheet(main, "Time range"), "Time range");
        // A second sheet lookup waits for the options that choosing Time range brings up.
        tapText(sheet(main, "Last week"), "Last week");
        dismissSheets(main);
        start.waitForText(main, "Pairing coffee with pastries");
        // the search: the articles that tell of it
        EditText search = main.findViewById(R.id.utility_bar_view).findViewById(R.id.text_input);
        search.requestFocus();
        search.setText("pastries");
        // Sends the search action as the keyboard's search key would, which submits the query
        // typed above.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        text = start.waitForText(main, "Pairing coffee with pastries");
        // The matching article can show before the old results go, so the text is read again for
        // up to 30 seconds; the assert after it fails if the latte article stays.
        for (long deadline = System.currentTimeMillis() + 30_000; text.contains("Latte art for beginners") && System.currentTimeMillis() < deadline; ) {
            text = start.waitForText(main, "Pairing coffee with pastries");
        }
        assertFalse(text, text.contains("Latte art for beginners"));
    }

    @Test
    public void aSubCategorysListShowsItsArticles() {
        Activity main = list();
        // Climbs from the Baking text to its row, the direct child of the sub-category list, then
        // scrolls that list so Coffee is shown and findText can reach it.
        View baking = findText(main.getWindow().getDecorView(), "Baking");
        while (!(baking.getParent() instanceof RecyclerView)) baking = (View) baking.getParent();
        ((RecyclerView) baking.getParent()).scrollToPosition(1);
        start.settle();
        tapText(main.getWindow().getDecorView(), "Coffee");
        Activity sub = start.settle();
        assertEquals(SubListArticlesActivity.class, sub.getClass());
        String text = start.waitForText(sub, "Latte art for beginners");
        assertFalse(text, text.contains("Why sourdough needs a slow rise"));
        // its own filters: the time range a week back
        assertTrue(shadowOf(sub).clickMenuItem(R.id.filters));
        tapText(sheet(sub, "Time range"), "Time range");
        tapText(sheet(sub, "Last week"), "Last week");
        dismissSheets(sub);
        start.waitForText(sub, "Pairing coffee with pastries");
    }

    @Test
    public void anArticleIsSharedIntoCompose() {
        Activity main = list();
        tapText(main.getWindow().getDecorView(), "Latte art for beginners");
        Activity article = start.settle();
        assertEquals(ArticleDetailActivity.class, article.getClass());
        start.waitForText(article, "Example Cafe");
        article.findViewById(R.id.send_to_compose_cta_view).performClick();
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        // the article's link, with its title and description in the link's preview
        String text = start.waitForText(compose, "https://example.com/articles/latte-art");
        assertTrue(text, text.contains("Latte art for beginners") && text.contains("Three pours to practise before the morning rush."));
    }

    @Test
    public void theListScrolledPastItsFirstLoadShowsEachArticleOnce() {
        // a busy day: 25 more of the day's baking articles than the seed's, past a page of 20
        for (int i = 1; i <= 25; i++) {
            // Each copy starts from the first seeded article so it keeps all its fields; id, title
            // and link are made unique and the date set 4 hours plus i minutes back, e.g. i = 25
            // is 4 h 25 min ago, so all stay within the day.
            ObjectNode article = start.server.state().rows("articles").get(0).deepCopy();
            article.put("id", "a-91" + i).put("title", "Bread note " + i).put("url", "https://example.com/articles/bread-" + i)
                    .put("date", System.currentTimeMillis() - (4 * 3600 + i * 60) * 1000L);
            start.server.state().insert("articles", article);
        }
        Activity main = list();
        View row = findText(main.getWindow().getDecorView(), "Why sourdough needs a slow rise");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView articles = (RecyclerView) row.getParent();
        // scrolled down to the end, the titles of the rows as they show
        Map<Integer, String> titles = new TreeMap<>();
        // Steps 3 positions at a time and runs 3 past the end, with min clamping the last scroll
        // to the final index; the item count is read each pass since loading further pages raises
        // it.
        for (int position = 0; position < articles.getAdapter().getItemCount() + 3; position += 3) {
            articles.scrollToPosition(Math.min(position, articles.getAdapter().getItemCount() - 1));
            start.settle();
            for (int i = 0; i < articles.getChildCount(); i++) {
                // Children without a header_view are skipped.
                TextView title = articles.getChildAt(i).findViewById(R.id.header_view);
                // Keyed by adapter position, a row seen on several passes counts once, while one
                // title under two positions shows as a duplicate below.
                if (title != null) titles.put(articles.getChildAdapterPosition(articles.getChildAt(i)), title.getText().toString());
            }
        }
        // the seed's three of the day and the 25, each once
        assertEquals(titles.toString(), 28, titles.size());
        assertEquals(titles.toString(), 28, new HashSet<>(titles.values()).size());
    }

    /** Find content's list, its first use left (which keeps every category). */
    private Activity list() {
        Activity main = start.startToMain();
        start.openSection(main, "find_content");
        start.waitForText(main, "Why sourdough needs a slow rise");
        return main;
    }

    /** The window of the screen's sheet that shows this text. */
    private View sheet(Activity screen, String expected) {
        // Polls because the sheet's dialog exists only after the tap's work runs; settle runs on
        // each round.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            start.settle();
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                // A dialog fragment whose dialog is null has no window to search and is skipped.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    View window = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                    if (findText(window, expected) != null) return window;
                }
            }
        }
        throw new AssertionError("no sheet shows " + expected);
    }

    /** Closes the screen's sheets, as a tap outside them does. */
    private void dismissSheets(Activity screen) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Every DialogFragment the screen holds is dismissed, whichever sheet it is.
            if (fragment instanceof DialogFragment) ((DialogFragment) fragment).dismiss();
        }
        // Lets the dismissal and the list's reload run before the caller waits on its text.
        start.settle();
    }

    /** The utility bar's first chip: its filter. */
    private static View firstChip(View view) {
        // Hidden chips are passed over; null means no shown chip under this view.
        if (view instanceof Chip && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstChip(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the nearest view that takes a tap around the text view showing exactly this. */
    private static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    private static View findText(View view, String text) {
        // Matches only shown TextViews whose text equals this once surrounding whitespace is
        // trimmed, returning the first in depth-first order, or null if none.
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
