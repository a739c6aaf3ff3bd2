/*
 * Drives a dropdown for choosing the compose type. A title row toggles a list of types, and a
 * caret rotates to show whether the list is open. Construction wires the list and the touch
 * handling at once, so the binding must already be inflated. Tapping an item forwards its type to
 * the listener and closes the list. setupToolbarView sets the title and can disable the dropdown,
 * while submitToolbarViewContent feeds the list's items.
 */
package com.nordetia.android.legacy.compose.util

import android.view.MotionEvent

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.nordetia.android.databinding.ComposeBinding
import com.nordetia.android.legacy.compose.domain.ComposeTypeViewItem
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.view.ComposeTypeAdapter

class ComposeTypeViewManager(
    private val itemBinding: ComposeBinding,
    private val layoutManager: LinearLayoutManager,
    private val composeTypeAdapter: ComposeTypeAdapter,
    private val dividerItemDecoration: DividerItemDecoration,
    private val stateListener: ComposeTypeStateChangeListener,
) {
    /**
     * Runs during construction, so the manager is fully wired as soon as it exists.
     */
    init {
        setupViews()
    }

    private fun setupViews() {
        itemBinding.composeTypeRecyclerView.layoutManager = layoutManager
        itemBinding.composeTypeRecyclerView.adapter = composeTypeAdapter
        itemBinding.composeTypeRecyclerView.addItemDecoration(dividerItemDecoration)

        itemBinding.titleContainer.setOnTouchListener { _, event ->
            when (event.action) {
                // The list toggles at the start of a touch. Other actions are consumed without
                // effect.
                MotionEvent.ACTION_DOWN -> {
                    toggleRecyclerViewVisibility()
                }
            }
            // Ensures that the parent view does not receive the click event
            return@setOnTouchListener true
        }

        // The list must be visible for an item to be clicked, so the toggle after reporting closes
        // it.
        composeTypeAdapter.onItemClicked = {
            stateListener.onComposeTypeChanged(it)
            toggleRecyclerViewVisibility()
        }
    }

    private fun toggleRecyclerViewVisibility() {
        val currentVisibility = itemBinding.composeTypeRecyclerView.isVisible
        itemBinding.composeTypeRecyclerView.isVisible = !currentVisibility

        // currentVisibility is the state before the toggle. A list that was visible is now hidden,
        // so the caret resets to 0 degrees; otherwise it turns to 180.
        if (currentVisibility) {
            itemBinding.dropdownCaret.rotation = 0f
        } else {
            itemBinding.dropdownCaret.rotation = 180f
        }
    }

    fun setupToolbarView(composeType: ComposeType) {
        itemBinding.titleText.setText(composeType.text)
        // A type that cannot be changed loses the touch listener and the caret, so the list can no
        // longer be opened. Changeable types leave the existing handling as it is.
        if (!composeType.isChangeable) {
            itemBinding.titleText.isClickable = false
            itemBinding.titleContainer.isClickable = false
            itemBinding.titleContainer.setOnTouchListener(null)
            itemBinding.dropdownCaret.isVisible = false
        }
    }

    fun submitToolbarViewContent(content: List<ComposeTypeViewItem>) {
        composeTypeAdapter.submitList(content)
    }
}
