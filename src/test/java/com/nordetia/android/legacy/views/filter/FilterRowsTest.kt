/*
 * Inflates the filter sheet row layouts and wraps the checkbox, switch and icon rows in their view
 * holders, then checks what each holder's bind calls do to the row's binding. A subtitle shows
 * only when given non-empty text and hides again on null or empty text. The switch and icon rows
 * are 48 dp tall with a title alone and 64 dp with a subtitle. An inactive checkbox row dims its
 * title, and a disabled switch row dims to 0.4 alpha. The checkbox and switch rows pass clicks to
 * the holder's listener. The last test lays out the two simple row layouts at a fixed width and
 * compares the title's left edge with titleStart.
 */
package com.nordetia.android.legacy.views.filter

import android.app.Application
import android.content.res.ColorStateList
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemWithIconsViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemWithIconsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rows of the filter sheets, made from their row layouts as the filter adapters make them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the views alone: no need of the app's own start
class FilterRowsTest {

    /**
     * The app theme wraps the application context, so every row inflates with the theme's
     * attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    private val parent = FrameLayout(context)

    /**
     * Passing parent without attaching gives each row the LayoutParams whose heights the tests
     * read.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, parent, false)

    @Test
    fun aCheckboxRowShowsItsTextSelectionAndInactiveLook() {
        // The cast holds because the layout's root is a FilterCheckboxItemView.
        val holder = CheckboxItemViewHolder(inflate(R.layout.filter_checkbox_item_row_item) as FilterCheckboxItemView)
        val view = holder.containerView.binding
        var clicks = 0
        // The listener is set before binding and is checked only at the end, by clicking the root.
        holder.setClickListener { clicks++ }
        holder.bindTitle("Northwind Facebook")
        assertEquals("no subtitle until one is bound", View.GONE, view.subtitle.visibility)
        holder.bindSubTitle("Page")
        assertEquals(View.VISIBLE, view.subtitle.visibility)
        assertEquals("Page", view.subtitle.text.toString())
        // A null subtitle hides the line again; the cast selects the String overload of
        // bindSubTitle.
        holder.bindSubTitle(null as String?)
        assertEquals(View.GONE, view.subtitle.visibility)

        holder.bindSelected(true)
        assertTrue(view.checkboxView.isChecked)
        // Selecting checks the box and also marks the container view as selected.
        assertTrue(holder.containerView.isSelected)

        // The inactive state takes an end icon and a colour resource for its tint; the tint is
        // compared as a ColorStateList of the resolved colour.
        holder.bindInactiveState(true, R.drawable.ic_warning, R.color.neutral_600)
        assertEquals(0.4f, view.title.alpha)
        assertEquals(View.VISIBLE, view.iconEndView.visibility)
        assertEquals(ColorStateList.valueOf(context.getColor(R.color.neutral_600)), view.iconEndView.imageTintList)
        assertEquals("the checkbox at the start stays beside the end icon", View.VISIBLE, view.checkboxView.visibility)

        // The one-argument form turns the inactive look off, restoring the title's alpha and
        // hiding the end icon.
        holder.bindInactiveState(false)
        assertEquals(1f, view.title.alpha)
        assertEquals(View.GONE, view.iconEndView.visibility)

        view.root.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun aSwitchRowGrowsForASubtitleAndADisabledRowKeepsItsStateDimmed() {
        val holder = SwitchItemViewHolder(inflate(R.layout.filter_switch_item_row_item) as FilterSwitchItemView)
        val view = holder.containerView.binding
        // Heights are compared in pixels: dp times density plus 0.5, truncated. For example, 48 dp
        // at density 2 gives 96 px.
        val density = context.resources.displayMetrics.density
        holder.bindTitle("Hide deleted posts")
        assertEquals(View.GONE, view.subtitle.visibility)
        // A row with only a title is 48 dp tall.
        assertEquals("one line of text: the short row", (48 * density + 0.5f).toInt(), view.root.layoutParams.height)
        holder.bindSubTitle("Posts removed from the network")
        assertEquals(View.VISIBLE, view.subtitle.visibility)
        // Binding a subtitle switches the row to 64 dp.
        assertEquals("two lines: the tall row", (64 * density + 0.5f).toInt(), view.root.layoutParams.height)

        var clicks = 0
        holder.setClickListener { clicks++ }
        holder.bindSelected(true)
        // Disabling after selecting keeps the selection and dims the whole root to 0.4.
        holder.bindEnabled(false)
        assertTrue(holder.containerView.isSelected)
        assertFalse(view.root.isEnabled)
        assertEquals(0.4f, view.root.alpha)
        holder.bindEnabled(true)
        assertEquals(1f, view.root.alpha)
        // Once the row is enabled again, clicks still reach the listener.
        view.root.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun aRowWithIconsShowsASubtitleFromAResourceAfterOneWasHidden() {
        val holder = SimpleItemWithIconsViewHolder(inflate(R.layout.filter_simple_item_with_icons_row_item) as FilterSimpleItemWithIconsView)
        val view = holder.containerView.binding
        val density = context.resources.displayMetrics.density
        // Title and subtitle also accept string resource ids.
        holder.bindTitle(R.string.networks)
        // An empty string hides the subtitle, as null does.
        holder.bindSubTitle("")
        assertEquals(View.GONE, view.subtitle.visibility)
        // A subtitle from a resource, set after the line was hidden, makes it visible again and
        // grows the row.
        holder.bindSubTitle(R.string.show_completed_messages)
        assertEquals(View.VISIBLE, view.subtitle.visibility)
        assertEquals("Show completed messages", view.subtitle.text.toString())
        assertEquals("two lines: the tall row", (64 * density + 0.5f).toInt(), view.root.layoutParams.height)
    }

    @Test
    fun theSimpleRowsGiveTheirTitlesStartAsLaidOut() {
        for (layout in listOf(R.layout.filter_simple_item_row_item, R.layout.filter_simple_item_with_icons_row_item)) {
            val row = inflate(layout)
            (row as ItemView).setTitle("Northwind Facebook")
            // Measured at an exact width of 1080 px with unconstrained height, then laid out at
            // the measured height, so child positions are real.
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            row.layout(0, 0, 1080, row.measuredHeight)
            val title = row.findViewById<View>(R.id.title)
            // The title does not start at the row's left edge.
            assertTrue("the title stands after the icon", title.left > 0)
            // titleStart equals the title's left edge in pixels after layout.
            assertEquals(title.left.toFloat(), row.titleStart)
        }
    }
}
