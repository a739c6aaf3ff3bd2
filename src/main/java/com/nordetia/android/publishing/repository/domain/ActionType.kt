/*
 * Pairs each action with a display name and the string resource shown while it runs; UNKNOWN has
 * an empty name and -1 instead of a resource.
 */
package com.nordetia.android.publishing.repository.domain

import com.nordetia.android.R

enum class ActionType(val displayName: String, val loadingMessage: Int) {
    SKIP("skip", R.string.skipping_ellipses),
    APPROVE("approve", R.string.approving_ellipses),
    REJECT("reject", R.string.rejecting_ellipses),
    UPDATE("update", R.string.updating_ellipses),
    DELETE("delete", R.string.deleting_ellipses),
    APPROVE_DRAFT("save", R.string.saving_message_ellipses),
    REJECT_DRAFT("reject", R.string.rejecting_ellipses),
    UNKNOWN("", -1)
}
