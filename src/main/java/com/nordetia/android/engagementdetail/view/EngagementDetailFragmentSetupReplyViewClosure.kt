/*
 * Binds the reply panel to the selected message each time permissions are emitted, pairing that
 * permissions value with every selected-message update. With no selected message the panel is
 * hidden. Otherwise the chat switch button, the reply subview and its saved-replies launcher are
 * set up. Observers are tied to the fragment's view lifecycle, so they stop when the view is
 * destroyed.
 */
package com.nordetia.android.engagementdetail.view

import android.content.Intent
import androidx.core.view.isVisible
import com.nordetia.android.R
import com.nordetia.android.savedreplies.views.SavedRepliesActivity
import com.nordetia.android.views.components.ReplySubview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class EngagementDetailFragmentSetupReplyViewClosure(
    private val fragment: EngagementDetailFragment
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each permissions emission registers an observer for the selected message
        fragment.permissionRepository.permissionsFlow.collect {
            // Binding to viewLifecycleOwner keeps the observer from reaching a destroyed view
            // through requireView.
            fragment.viewModel.selectedMessageLiveData.observe(
                fragment.viewLifecycleOwner
            ) { inboxMessage ->
                val finalMessage = inboxMessage
                fragment.requireView().findViewById<com.nordetia.android.views.components.ReplySubview>(com.nordetia.android.R.id.details_reply_action_view).isVisible =
                    finalMessage != null

                if (finalMessage != null) {
                    fragment.setupSwitchToChatButton(finalMessage)
                    // The permissions value captured from the enclosing collect is passed here, so
                    // each observer uses the emission that registered it.
                    fragment.requireView().findViewById<ReplySubview>(R.id.details_reply_action_view).setup(
                        finalMessage,
                        fragment,
                        it,
                        fragment.mediaManager
                    )
                    fragment.requireView().findViewById<ReplySubview>(R.id.details_reply_action_view)
                        .setSavedRepliesContract(object : ReplySubview.SavedRepliesContract {
                            override fun launchSavedRepliesActivity() {
                                val intent =
                                    Intent(
                                        fragment.context,
                                        SavedRepliesActivity::class.java
                                    )
                                // This is started from the host activity, so the result goes to
                                // the activity's onActivityResult rather than to this fragment's.
                                fragment.requireActivity().startActivityForResult(
                                    intent,
                                    2001
                                )
                            }
                        })
                }
            }
        }
    }
}
