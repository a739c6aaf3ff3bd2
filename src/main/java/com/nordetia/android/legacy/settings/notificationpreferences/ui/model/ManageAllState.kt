package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import com.nordetia.android.legacy.settings.repository.SettingsRepository

/**
 * This represents the ManageAll card state and is displayed as the "Manage All" section at the top
 * of the NotificationPreferencesScreen.
 *
 * @param rowItems includes the rows that each have a switch that can impact the message
 * notification state for all profiles.
 * @param stateForAll is the showing the current enabled/disabled state for all profiles for a given
 * network type for the specified status type, e.g. "Enable Twitter posts for all" gets enabled or
 * disabled based on the state of all twitter networks for posts.
 */
data class ManageAllState(
    val rowItems: List<ManageAllRowItemState>,
    val stateForAll: SettingsRepository.State    // Used to drive our enabledState for all ManageAllRowItemState
)
