/*
 * Marks which visible RecyclerView child is focused while the list scrolls. On each scroll
 * callback with an even, non-zero vertical delta, it collects the attached children accepted by
 * viewFilter and passes them to LayoutManagerExtensions.getChildFromDirection with a direction
 * argument. It then walks every attached child, calling onFilteredViewFocused for the returned
 * view and onFilteredViewOutOfFocus for the rest. Subclasses supply the three function properties,
 * and every child lookup goes through the given layoutManager. No state is kept between calls, so
 * each qualifying scroll works out focus from scratch.
 */
package com.nordetia.android.common.views.messagecell

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.common.views.LayoutManagerExtensions

/**
 * Direction codes derived from the sign of dy; only DOWN and UP reach any callback.
 */
private const val DIRECTION_IDLE = 0
private const val DIRECTION_DOWN = 1
private const val DIRECTION_UP = 2

/**
 * [androidx.recyclerview.widget.RecyclerView.OnScrollListener] to provide additional scrolling
 * capabilities
 */
abstract class MessageCellScrollListener(val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Positive dy is reported when scrolling down and negative when scrolling up; zero maps to
        // IDLE.
        val direction =
            if (dy > 0) {
                DIRECTION_DOWN
            } else if (dy < 0) {
                DIRECTION_UP
            } else {
                DIRECTION_IDLE
            }
        // Only even deltas go on: dy = 6 or -4 is handled, while dy = 5 or -3 is skipped. dy = 0
        // passes this check but matches no branch below.
        if (dy % 2 == 0) {
            when (direction) {
                DIRECTION_DOWN -> {
                    // Candidates keep only non-null children that pass viewFilter, in child-index
                    // order; the downward case passes direction argument 0.
                    LayoutManagerExtensions.getChildFromDirection(
                        0.until(layoutManager.childCount)
                            .filter { layoutManager.getChildAt(it)?.let(viewFilter) ?: false }
                            .map { layoutManager.getChildAt(it) }
                            .toList(),
                        0
                    )
                        .let { resultingFocusedView ->
                            0.until(layoutManager.childCount)
                                .map { layoutManager.getChildAt(it) }
                                .forEach {
                                    // Every attached child, filtered or not, gets exactly one
                                    // callback: the one equal to the returned view is focused, and
                                    // all others, null entries included, are reported out of
                                    // focus.
                                    if (it == resultingFocusedView) onFilteredViewFocused(it)
                                    else onFilteredViewOutOfFocus(it)
                                }
                        }
                }
                DIRECTION_UP -> {
                    // Same as the downward branch except that getChildFromDirection receives 1.
                    LayoutManagerExtensions.getChildFromDirection(
                        0.until(layoutManager.childCount)
                            .filter { layoutManager.getChildAt(it)?.let(viewFilter) ?: false }
                            .map { layoutManager.getChildAt(it) }
                            .toList(),
                        1
                    )
                        .let { resultingFocusedView ->
                            0.until(layoutManager.childCount)
                                .map { layoutManager.getChildAt(it) }
                                .forEach {
                                    if (it == resultingFocusedView) onFilteredViewFocused(it)
                                    else onFilteredViewOutOfFocus(it)
                                }
                        }
                }
            }
        }
    }

    /**
     * Receives the child equal to the returned view; nullable because getChildAt results pass
     * through unchecked.
     */
    abstract val onFilteredViewFocused: (View?) -> Unit
    /**
     * Fired for each remaining attached child on the same pass, so one scroll can call it many
     * times.
     */
    abstract val onFilteredViewOutOfFocus: (View?) -> Unit
    /**
     * Decides which children are focus candidates; it never sees null, because null children are
     * dropped before it runs.
     */
    abstract val viewFilter: (View) -> Boolean
}
