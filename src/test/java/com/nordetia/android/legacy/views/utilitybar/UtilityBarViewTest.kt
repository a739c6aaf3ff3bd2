/*
 * Checks that UtilityBarView.populate picks its layout from the items it gets. With a search item,
 * the search bar shows and hosts the other items as chips. Without one, only the chip row shows.
 * Each test builds a fresh view and reaches its children through the nested view bindings. Item
 * callbacks write into local lists and counters, which the assertions then read.
 */
package com.nordetia.android.legacy.views.utilitybar

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.nordetia.android.R
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The utility bar above the main screen's lists: its search field, its chips and their states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the views alone: no need of the app's own start
class UtilityBarViewTest {

    /**
     * Material chips read their styling from the theme, so the views are inflated on the
     * application context wrapped in the app theme rather than on the bare context.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    @Test
    fun aSearchItemShowsTheSearchBarWithTheOtherItemsAsChips() {
        val changed = mutableListOf<String>()
        val submitted = mutableListOf<String>()
        var filterClicks = 0
        val bar = UtilityBarView(context)
        // The search item sits between the two chip items, yet the chip group still lists the
        // remaining items in their given order: Filters, then Tags.
        bar.populate(listOf(
            UtilityBarChipItem(title = "Filters", onClick = { filterClicks++ }),
            UtilityBarSearchDataItem(hint = "Search messages", cancelTitle = "Cancel",
                onQueryChanged = { changed += it }, onQuerySubmitted = { submitted += it }),
            UtilityBarChipItem(title = "Tags", onClick = { filterClicks += 10 }, isEnabled = false),
        ))

        assertEquals(View.VISIBLE, bar.binding.searchBarView.visibility)
        assertEquals(View.GONE, bar.binding.chipOnlyView.visibility)
        val searchBar = bar.binding.searchBarView.binding
        val chips = searchBar.chipGroup.children.map { it as Chip }.toList()
        assertEquals(listOf("Filters", "Tags"), chips.map { it.text.toString() })
        chips[0].performClick()
        // The Tags callback would add 10, so a count of exactly 1 shows that only the Filters
        // chip's callback ran.
        assertEquals(1, filterClicks)
        assertTrue(chips[0].isEnabled)
        assertEquals(1f, chips[0].alpha)
        assertFalse("a disabled item's chip is disabled and dimmed", chips[1].isEnabled)
        // A disabled item is both non-clickable and drawn at 0.4 alpha, against 1 for an enabled
        // chip.
        assertEquals(0.4f, chips[1].alpha)

        val search = searchBar.searchView.binding
        assertEquals("Search messages", search.textInput.hint.toString())
        // Setting the text fires the query-changed callback at once, so the last recorded change
        // can be checked straight away.
        search.textInput.setText("launch")
        assertEquals("launch", changed.last())
        assertTrue("text shows the clear button", search.clearButton.visibility == View.VISIBLE)
        // Simulates the keyboard's search key, which submits the text currently in the field.
        search.textInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("launch"), submitted)

        // while the field has focus the chips give way and the cancel button shows
        search.textInput.onFocusChangeListener.onFocusChange(search.textInput, true)
        assertEquals(View.GONE, searchBar.chipGroup.visibility)
        assertEquals(View.VISIBLE, search.cancelButton.visibility)
        assertEquals("Cancel", search.cancelButton.text.toString())
        // Losing focus brings the chip group back.
        search.textInput.onFocusChangeListener.onFocusChange(search.textInput, false)
        assertEquals(View.VISIBLE, searchBar.chipGroup.visibility)

        // Clearing empties the field and also reports an empty query to the submit callback, so
        // the last submission becomes "".
        bar.clearSearchQuery()
        assertEquals("", search.textInput.text.toString())
        assertEquals("", submitted.last())
    }

    @Test
    fun withoutASearchItemOnlyChipsShowAndARepopulateReplacesThem() {
        val bar = UtilityBarView(context)
        bar.populate(listOf(UtilityBarChipItem(title = "All", onClick = {}), UtilityBarChipItem(title = "Sent", onClick = {})))
        // A second populate replaces the earlier chips rather than adding to them, leaving only
        // Drafts.
        bar.populate(listOf(UtilityBarChipItem(title = "Drafts", onClick = {}, isActive = true)))

        assertEquals(View.VISIBLE, bar.binding.chipOnlyView.visibility)
        assertEquals(View.GONE, bar.binding.searchBarView.visibility)
        val chips = bar.binding.chipOnlyView.binding.chipGroup.children.map { it as Chip }.toList()
        assertEquals(listOf("Drafts"), chips.map { it.text.toString() })
        // An active item's chip is drawn with a stroke width of 0.
        assertEquals("an active chip drops its outline", 0f, chips[0].chipStrokeWidth)
        // setting a query is ignored while the search bar is hidden
        bar.setSearchQuery("ignored")
        // The hidden search bar's field is still empty, so the query was not applied.
        assertEquals("", bar.binding.searchBarView.binding.searchView.binding.textInput.text.toString())
    }
}
