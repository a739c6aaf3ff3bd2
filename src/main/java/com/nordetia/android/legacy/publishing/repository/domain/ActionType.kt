/*
 * Lists the publishing actions, each paired with a lowercase display name and a string resource
 * for its in-progress message.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import androidx.annotation.StringRes
import com.nordetia.android.R

enum class ActionType(val displayName: String, @StringRes val loadingMessage: Int) {
    SKIP("skip", R.string.skipping_ellipses),
    APPROVE("approve", R.string.approving_ellipses),
    REJECT("reject", R.string.rejecting_ellipses),
    UPDATE("update", R.string.updating_ellipses),
    DELETE("delete", R.string.deleting_ellipses),
    SAVE_DRAFT("save", R.string.saving_message_ellipses),
    REJECT_DRAFT("reject", R.string.rejecting_ellipses),
    /**
     * An empty name and -1 in place of a resource id mark an unrecognized action.
     */
    UNKNOWN("", -1)
}
