/*
 * Turns a queue's config and the list of connected networks into display lists for a queue filter
 * screen: a utility bar holding one chip for the enabled network, and a profile picker grouped
 * into sections by social network. Both builders take LiveData inputs and return derived LiveData,
 * so their lists are rebuilt whenever an input emits. Tapping the chip puts a new Event into the
 * caller's MutableLiveData, which is how the bar asks the screen to open the profile filter sheet.
 * In the picker, a network is marked selected when its id equals the id of the config's enabled
 * network.
 */
package com.nordetia.android.publishing.queue.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.queue.filter.repository.model.QueueConfigDTO
import com.nordetia.android.publishing.queue.filter.view.profiles.QueueFilterProfileUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

/**
 * Holds no fields, so one instance can serve several screens, and each call builds its own
 * independent LiveData chain.
 */
class QueueFilterUIDataFactory @Inject constructor() {

    /**
     * Emits a list with at most one chip, and an empty list when the config is null; nothing is
     * emitted until configLiveData has a value.
     */
    fun createUtilityBarLiveData(
        configLiveData: LiveData<QueueConfigDTO>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        return configLiveData.map { queueConfig ->
            val items = mutableListOf<UtilityBarData>()
            queueConfig?.let {
                // Both LinkedIn subclasses share one icon, and so do both Instagram subclasses;
                // any subclass not listed falls to else and the chip gets a null left icon.
                val iconResId = when (queueConfig.enabledNetwork) {
                    is NetworkDTO.TwitterNetworkDTO -> R.drawable.fa_5_mobile_24_px_twitter_square
                    is NetworkDTO.FacebookNetworkDTO -> R.drawable.fa_5_mobile_24_px_facebook_official
                    is NetworkDTO.InstagramNetworkDTO -> R.drawable.fa_5_mobile_24_px_instagram
                    is NetworkDTO.LinkedInCompanyNetworkDTO -> R.drawable.fa_5_mobile_24_px_linkedin
                    is NetworkDTO.LinkedInPersonalNetworkDTO -> R.drawable.fa_5_mobile_24_px_linkedin
                    is NetworkDTO.InstagramBusinessNetworkDTO -> R.drawable.fa_5_mobile_24_px_instagram
                    is NetworkDTO.PinterestNetworkDTO -> R.drawable.fa_5_mobile_24_px_pinterest_square
                    is NetworkDTO.GoogleMyBusinessNetworkDTO -> R.drawable.fa_5_mobile_24_px_google_my_business
                    else -> null
                }

                // The chip text is the network's display name, not the name of its social type.
                val networkName = queueConfig.enabledNetwork.displayName

                // The click handler only posts an event and does not change the config; the sheet
                // it opens is expected to change the selection, which then flows back through
                // configLiveData and rebuilds this chip.
                val chipItem = UtilityBarChipItem(
                    text = networkName,
                    leftIconResId = iconResId,
                    onClick = {
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowQueueProfileFilterSheet)
                    }
                )
                items.add(chipItem)
            }
            // Copies the list into a read-only one, so observers cannot add to the list being
            // emitted.
            items.toList()
        }
    }

    /**
     * The switchMap replaces the inner networks mapping each time a new config arrives, so
     * selection flags always follow the latest config; the result emits only after both sources
     * have values.
     */
    fun createProfilesUIDataLiveData(
        configLiveData: LiveData<QueueConfigDTO>,
        networksLiveData: LiveData<List<NetworkDTO>>
    ): LiveData<List<QueueFilterProfileUIData>> {
        return configLiveData.switchMap { queueConfig ->
            networksLiveData.map { networks ->
                val items = mutableListOf<QueueFilterProfileUIData>()
                // A null config yields an empty list even when networks exist.
                queueConfig?.let {
                    // Twitter
                    if (networks.any { it.social.isTwitter }) {
                        // Twitter comes first and is the only section without a leading Divider;
                        // when Twitter is absent, the list starts with a Divider.
                        items.add(
                            QueueFilterProfileUIData.HeaderData(
                                Social.TWITTER.displayNameResId,
                                R.drawable.fa_5_mobile_24_px_twitter_square
                            )
                        )
                        // Filtering keeps the input order of networks within each section, and
                        // networks matching none of the checked social types appear nowhere.
                        networks.filter { it.social.isTwitter }.forEach { network ->
                            val isSelected = queueConfig.enabledNetwork.id == network.id
                            // Selection compares ids, not object identity, so a refreshed network
                            // object with the same id stays selected.
                            items.add(QueueFilterProfileUIData.NetworkData(network, isSelected))
                        }
                    }

                    // Facebook
                    if (networks.any { it.social.isFacebook }) {
                        // Example: networks [Facebook A, Pinterest B] with enabled id B gives
                        // [Divider, Header(Facebook), NetworkData(A,false), Divider,
                        // Header(Pinterest), NetworkData(B,true)].
                        items.add(QueueFilterProfileUIData.Divider)
                        items.add(
                            QueueFilterProfileUIData.HeaderData(
                                Social.FACEBOOK.displayNameResId,
                                R.drawable.fa_5_mobile_24_px_facebook_official
                            )
                        )
                        networks.filter { it.social.isFacebook }.forEach { network ->
                            val isSelected = queueConfig.enabledNetwork.id == network.id
                            items.add(QueueFilterProfileUIData.NetworkData(network, isSelected))
                        }
                    }

                    // Instagram
                    if (networks.any { it.social.isInstagram }) {
                        items.add(QueueFilterProfileUIData.Divider)
                        items.add(
                            QueueFilterProfileUIData.HeaderData(
                                Social.INSTAGRAM.displayNameResId,
                                R.drawable.fa_5_mobile_24_px_instagram
                            )
                        )
                        networks.filter { it.social.isInstagram }
                            .filter { it.social.isInstagram }
                            .forEach { network ->
                                val isSelected = queueConfig.enabledNetwork.id == network.id
                                items.add(
                                    QueueFilterProfileUIData.NetworkData(
                                        network,
                                        isSelected
                                    )
                                )
                            }
                    }

                    // LinkedIn
                    if (networks.any { it.social.isLinkedIn || it.social.isLinkedInCompany }) {
                        // Personal and company LinkedIn networks share this one section and
                        // header.
                        items.add(QueueFilterProfileUIData.Divider)
                        // The header title is the R.string.linkedin string rather than a Social
                        // display name, because the section covers two social types.
                        items.add(
                            QueueFilterProfileUIData.HeaderData(
                                R.string.linkedin,
                                R.drawable.fa_5_mobile_24_px_linkedin
                            )
                        )
                        networks.filter { it.social.isLinkedIn || it.social.isLinkedInCompany }
                            .forEach { network ->
                                val isSelected = queueConfig.enabledNetwork.id == network.id
                                items.add(
                                    QueueFilterProfileUIData.NetworkData(
                                        network,
                                        isSelected
                                    )
                                )
                            }
                    }

                    // Pinterest
                    if (networks.any { it.social.isPinterest }) {
                        // Each later section repeats the same pattern: a Divider, a header, then
                        // that network's rows, added only when at least one network matches.
                        items.add(QueueFilterProfileUIData.Divider)
                        items.add(
                            QueueFilterProfileUIData.HeaderData(
                                Social.PINTEREST.displayNameResId,
                                R.drawable.fa_5_mobile_24_px_pinterest_square
                            )
                        )
                        networks.filter { it.social.isPinterest }.forEach { network ->
                            val isSelected = queueConfig.enabledNetwork.id == network.id
                            items.add(QueueFilterProfileUIData.NetworkData(network, isSelected))
                        }
                    }

                    // YouTube
                    if (networks.any { it.social.isYouTube }) {
                        // This YouTube section has no matching case in the chip's icon when, so an
                        // enabled YouTube network would show its chip with a null icon.
                        items.add(QueueFilterProfileUIData.Divider)
                        items.add(
                            QueueFilterProfileUIData.HeaderData(
                                Social.YOUTUBE.displayNameResId,
                                R.drawable.fa_5_mobile_24_px_youtube_square
                            )
                        )
                        networks.filter { it.social.isYouTube }.forEach { network ->
                            val isSelected = queueConfig.enabledNetwork.id == network.id
                            items.add(QueueFilterProfileUIData.NetworkData(network, isSelected))
                        }
                    }

                    // Google My Business
                    if (networks.any { it.social.isGoogleMyBusiness }) {
                        items.add(QueueFilterProfileUIData.Divider)
                        // This header uses network_official_icon_google_my_business, while the
                        // utility bar chip for the same network uses the fa_5 Google My Business
                        // icon.
                        items.add(
                            QueueFilterProfileUIData.HeaderData(
                                Social.GOOGLE_MY_BUSINESS.displayNameResId,
                                R.drawable.network_official_icon_google_my_business
                            )
                        )
                        networks.filter { it.social.isGoogleMyBusiness }.forEach { network ->
                            val isSelected = queueConfig.enabledNetwork.id == network.id
                            items.add(QueueFilterProfileUIData.NetworkData(network, isSelected))
                        }
                    }
                }
                // Copies the list into a read-only one, emitted on every networks or config change
                // even if its content is unchanged.
                items.toList()
            }
        }
    }

}
