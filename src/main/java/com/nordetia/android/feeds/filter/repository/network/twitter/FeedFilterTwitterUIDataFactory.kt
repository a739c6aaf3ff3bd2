/*
 * Builds the LiveData that feeds the Twitter feed filter UI: chips for the utility bar, rows for
 * the profile sheet and rows for the list sheet. Each public method uses switchMap on the config
 * LiveData to reach a second source, either the lists LiveData it is given or the repository's
 * Twitter networks. Every emission is then mapped into a new read-only list. A null config yields
 * an empty list, so nothing is shown until a config arrives. Resources supplies the fallback and
 * header text, and the class keeps no state between calls.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.Resource
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData
import com.nordetia.android.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

class FeedFilterTwitterUIDataFactory @Inject constructor(
        private val resources: Resources,
        private val networksRepository: NetworksRepository) {

    /**
     * Builds the utility bar chips for the currently selected Twitter profile and list. Tapping a chip
     * posts the event that opens the matching filter sheet.
     */
    fun createUtilityBarLiveData(configLiveData: LiveData<FeedTwitterConfigDTO?>,
                                 twitterListsLiveData: LiveData<List<TwitterListDTO>>,
                                 utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        // switchMap drops the previous inner mapping whenever config changes, so the chips are
        // rebuilt when either the config or the lists emit, and always against the latest config.
        return configLiveData.switchMap { config ->
            twitterListsLiveData.map{ twitterLists ->
                val totalFilterOptions = mutableListOf<UtilityBarData>()
                // With a null config the list stays empty and the bar shows no chips.
                config?.let {
                    totalFilterOptions += UtilityBarChipItem(
                            text = config.network.displayName,
                            chipClick = {utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowFeedTwitterProfileFilterSheet)},
                            iconResId = R.drawable.fa_5_mobile_24_px_twitter_square
                    )
                    // A selected list whose id is missing from twitterLists also falls back to the
                    // all-friends text. For example, if the config holds list id 5 but the loaded
                    // lists have ids 1 and 2, the chip reads all friends.
                    totalFilterOptions += if (config.twitterList != null) {
                        val selectedList = twitterLists.find { it.id == config.twitterList?.id }
                        UtilityBarChipItem(
                                text = selectedList?.name ?: resources.getString(R.string.all_friends),
                                chipClick = {utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowFeedTwitterListFilterSheet)},
                                iconResId = R.drawable.fa_5_mobile_24_px_clipboard_list
                        )
                    } else {
                        UtilityBarChipItem(
                                text = resources.getString(R.string.all_friends),
                                chipClick = {utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowFeedTwitterListFilterSheet)},
                                iconResId = R.drawable.fa_5_mobile_24_px_clipboard_list
                        )
                    }
                }
                // Copying into a read-only list keeps the mutable builder from reaching observers.
                totalFilterOptions.toList()
            }
        }
    }

    /**
     * Maps the available Twitter profiles, sorted by user name, into items for the profile filter sheet,
     * marking the selected one and flagging profiles with an invalid OAuth token.
     */
    fun createProfilesUIDataLiveData(configLiveData: LiveData<FeedTwitterConfigDTO?>
    ): LiveData<List<FeedFilterTwitterProfileUIData>> {
        // Each config emission asks the repository for a fresh Twitter networks LiveData, so the
        // profile rows follow both config changes and changes to the account list.
        return configLiveData.switchMap { config ->
            networksRepository.getNetworksLiveData(Social.TWITTER).map{ profiles ->
                val totalFilterOptions = mutableListOf<FeedFilterTwitterProfileUIData>()
                config?.let {
                    // Selection is matched by network id against the config's network, not by
                    // position. Profiles whose OAuth token is not valid get an error icon state,
                    // and valid ones get a null uiState.
                    profiles.sortedBy { it.userName }.forEach {
                        totalFilterOptions += FeedFilterTwitterProfileUIData(
                                networkDTO = it,
                                isSelected = config.network.id == it.id,
                                uiState = if(!it.oauthIsValid) FeedFilterTwitterProfileUIData.UIState(R.drawable.fa_5_mobile_24_px_error) else null
                        )
                    }
                }
                totalFilterOptions.toList()
            }
        }
    }

    /**
     * Maps the available Twitter lists into items for the list filter sheet: an "all friends" entry,
     * then either a loading item or the user's lists under a header, marking the selected one.
     */
    fun createListsUIDataLiveData(configLiveData: LiveData<FeedTwitterConfigDTO?>,
                                  twitterListsLiveData: LiveData<Resource<List<TwitterListDTO>>>
    ): LiveData<List<FeedFilterTwitterListUIData>> {
        return configLiveData.switchMap { config ->
            twitterListsLiveData.map { listResource ->
                val totalFilterOptions = mutableListOf<FeedFilterTwitterListUIData>()
                // The all-friends row always comes first when config is present. It counts as
                // selected only when no Twitter list is set in the config.
                config?.let {
                    totalFilterOptions += FeedFilterTwitterListUIData.ListData(
                        twitterList = null,
                        text = resources.getString(R.string.all_friends),
                        isSelected = config.twitterList == null
                    )

                    // While loading, a single Loading row replaces any list rows, even if the
                    // resource already carries data from earlier.
                    if (listResource.status == Status.LOADING) {
                        totalFilterOptions += FeedFilterTwitterListUIData.Loading
                    } else {
                        // Null data or an empty list adds nothing, leaving only the all-friends
                        // row. For example, a finished load with two lists gives five rows: all
                        // friends, divider, header and two list rows.
                        listResource.data?.let { twitterLists ->
                            if (twitterLists.isNotEmpty()) {
                                totalFilterOptions += FeedFilterTwitterListUIData.Divider
                                totalFilterOptions += FeedFilterTwitterListUIData.HeaderData(R.string.my_lists)
                                twitterLists.forEach {
                                    // Each row is marked selected when its id equals the id of the
                                    // config's chosen list, and its private flag is carried over
                                    // for display.
                                    totalFilterOptions += FeedFilterTwitterListUIData.ListData(
                                            twitterList = it,
                                            text = it.name,
                                            isPrivate = it.isPrivate,
                                            isSelected = it.id == config.twitterList?.id
                                    )
                                }
                            }
                        }
                    }
                }
                totalFilterOptions.toList()
            }
        }
    }
}
