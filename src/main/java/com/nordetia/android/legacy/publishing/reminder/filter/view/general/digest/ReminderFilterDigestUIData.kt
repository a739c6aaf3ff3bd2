/*
 * Defines the closed set of row kinds for a reminder filter digest list, each carrying the data a
 * row needs and, for selectable rows, whether it is selected.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest

import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Being sealed, a `when` over these rows can be exhaustive without an else branch.
 */
sealed class ReminderFilterDigestUIData {
    data class Header(val title: String): ReminderFilterDigestUIData()

    data class AuthorsData(
        val titleResId: Int,
        val subTitle: String
    ): ReminderFilterDigestUIData()

    data class StatusItem(
        val status: StatusType,
        val isSelected: Boolean
    ): ReminderFilterDigestUIData()

    data class NetworkItem(
        val network: SocialEnum,
        val isSelected: Boolean
    ): ReminderFilterDigestUIData()

    data class Completed(
        val title: String,
        val isSelected: Boolean
    ): ReminderFilterDigestUIData()

    /**
     * A stateless singleton, so every divider is the same instance and compares equal.
     */
    object Divider: ReminderFilterDigestUIData()
}
