/*
 * Builds the LiveData behind the sent filter UI: a utility-bar chip showing the chosen network
 * type, and the list of selectable network types with a selection flag each. Both derive from a
 * config LiveData and yield an empty list while the config is null. Chip clicks are passed on as
 * one-shot events through a MutableLiveData the caller supplies.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import javax.inject.Inject

class SentFilterUIDataFactory @Inject constructor(
    private val resources: Resources,
) {

    fun createUtilityBarLiveData(
        configLiveData: LiveData<SentConfigDTO?>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
    ): LiveData<List<UtilityBarData>> {
        // distinctUntilChanged skips rebuilding when an equal config re-emits, for example after a
        // network list change that keeps the type. This gives at most one chip, or none for a null
        // config.
        return configLiveData.distinctUntilChanged().map { config ->
            return@map mutableListOf<UtilityBarData>().apply {
                config?.let {
                    val icon = it.enabledNetworkType.networkIconDrawableResLarge()
                    val text = resources.getString(it.enabledNetworkType.displayNameStringRes())
                    // The click does not open the sheet itself; it posts an event for whoever
                    // observes the caller's event LiveData.
                    val clickHandler = { ->
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowSentNetworkTypeFilterSheet)
                    }

                    add(
                        UtilityBarChipItem(
                            title = text,
                            onClick = clickHandler,
                            iconResId = icon,
                            viewId = R.id.pub_sent_filter_pill_networks
                        )
                    )
                }
            }.toList()
        }
    }

    fun createNetworkTypesLiveData(
        configLiveData: LiveData<SentConfigDTO?>,
        networkTypesLiveData: LiveData<List<SocialEnum>>
    ): LiveData<List<SentFilterNetworkTypesUIData>> {
        // A new mapping over the network types is started on each config emission, so the list is
        // rebuilt when either the config or the networks change.
        return configLiveData.switchMap { config ->
            networkTypesLiveData.map { networker ->
                return@map mutableListOf<SentFilterNetworkTypesUIData>().apply {
                    // A null config gives an empty list even when networks are connected.
                    config?.let {
                        networker.forEach { networkType ->
                            // If we have an instagram and instagram business connected, we only
                            // want to show the instagram network type.
                            if (networkType == SocialEnum.INSTAGRAM_BUSINESS &&
                                networker.contains(SocialEnum.INSTAGRAM)) {
                                // For example, [INSTAGRAM, INSTAGRAM_BUSINESS, X] yields entries
                                // for INSTAGRAM and X only. If the config holds INSTAGRAM_BUSINESS
                                // in that case, no entry is marked selected.
                                return@forEach
                            }

                            // An entry is selected by plain equality with the config's enabled
                            // type.
                            val isSelected = config.enabledNetworkType == networkType
                            val icon = networkType.networkIconDrawableResLarge()

                            add(
                                SentFilterNetworkTypesUIData.NetworkTypeData(
                                    networkType = networkType,
                                    iconResId = icon,
                                    isSelected = isSelected
                                )
                            )
                        }
                    }
                }.toList()
            }
        }
    }

}
