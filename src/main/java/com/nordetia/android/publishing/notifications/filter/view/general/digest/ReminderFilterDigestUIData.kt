/*
 * Defines the digest list's two row kinds: an authors row titled by a string resource, and a
 * completed row with its selection state.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.digest

import androidx.annotation.StringRes

sealed class ReminderFilterDigestUIData {
    data class AuthorsData(
        @StringRes val titleResId: Int,
        val subTitle: String
    ) : ReminderFilterDigestUIData()

    data class Completed(
        val title: String,
        val isSelected: Boolean
    ) : ReminderFilterDigestUIData()
}
