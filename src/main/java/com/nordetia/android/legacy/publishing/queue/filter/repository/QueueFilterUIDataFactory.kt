/*
 * Turns the queue filter configuration and the list of connected networks into UI data for the
 * queue screen. It produces two things: a utility bar chip naming the currently enabled network,
 * and a sectioned profile list for the filter sheet. Both methods return derived LiveData built
 * from sources the caller supplies, so nothing is stored here, and results recompute whenever a
 * source emits while observed. The chip's click only posts an event into the caller's
 * MutableLiveData; reacting to it is left to that LiveData's observers. The class holds no state,
 * so its methods can be called in any order and more than once.
 */
package com.nordetia.android.legacy.publishing.queue.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.queue.filter.repository.model.QueueConfigDTO
import com.nordetia.android.legacy.publishing.queue.filter.view.profiles.QueueFilterProfileUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject

/**
 * Stateless and has no dependencies, so each injected instance behaves the same.
 */
class QueueFilterUIDataFactory @Inject constructor() {

    /**
     * Maps the config to a list holding zero or one chip: none while the config is null, otherwise
     * one chip for the enabled network.
     */
    fun createUtilityBarLiveData(
        configLiveData: LiveData<QueueConfigDTO?>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        // androidx map runs its lambda on the main thread for each config emission. A null config
        // yields an empty list, so the bar clears instead of keeping the previous chip.
        return configLiveData.map {
            buildList {
                if (it != null) {
                    // Several subtypes share an icon: both Instagram kinds use the Instagram
                    // circle and both LinkedIn kinds use the LinkedIn circle. Any other subtype
                    // falls to null, and the chip is still added, only without an icon.
                    val drawable = when (it.enabledNetwork) {
                        is NetworkDTO.FacebookNetworkDTO -> R.drawable.ic_facebook_circle
                        is NetworkDTO.InstagramNetworkDTO -> R.drawable.ic_instagram_circle
                        is NetworkDTO.LinkedInCompanyNetworkDTO -> R.drawable.ic_linkedin_circle
                        is NetworkDTO.LinkedInPersonalNetworkDTO -> R.drawable.ic_linkedin_circle
                        is NetworkDTO.InstagramBusinessNetworkDTO -> R.drawable.ic_instagram_circle
                        is NetworkDTO.PinterestNetworkDTO -> R.drawable.ic_pinterest_circle
                        is NetworkDTO.GoogleMyBusinessNetworkDTO -> R.drawable.ic_gmb_circle
                        is NetworkDTO.XNetworkDTO -> R.drawable.ic_network_x_legacy
                        is NetworkDTO.TiktokDTO -> R.drawable.ic_tiktok_circle
                        is NetworkDTO.ThreadsDTO -> R.drawable.ic_threads_circle
                        else -> null
                    }
                    // The click sets value on the event LiveData. LiveData.setValue must run on
                    // the main thread, which holds here as long as the chip invokes onClick from a
                    // UI callback.
                    add(
                        UtilityBarChipItem(
                            title = it.enabledNetwork.displayName,
                            onClick = {
                                utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowQueueProfileFilterSheet)
                            },
                            iconResId = drawable
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the filter sheet rows: per network family, a header followed by one row per profile,
     * with each row flagged when its id matches the enabled network's id. For example, given
     * [Facebook a, X b, Instagram c] with enabled id b, the result is [Header X, Network(b, true),
     * Divider, Header Facebook, Network(a, false), Divider, Header Instagram, Network(c, false)],
     * eight items.
     */
    fun createProfilesUIDataLiveData(
        configLiveData: LiveData<QueueConfigDTO>,
        networksLiveData: LiveData<List<NetworkDTO>>
    ): LiveData<List<QueueFilterProfileUIData>> {
        // switchMap drops the previous inner mapping each time the config changes and subscribes a
        // fresh map over the networks. Output therefore appears only after both sources have a
        // value, and then again on each change to either one.
        return configLiveData.switchMap { configDto ->
            networksLiveData.map { networks ->
                buildList {
                    if (configDto != null) {
                        // The config is captured per switchMap call, so rows rebuilt on a networks
                        // update are compared against the latest config. If several profiles share
                        // the enabled id, all of them are flagged.
                        val enabledNetwork = configDto.enabledNetwork
                        // X
                        if (networks.any { it.socialEnum == SocialEnum.X }) {
                            // X always comes first and has no divider before it. Section order is
                            // fixed by the order of these blocks, not by the order of the input
                            // list.
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = SocialEnum.X.displayNameStringRes(),
                                    iconResId = R.drawable.ic_network_x_legacy
                                )
                            )
                            // Within a section, profiles keep their order from the input list.
                            addAll(
                                elements = networks
                                    .filter { it.socialEnum == SocialEnum.X }
                                    .map { QueueFilterProfileUIData.NetworkData(it, enabledNetwork.id == it.id) }
                            )
                        }
                        // Facebook
                        if (networks.any { it.socialEnum == SocialEnum.FACEBOOK }) {
                            // Facebook through Google My Business each start with a Divider. When
                            // no X profile exists, the list therefore opens with a Divider.
                            add(QueueFilterProfileUIData.Divider)
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = SocialEnum.FACEBOOK.displayNameStringRes(),
                                    iconResId = SocialEnum.FACEBOOK.networkIconDrawableResLarge()
                                )
                            )
                            addAll(
                                networks.filter { it.socialEnum == SocialEnum.FACEBOOK }
                                    .map {
                                        QueueFilterProfileUIData.NetworkData(
                                            it,
                                            enabledNetwork.id == it.id
                                        )

                                    }
                            )
                        }
                        // Instagram
                        if (networks.any { it.socialEnum.isInstagramType }) {
                            // The Instagram section collects every socialEnum whose
                            // isInstagramType is true under a single header labelled with
                            // INSTAGRAM's name.
                            add(QueueFilterProfileUIData.Divider)
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = SocialEnum.INSTAGRAM.displayNameStringRes(),
                                    iconResId = R.drawable.ic_instagram_circle
                                )
                            )
                            addAll(
                                networks
                                    .filter { it.socialEnum.isInstagramType }
                                    .filter { it.socialEnum.isInstagramType }
                                    .map {
                                        QueueFilterProfileUIData.NetworkData(
                                            it,
                                            enabledNetwork.id == it.id
                                        )
                                    }
                            )
                        }
                        // LinkedIn
                        if (networks.any { it.socialEnum.isLinkedInType }) {
                            // The LinkedIn section gathers every isLinkedInType profile under one
                            // header. That header uses the fixed R.string.linkedin string rather
                            // than an enum's display name.
                            add(QueueFilterProfileUIData.Divider)
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = R.string.linkedin,
                                    iconResId = R.drawable.ic_linkedin_circle
                                )
                            )
                            addAll(
                                networks
                                    .filter { it.socialEnum.isLinkedInType }
                                    .map {
                                        QueueFilterProfileUIData.NetworkData(
                                            it,
                                            enabledNetwork.id == it.id
                                        )
                                    }
                            )
                        }
                        // Pinterest
                        if (networks.any { it.socialEnum == SocialEnum.PINTEREST }) {
                            // Pinterest takes both its label and its large icon from the enum, the
                            // same as Facebook and Google My Business.
                            add(QueueFilterProfileUIData.Divider)
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = SocialEnum.PINTEREST.displayNameStringRes(),
                                    iconResId = SocialEnum.PINTEREST.networkIconDrawableResLarge()
                                )
                            )
                            addAll(
                                networks
                                    .filter { it.socialEnum == SocialEnum.PINTEREST }
                                    .map {
                                        QueueFilterProfileUIData.NetworkData(
                                            it,
                                            enabledNetwork.id == it.id
                                        )
                                    }
                            )
                        }
                        // Youtube
                        if (networks.any { it.socialEnum == SocialEnum.YOUTUBE }) {
                            // YouTube gets a header and rows here but has no case in the utility
                            // bar icon mapping, so its chip there shows no icon.
                            add(QueueFilterProfileUIData.Divider)
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = SocialEnum.YOUTUBE.displayNameStringRes(),
                                    iconResId = R.drawable.ic_youtube_circle
                                )
                            )
                            addAll(
                                networks
                                    .filter { it.socialEnum == SocialEnum.YOUTUBE }
                                    .map {
                                        QueueFilterProfileUIData.NetworkData(
                                            it,
                                            enabledNetwork.id == it.id
                                        )
                                    }
                            )
                        }
                        // GMB
                        if (networks.any { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }) {
                            // Google My Business rows are matched on the exact enum value only.
                            add(QueueFilterProfileUIData.Divider)
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = SocialEnum.GOOGLE_MY_BUSINESS.displayNameStringRes(),
                                    iconResId = SocialEnum.GOOGLE_MY_BUSINESS.networkIconDrawableResLarge()
                                )
                            )
                            addAll(
                                networks
                                    .filter { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }
                                    .map {
                                        QueueFilterProfileUIData.NetworkData(
                                            it,
                                            enabledNetwork.id == it.id
                                        )
                                    }
                            )
                        }
                        // Tiktok
                        if (networks.any { it.socialEnum == SocialEnum.TIKTOK }) {
                            // The TikTok header is added with no Divider in front of it, so it
                            // sits directly after the previous section's last row.
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = SocialEnum.TIKTOK.displayNameStringRes(),
                                    iconResId = R.drawable.ic_tiktok_circle
                                )
                            )
                            addAll(
                                networks
                                    .filter { it.socialEnum == SocialEnum.TIKTOK }
                                    .map {
                                        QueueFilterProfileUIData.NetworkData(
                                            it,
                                            enabledNetwork.id == it.id
                                        )
                                    }
                            )
                        }

                        // Threads is the last section and is also added without a leading Divider.
                        // Profiles whose socialEnum matches none of the sections above never
                        // appear in the list.
                        if (networks.any { it.socialEnum == SocialEnum.THREADS }) {
                            add(
                                QueueFilterProfileUIData.HeaderData(
                                    headerResId = SocialEnum.THREADS.displayNameStringRes(),
                                    iconResId = R.drawable.ic_threads_circle
                                )
                            )
                            addAll(
                                networks
                                    .filter { it.socialEnum == SocialEnum.THREADS }
                                    .map {
                                        // The flag is recomputed on every emission, so switching
                                        // the enabled network in the config moves the selection to
                                        // the matching row.
                                        QueueFilterProfileUIData.NetworkData(
                                            it,
                                            enabledNetwork.id == it.id
                                        )
                                    }
                            )
                        }
                    }
                }
            }
        }
    }
}
