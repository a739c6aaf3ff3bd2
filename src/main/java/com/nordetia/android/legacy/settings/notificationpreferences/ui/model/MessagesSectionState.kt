package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import com.nordetia.android.legacy.settings.repository.SettingsRepository

/**
 * The MessageSectionState is the overall state for the MESSAGES section of the push setting screen.
 * The MESSAGES section includes twitter, google, instagram, brand keywords, etc.
 *
 * @param brandKeywordsState this is shown in the card immediately below the manage all section.
 * @param spikeAlertsState this is shown in the card immediately below brand keywords
 * @param ruleAlertsState this is shown in the card immediately below spike alerts
 * @param facebookState this is shown in a separate scrolling row card
 * @param instagramState this is shown in a separate scrolling row card
 * @param linkedinState this is shown in a separate scrolling row card
 * @param twitterState this is shown in a separate scrolling row card
 * @param gmbState this is shown in a separate scrolling row card
 * @param tripAdvisorState this is shown in a separate scrolling row card
 * @param youtubeState this is shown in a separate scrolling row card
 * @param tiktokState this is shown in a separate scrolling row card
 *
 * Each state is nullable, as each card can be hidden depending on the availability of its service.
 * IF that service is unavailable, its card will not be displayed and should be set to null. If it
 * IS available, it should represent the state of that services shown toggle.
 * We use this state to drive the CardState we display on the screen for each section.
 */

data class MessagesSectionState(
    val brandKeywordsState: SettingsRepository.State? = null,
    val spikeAlertsState: SettingsRepository.State? = null,
    val ruleAlertsState: SettingsRepository.State? = null,
    val facebookState: SettingsRepository.State? = null,
    val instagramState: SettingsRepository.State? = null,
    val linkedinState: SettingsRepository.State? = null,
    val twitterState: SettingsRepository.State? = null,
    val gmbState: SettingsRepository.State? = null,
    val tripAdvisorState: SettingsRepository.State? = null,
    val youtubeState: SettingsRepository.State? = null,
    val tiktokState: SettingsRepository.State? = null
)
