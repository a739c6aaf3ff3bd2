/*
 * Picks one focused child among a RecyclerView layout manager's attached children. It keeps the
 * children that pass viewFilter, then takes the last of them when scrolling down or the first when
 * scrolling up. That child gets onFilteredViewFocused, and every other attached child, filtered or
 * not, gets onFilteredViewOutOfFocus.
 */
@file:JvmName("LayoutManagerExtensions")

package com.nordetia.android.common.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

const val DIRECTION_DOWN = 0
const val DIRECTION_UP = 1

@JvmOverloads
fun RecyclerView.LayoutManager.handleFocusedChild(
    scrollDirectionDown: Boolean = true,
    viewFilter: (View) -> Boolean,
    onFilteredViewFocused: (View) -> Unit,
    onFilteredViewOutOfFocus: (View) -> Unit
) {
    // Only currently attached children are considered, in layout order. For children A, B, C where
    // A and C pass the filter, scrolling down focuses C, while A and B go out of focus.
    val childIndexes = (0 until this@handleFocusedChild.childCount).filter {
        this@handleFocusedChild.getChildAt(it)?.let { view ->
            viewFilter(view)
        } ?: false
    }.map { this@handleFocusedChild.getChildAt(it)}
    val lastChild: View? = getChildFromDirection(childIndexes.toList(), if (!scrollDirectionDown) DIRECTION_UP else DIRECTION_DOWN)
    for (i in 0 until this.childCount) {
        this.getChildAt(i)?.let {
            if (it == lastChild) {
                onFilteredViewFocused(it)
            } else {
                onFilteredViewOutOfFocus(it)
            }
        }
    }
}

/**
 * An empty list returns null, so no child matches and all go out of focus. Any direction other
 * than DIRECTION_DOWN takes the first child.
 */
fun getChildFromDirection(children: List<View?>, scrollDirection: Int) = when {
    children.isEmpty() -> null
    scrollDirection == DIRECTION_DOWN -> children.last()
    else -> children.first()
}
