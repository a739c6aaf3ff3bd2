/*
 * Builds the profile filter list shown for a calendar: given the account's network profiles, it
 * returns LiveData that rebuilds a flat list of UI rows each time the calendar config LiveData
 * emits. Rows are grouped by network in a fixed order (Twitter, Facebook, Instagram, LinkedIn,
 * Pinterest, YouTube, Google My Business), and each group present gets a header followed by one
 * row per matching profile. The config's enabled profiles decide each row's checked state and
 * whether the header's bulk action selects or deselects. The two bulk callbacks are passed through
 * unchanged to every header.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.R
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData
import com.nordetia.android.socialnetworks.Social

/**
 * Implements the androidx Function interface so an instance can be handed to a switchMap over the
 * profiles LiveData; the factory is used only to build each header's bulk action.
 */
class CalendarFilterUIDataFactoryCreateProfilesUIDataLiveDataInlinedSwitchMapClosure(val factory: CalendarFilterUIDataFactory, private val configLiveData: LiveData<CalendarConfigDTO?>, val onBulkSelectAll: (SocialNetworkList) -> Unit, val onBulkDeselectAll: (SocialNetworkList) -> Unit) : Function<List<NetworkDTO>, LiveData<List<CalendarFilterProfileUIData>>> {
    /**
     * Runs once per new profiles list and captures it; the returned LiveData then re-maps on every
     * config emission, so toggling enabled profiles rebuilds all rows without reloading profiles.
     */
    override fun apply(profiles: List<NetworkDTO>): LiveData<List<CalendarFilterProfileUIData>> = configLiveData.map { config ->
        mutableListOf<CalendarFilterProfileUIData>().apply {
            // A null config skips every section, so the result is an empty list rather than rows
            // with no checked state.
            config?.apply {
                // Membership tests use contains, so a row is checked only when an equal NetworkDTO
                // is in this list.
                val enabledProfiles = config.enabledProfiles

                // Twitter
                if (profiles.any { it.social.isTwitter }) {
                    // selectAll is true only when none of this network's profiles are enabled; for
                    // example, one enabled Twitter profile out of three makes the header offer
                    // deselect instead.
                    add(CalendarFilterProfileUIData.HeaderData(site = Social.TWITTER.displayNameResId, icon = R.drawable.fa_5_mobile_24_px_twitter_square, facebookInstagramAction = factory.getBulkActionData(
                            socialNetworks = listOf(Social.TWITTER),
                            selectAll = enabledProfiles.none { it.social.isTwitter },
                            onBulkSelectAll = onBulkSelectAll,
                            onBulkDeselectAll = onBulkDeselectAll)))
                    // Rows keep the input order of profiles within the section.
                    profiles.filter { it.social.isTwitter }.forEach { add(CalendarFilterProfileUIData.NetworkData(profile = it, isEnabled = enabledProfiles.contains(it))) }
                }
                // Facebook
                if (profiles.any { it.social.isFacebook }) {
                    // Every section after Twitter adds a Divider before its header, so when no
                    // Twitter profile exists the list begins with a Divider.
                    add(CalendarFilterProfileUIData.Divider)
                    add(CalendarFilterProfileUIData.HeaderData(site = Social.FACEBOOK.displayNameResId, icon = R.drawable.fa_5_mobile_24_px_facebook_official, facebookInstagramAction = factory.getBulkActionData(
                            socialNetworks = listOf(Social.FACEBOOK),
                            selectAll = enabledProfiles.none { it.social.isFacebook },
                            onBulkSelectAll = onBulkSelectAll,
                            onBulkDeselectAll = onBulkDeselectAll)))
                    profiles.filter { it.social.isFacebook }.forEach { add(CalendarFilterProfileUIData.NetworkData(profile = it, isEnabled = enabledProfiles.contains(it))) }
                }
                // Instagram
                if (profiles.any { it.social.isInstagram }) {
                    add(CalendarFilterProfileUIData.Divider)
                    // The bulk action covers both INSTAGRAM and INSTAGRAM_BUSINESS, while rows and
                    // the selectAll test rely on isInstagram alone.
                    add(CalendarFilterProfileUIData.HeaderData(site = Social.INSTAGRAM.displayNameResId, icon = R.drawable.fa_5_mobile_24_px_instagram, facebookInstagramAction = factory.getBulkActionData(
                            socialNetworks = listOf(Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS),
                            selectAll = enabledProfiles.none { it.social.isInstagram },
                            onBulkSelectAll = onBulkSelectAll,
                            onBulkDeselectAll = onBulkDeselectAll)))
                    profiles.filter { it.social.isInstagram }.filter { it.social.isInstagram }.forEach { add(CalendarFilterProfileUIData.NetworkData(profile = it, isEnabled = enabledProfiles.contains(it))) }
                }
                // LinkedIn
                if (profiles.any { it.social.isLinkedIn || it.social.isLinkedInCompany }) {
                    add(CalendarFilterProfileUIData.Divider)
                    // LinkedIn takes its title from a plain string resource rather than a Social
                    // display name, and its section joins personal and company profiles under one
                    // header.
                    add(CalendarFilterProfileUIData.HeaderData(site = R.string.linkedin, icon = R.drawable.fa_5_mobile_24_px_linkedin, facebookInstagramAction = factory.getBulkActionData(
                            socialNetworks = listOf(Social.LINKED_IN, Social.LINKED_IN_COMPANY),
                            selectAll = enabledProfiles.none { it.social.isLinkedIn || it.social.isLinkedInCompany },
                            onBulkSelectAll = onBulkSelectAll,
                            onBulkDeselectAll = onBulkDeselectAll)))
                    // Each NetworkData row carries the profile itself, so later selection changes
                    // can identify it directly.
                    profiles.filter { it.social.isLinkedIn || it.social.isLinkedInCompany }.forEach { add(CalendarFilterProfileUIData.NetworkData(profile = it, isEnabled = enabledProfiles.contains(it))) }
                }
                // Pinterest
                if (profiles.any { it.social.isPinterest }) {
                    add(CalendarFilterProfileUIData.Divider)
                    add(CalendarFilterProfileUIData.HeaderData(site = Social.PINTEREST.displayNameResId, icon = R.drawable.fa_5_mobile_24_px_pinterest_square, facebookInstagramAction = factory.getBulkActionData(
                            socialNetworks = listOf(Social.PINTEREST),
                            selectAll = enabledProfiles.none { it.social.isPinterest },
                            onBulkSelectAll = onBulkSelectAll,
                            onBulkDeselectAll = onBulkDeselectAll)))
                    profiles.filter { it.social.isPinterest }.forEach { add(CalendarFilterProfileUIData.NetworkData(profile = it, isEnabled = enabledProfiles.contains(it))) }
                }
                // YouTube
                if (profiles.any { it.social.isYouTube }) {
                    add(CalendarFilterProfileUIData.Divider)
                    add(CalendarFilterProfileUIData.HeaderData(site = Social.YOUTUBE.displayNameResId, icon = R.drawable.fa_5_mobile_24_px_youtube_square, facebookInstagramAction = factory.getBulkActionData(
                            socialNetworks = listOf(Social.YOUTUBE),
                            selectAll = enabledProfiles.none { it.social.isYouTube },
                            onBulkSelectAll = onBulkSelectAll,
                            onBulkDeselectAll = onBulkDeselectAll)))
                    profiles.filter { it.social.isYouTube }.forEach { add(CalendarFilterProfileUIData.NetworkData(profile = it, isEnabled = enabledProfiles.contains(it))) }
                }
                // Google My Business
                if (profiles.any { it.social.isGoogleMyBusiness }) {
                    add(CalendarFilterProfileUIData.Divider)
                    // Google My Business uses a different icon family from the other headers but
                    // is otherwise built the same way.
                    add(CalendarFilterProfileUIData.HeaderData(site = Social.GOOGLE_MY_BUSINESS.displayNameResId, icon = R.drawable.network_official_icon_google_my_business, facebookInstagramAction = factory.getBulkActionData(
                            socialNetworks = listOf(Social.GOOGLE_MY_BUSINESS),
                            selectAll = enabledProfiles.none { it.social.isGoogleMyBusiness },
                            onBulkSelectAll = onBulkSelectAll,
                            onBulkDeselectAll = onBulkDeselectAll)))
                    // This is the last section; the mutable list is then copied with toList so
                    // observers receive a read-only list.
                    profiles.filter { it.social.isGoogleMyBusiness }.forEach { add(CalendarFilterProfileUIData.NetworkData(profile = it, isEnabled = enabledProfiles.contains(it))) }
                }
            }
        }.toList()
    }
}
