/*
 * Drives a dropdown in the given view for choosing the compose type. Touching the title container
 * shows or hides a RecyclerView list, and picking an item reports its type and hides the list
 * again. All wiring happens once at construction. Afterwards setupToolbarView sets the title and
 * can lock the dropdown, and submitToolbarViewContent fills the list. Every open and close is
 * reported to the listener.
 */
package com.nordetia.android.compose.util

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.compose.domain.ComposeTypeViewItem
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.compose.view.ComposeTypeAdapter

class ComposeTypeViewManager(
    private val view: View,
    private val layoutManager: LinearLayoutManager,
    private val composeTypeAdapter: ComposeTypeAdapter,
    private val dividerItemDecoration: DividerItemDecoration,
    private val stateListener: ComposeTypeStateChangeListener
) {

    init {
        setupViews()
    }

    private fun setupViews() {
        view.findViewById<RecyclerView>(R.id.dropdown_list).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.dropdown_list).adapter = composeTypeAdapter
        view.findViewById<RecyclerView>(R.id.dropdown_list).addItemDecoration(dividerItemDecoration)

        // Toggles only on ACTION_DOWN, so one press toggles once. Returning true consumes every
        // touch event on the container.
        view.findViewById<RelativeLayout>(R.id.title_container).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                toggleRecyclerViewVisibility()
            }

            true
        }

        // The pick is reported before toggling, and because the list is showing when an item is
        // tapped, the toggle closes it.
        composeTypeAdapter.setOnItemClicked { composeType ->
            stateListener.onComposeTypeChanged(composeType)
            toggleRecyclerViewVisibility()
        }
    }

    private fun toggleRecyclerViewVisibility() {
        // The visibility read before the flip decides the new state, the caret angle and which
        // callback fires. The caret is turned 180 degrees while the list is open.
        val isRecyclerViewVisible = view.findViewById<RecyclerView>(R.id.dropdown_list).visibility == View.VISIBLE
        view.findViewById<RecyclerView>(R.id.dropdown_list).visibility = if (isRecyclerViewVisible) View.GONE else View.VISIBLE
        if (isRecyclerViewVisible) {
            view.findViewById<ImageView>(R.id.dropdown_caret).rotation = 0f
            stateListener.onDropdownClosed()
        } else {
            view.findViewById<ImageView>(R.id.dropdown_caret).rotation = 180f
            stateListener.onDropdownOpened()
        }
    }

    fun setupToolbarView(composeType: ComposeType) {
        view.findViewById<TextView>(R.id.title_text).text = composeType.text
        // A non-changeable type removes the touch listener and hides the caret, so the dropdown
        // can no longer be opened from the title.
        if (!composeType.isChangeable) {
            view.findViewById<TextView>(R.id.title_text).isClickable = false
            view.findViewById<RelativeLayout>(R.id.title_container).isClickable = false
            view.findViewById<RelativeLayout>(R.id.title_container).setOnTouchListener(null)
            view.findViewById<ImageView>(R.id.dropdown_caret).visibility = View.GONE
        }
    }

    fun submitToolbarViewContent(content: List<ComposeTypeViewItem>) {
        composeTypeAdapter.submitList(content)
    }
}
