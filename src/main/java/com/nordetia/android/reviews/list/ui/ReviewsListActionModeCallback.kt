package com.nordetia.android.reviews.list.ui

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import com.nordetia.android.R

/**
 * The bulk mode bar of the reviews list: the title counts the selected reviews, complete and tag are shown as the
 * permissions allow and dimmed while they can't run, and leaving the bar ends bulk mode.
 */
internal class ReviewsListActionModeCallback(private val fragment: ReviewsListFragment) : ActionMode.Callback {

    private val viewModel get() = fragment.reviewsListViewModel

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        fragment.actionMode = mode
        mode?.menuInflater?.inflate(R.menu.bulk_mode_menu, menu)
        viewModel.bulkPermissionsLiveData.observe(fragment.viewLifecycleOwner) { permissions ->
            menu?.findItem(R.id.bulk_complete)?.isVisible = permissions.canDismiss
            menu?.findItem(R.id.bulk_tag)?.isVisible = permissions.canTag
        }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.title = "${viewModel.numSelectedMessagesLiveData.value}"
        // Disabled actions stay visible but dimmed (102 of 255 is 40% opacity)
        menu?.findItem(R.id.bulk_complete)?.icon?.alpha = if (viewModel.canBulkComplete()) 255 else 102
        menu?.findItem(R.id.bulk_tag)?.icon?.alpha = if (viewModel.canBulkTag()) 255 else 102
        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.bulk_tag -> if (viewModel.canBulkTag()) viewModel.openTags()
            R.id.bulk_complete -> if (viewModel.canBulkComplete()) {
                viewModel.bulkComplete()
                mode?.finish()
            }
            else -> return false
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        viewModel.disableBulkMode()
        fragment.actionMode = null
    }
}
