/*
 * Handles each Resource from loading a keyword rollup. On success it builds a launch intent from
 * the rollup's type, group, keyword name, inbox config and before/since bounds, then starts that
 * activity. While loading it shows the fragment's loading dialog.
 */
package com.nordetia.android.notificationcenter.ui.inbox

import com.nordetia.android.legacy.common.Resource
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.notificationcenter.data.NotificationsRepository

internal class InboxNotificationsFragmentHandleKeywordDetailSourceClosure1x1(private val fragment: InboxNotificationsFragment) :
    (Resource<NotificationsRepository.InboxKeywordRollupWrapper>) -> Unit {
    override fun invoke(responseOfRollup: Resource<NotificationsRepository.InboxKeywordRollupWrapper>) {
        when (responseOfRollup.status) {
            Status.SUCCESS -> {
                val data = responseOfRollup.data!!
                val intent = fragment.getLaunchIntentForKeywordRollup(
                    data.notificationType,
                    data.groupId,
                    data.keywordName,
                    data.inboxConfig,
                    data.before,
                    data.since
                )

                fragment.startActivity(intent)
            }
            Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            else ->
                responseOfRollup.error?.run {
                    // For any other status, a snackbar shows the error's string resource, and
                    // nothing is shown when the Resource carries no error. requireActivity throws
                    // if the fragment is no longer attached.
                    SproutSnackbar.showWithFallback(fragment.requireActivity(), errorStringId)
                }
        }
    }
}
