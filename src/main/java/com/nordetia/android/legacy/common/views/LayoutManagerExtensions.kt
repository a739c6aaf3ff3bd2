@file:JvmName("LayoutManagerExtensions")

package com.nordetia.android.legacy.common.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Provide a way to perform certain actions on a RecyclerView child that has or is near having focus.
 * Works by finding the filtered child views of the layout manager and picking one of them depending on the
 * scroll direction. We then notify each view of the "hasFocus" state using the [onFilteredViewFocused] and
 * [onFilteredViewOutOfFocus] callbacks.
 */
@JvmOverloads
fun RecyclerView.LayoutManager.handleFocusedChild(
        scrollDirectionDown: Boolean = true,
        viewFilter: (View) -> Boolean,
        onFilteredViewFocused: (View) -> Unit,
        onFilteredViewOutOfFocus: (View) -> Unit
) {
    // Find *all* views matching the filter.
    (0 until childCount).mapNotNull { getChildAt(it)?.takeIf { viewFilter(it) } }
            // From the matching filtered view children...
            // Get the only one that should have "focus".
            .getChildFromDirection(if (scrollDirectionDown) DIRECTION_DOWN else DIRECTION_UP)
            .let { focusedView ->
                // Loop through all children.
                (0 until childCount).mapNotNull { getChildAt(it) }.forEach {
                    // If the child is one we identified as having focus, call the focused callback,
                    // otherwise call the out of focus callback.
                    if (it == focusedView) {
                        // At most one child gets this call; when no child passes the filter,
                        // focusedView is null and every child goes to the out of focus callback.
                        onFilteredViewFocused(it)
                    } else {
                        // Children rejected by the filter land here too, so this callback must
                        // accept any child, not just filtered ones.
                        onFilteredViewOutOfFocus(it)
                    }
                }
            }
}

const val DIRECTION_DOWN = 0
const val DIRECTION_UP = 1

/**
 * @return The child [View] in a given direction relative to this [List]. (either, the end or beginning)
 */
fun List<View>.getChildFromDirection(direction: Int): View? = when {
    // An empty list has no first or last element, so it returns null instead of throwing.
    any() -> when (direction) {
        // Scrolling down picks the last matching child; any value other than DIRECTION_DOWN picks
        // the first.
        DIRECTION_DOWN -> last()
        else -> first()
    }
    else -> null
}

/**
 * The indices of the laid-out children that pass the filter, in layout order.
 */
fun RecyclerView.LayoutManager.findFilteredAdapterPositions(viewFilter: (View) -> Boolean): List<Int> =
    (0 until childCount).filter { getChildAt(it)?.let(viewFilter) ?: false }
