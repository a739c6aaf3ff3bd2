/*
 * Builds the Sent Filter's UI data from the sent config: a utility bar chip showing the enabled
 * network type, and a list of network type rows with selection flags. Both builders derive
 * LiveData from the config LiveData, so their output is recomputed whenever the config emits. They
 * share getNetworkTypeIcon for icons. Tapping the chip posts an Event to the caller's
 * MutableLiveData asking for the network type filter sheet.
 */
package com.nordetia.android.publishing.sent.filter.repository

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

/**
 * Class that generates UI data for Sent Filter
 */
class SentFilterUIDataFactory @Inject constructor(private val resources: Resources) {
    /**
     * Maps a network to its icon; INSTAGRAM and INSTAGRAM_BUSINESS share one icon, and any network
     * not listed returns null, so its chip or row carries no icon.
     */
    @DrawableRes
    fun getNetworkTypeIcon(networkType: Social): Int? {
        return when(networkType) {
            Social.FACEBOOK -> R.drawable.fa_5_mobile_24_px_facebook_official
            Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS -> R.drawable.fa_5_mobile_24_px_instagram
            Social.LINKED_IN_COMPANY -> R.drawable.fa_5_mobile_24_px_linkedin
            Social.PINTEREST -> R.drawable.fa_5_mobile_24_px_pinterest_square
            Social.TWITTER -> R.drawable.fa_5_mobile_24_px_twitter_square
            Social.YOUTUBE -> R.drawable.fa_5_mobile_24_px_youtube_square
            else -> null
        }
    }

    fun createUtilityBarLiveData(
        configLiveData: LiveData<SentConfigDTO>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        // Runs on every config emission; a null config yields an empty list, so the utility bar
        // shows no chip rather than failing.
        return Transformations.map(configLiveData) { dto ->
            mutableListOf<UtilityBarData>().apply {
                if(dto != null) {
                        // Only one chip is ever added, labelled with the enabled network type's
                        // display name.
                        add(
                            UtilityBarChipItem(
                                name = resources.getString(dto.enabledNetworkType.displayNameResId),
                                onClick = {
                                    utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowSentNetworkTypeFilterSheet)
                                },
                                iconResId = getNetworkTypeIcon(dto.enabledNetworkType),
                                id = R.id.pub_sent_filter_pill_networks
                            )
                        )
                }
            }.toList()
        }
    }

    fun createNetworkTypesLiveData(
        configLiveData: LiveData<SentConfigDTO>,
        networkTypesLiveData: LiveData<List<Social>>
    ): LiveData<List<SentFilterNetworkTypesUIData>> {
        // switchMap drops the previous inner map and subscribes a new one on each config emission,
        // so the rows refresh when either the config or the network type list changes.
        return Transformations.switchMap(configLiveData) { dto -> Transformations.map(networkTypesLiveData) { networkTypes ->
            mutableListOf<SentFilterNetworkTypesUIData>().apply {
                    if(dto != null) {
                        // Example: enabled FACEBOOK with types [FACEBOOK, INSTAGRAM,
                        // INSTAGRAM_BUSINESS] gives two rows, FACEBOOK selected and INSTAGRAM
                        // unselected; INSTAGRAM_BUSINESS is skipped.
                        networkTypes.forEach { networkType ->
                            // Instagram Business is hidden when plain Instagram is already listed
                            if(networkType != Social.INSTAGRAM_BUSINESS || !networkTypes.contains(Social.INSTAGRAM)) {
                                // At most one row is selected, unless the input list contains the
                                // same network more than once.
                                val isSelected: Boolean = dto.enabledNetworkType == networkType
                                val icon = getNetworkTypeIcon(networkType)
                                add(SentFilterNetworkTypesUIData.NetworkTypeData(networkType, icon, isSelected))
                            }
                        }
                    }
            }.toList()
        } }
    }
}
