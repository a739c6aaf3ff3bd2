/*
 * Screen for picking up to thirty users to notify about an approval. It inherits list and
 * selection handling from its generated Hilt parent. On creation it restores the saved selection
 * from the view model and starts loading users. It then routes success to onUsersRetrieved and
 * error to onUsersNotRetrieved, showing a snackbar on error. Saving writes the selection back to
 * the view model and closes with RESULT_OK.
 */
package com.nordetia.android.legacy.publishing.approval.notifier.ui

import android.app.Activity
import android.os.Bundle

import androidx.activity.viewModels

import com.nordetia.android.R
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.approval.notifier.viewmodel.ApprovalNotifiersViewModel
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.SproutSnackbar

import dagger.hilt.android.AndroidEntryPoint

const val MAX_NUMBER_OF_NOTIFIERS = 30

@AndroidEntryPoint
class ApprovalNotifiersActivity : Hilt_ApprovalNotifiersActivity() {

    private val approvalNotifiersViewModel by viewModels<ApprovalNotifiersViewModel>()
    override fun getSelectionErrorMessage() = R.string.multiple_notifiers_limit_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before loading and observing, so the earlier choice is already in place when
        // the user list arrives.
        selectedUserIds = approvalNotifiersViewModel.getSelectedNotifierIds()
        approvalNotifiersViewModel.loadUsers()
        registerObservers()
    }

    private fun registerObservers() {
        approvalNotifiersViewModel.users.observe(this) { usersResource ->
            when (usersResource.status) {
                Status.SUCCESS -> {
                    onUsersRetrieved(usersResource.data as List<SproutUser>)
                }
                Status.ERROR -> {
                    onUsersNotRetrieved()
                    SproutSnackbar.showWithFallback(
                        this,
                        getString(usersResource.messageResourceId, getString(R.string.notifiers))
                    )
                }
                else -> {}
            }
        }
    }

    override fun hasReachedMaxSelectionLimit(): Boolean {
        // The limit counts as reached only at exactly 30 selected: 29 gives false and 30 gives
        // true. A null selection also gives false.
        return selectedUserIds != null && selectedUserIds!!.size == MAX_NUMBER_OF_NOTIFIERS
    }

    override fun runSave() {
        approvalNotifiersViewModel.setSelectedNotifierIds(selectedUserIds!!)
        setResult(Activity.RESULT_OK)
        finish()
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0)
    }
}
