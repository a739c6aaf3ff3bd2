/*
 * Asks the user to confirm a destructive action before telling the view model to carry it out.
 */
package com.nordetia.android.activities

import android.app.AlertDialog
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.publishing.repository.domain.ActionType

class ComposeActivityRegisterObserversInlinedNonNullObserveClosure4(private val activity: ComposeActivity) : Observer<ActionType?> {
    override fun onChanged(t: ActionType?) {
        if (t != null) {
            // REJECT gets the reject-draft question, and every other action type gets the
            // delete-message question.
            val message = if (t == ActionType.REJECT) activity.getString(R.string.reject_draft_question) else activity.getString(R.string.delete_message_question)

            AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.yes) { _, _ -> activity.composeViewModel.invokeDestructComposeEvent() }
                    .setNegativeButton(android.R.string.no, null)
                    .show()
        }
    }
}
