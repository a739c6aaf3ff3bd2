/*
 * Builds the LiveData lists that the Twitter feed filter screens show: utility bar chips, account
 * (profile) picker rows and list picker rows. Each method calls switchMap on the config LiveData
 * and maps a second source inside it, so the output is rebuilt when either the config or that
 * source emits. A null config yields an empty list from every method. The chip click handlers post
 * one-shot Events to the caller's MutableLiveData, which an observer can use to open the matching
 * filter sheet.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.common.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject

/**
 * Built by injection: resources supplies the localized "all friends" label and networksRepository
 * supplies the X accounts shown in the profile picker.
 */
class FeedFilterTwitterUIDataFactory @Inject constructor(
    val resources: Resources,
    private val networksRepository: NetworksRepository,
) {

    fun createUtilityBarLiveData(
            configLiveData: LiveData<FeedTwitterConfigDTO?>,
            twitterListsLiveData: LiveData<List<TwitterListDTO>>,
            utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
    ): LiveData<List<UtilityBarData>> {
        // Each new config swaps the inner source, so only the latest config is combined with later
        // list emissions, and nothing is emitted until twitterListsLiveData has a value.
        return configLiveData.switchMap { configDTO ->
            twitterListsLiveData.map { twitterLists ->

                mutableListOf<UtilityBarData>().apply {
                    // With no config nothing is added, so the bar is left with no chips.
                    configDTO?.let {
                        // The account chip is added first whenever a config exists; tapping it
                        // requests the profile filter sheet.
                        add(
                                UtilityBarChipItem(
                                        title = it.network.displayName,
                                        onClick = {
                                            utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowFeedTwitterProfileFilterSheet)
                                        },
                                        iconResId = R.drawable.ic_twitter_circle
                                )
                        )

                        if (it.twitterList != null) {
                            // The selected list's name comes from the loaded lists, matched by id.
                            // For example, a config list with id 7 and loaded lists with ids 3 and
                            // 7 ("News") gives the title "News". If no loaded list has that id,
                            // the all-friends label is used.
                            val listName = twitterLists.firstOrNull { list -> list.id == it.twitterList?.id }?.name
                                    ?: resources.getString(R.string.all_friends)
                            add(
                                    UtilityBarChipItem(
                                            title = listName,
                                            onClick = {
                                                utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowFeedTwitterListFilterSheet)
                                            },
                                            iconResId = R.drawable.ic_clipboard_filled
                                    )
                            )
                        } else {
                            // With no list in the config, the second chip shows the all-friends
                            // label but still opens the same list sheet.
                            add(
                                    UtilityBarChipItem(
                                            title = resources.getString(R.string.all_friends),
                                            onClick = {
                                                utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowFeedTwitterListFilterSheet)
                                            },
                                            iconResId = R.drawable.ic_clipboard_filled
                                    )
                            )
                        }
                    }
                }.toList()
            }
        }
    }

    /**
     * Produces one row per X account from the repository, marking the row whose id matches the
     * config's network as selected.
     */
    fun createProfilesUIDataLiveData(
            configLiveData: LiveData<FeedTwitterConfigDTO?>
    ): LiveData<List<FeedFilterTwitterProfileUIData>> {
        // getNetworksLiveData is called again for every config emission, so each config observes a
        // newly returned LiveData.
        return configLiveData.switchMap { configDTO ->
            networksRepository.getNetworksLiveData(SocialEnum.X).map { twitterNetworks ->

                val profilesUIData = mutableListOf<FeedFilterTwitterProfileUIData>().apply {
                    configDTO?.let {
                        // Rows are ordered by userName ascending. An account whose OAuth is
                        // invalid gets an error-triangle UIState; otherwise the state is null.
                        twitterNetworks
                                .sortedBy { twitterNetwork -> twitterNetwork.userName }
                                .forEach { networkDTO ->
                                    add(
                                            FeedFilterTwitterProfileUIData(
                                                    networkDTO,
                                                    it.network.id == networkDTO.id,
                                                    if (!networkDTO.oauthIsValid) FeedFilterTwitterProfileUIData.UIState(R.drawable.ic_error_triangle) else null
                                            )
                                    )
                                }
                    }
                }
                // Returns a read-only copy rather than the mutable builder list.
                profilesUIData.toList()
            }
        }
    }

    /**
     * Produces the list picker rows: an all-friends row, then either a loading row or a divider, a
     * header and one row per Twitter list.
     */
    fun createListsUIDataLiveData(
            configLiveData: LiveData<FeedTwitterConfigDTO?>,
            twitterListsLiveData: LiveData<Resource<List<TwitterListDTO>>>,
    ): LiveData<List<FeedFilterTwitterListUIData>> {
        return configLiveData.switchMap { configDTO ->
            twitterListsLiveData.map { twitterListsResource ->

                mutableListOf<FeedFilterTwitterListUIData>().apply {
                    configDTO?.let {
                        // The all-friends row always comes first and is selected only when the
                        // config has no list.
                        add(
                                FeedFilterTwitterListUIData.ListData(
                                        list = null,
                                        title = resources.getString(R.string.all_friends),
                                        isSelected = it.twitterList == null
                                )
                        )
                        // While loading, any data already in the Resource is ignored and only the
                        // loading row follows all-friends.
                        if (twitterListsResource.status == Status.LOADING) {
                            add(FeedFilterTwitterListUIData.Loading)
                        } else {
                            // Null data or an empty list leaves only the all-friends row, with no
                            // divider or header.
                            twitterListsResource.data?.let { twitterLists ->
                                if (twitterLists.isNotEmpty()) {
                                    add(FeedFilterTwitterListUIData.Divider)
                                    add(FeedFilterTwitterListUIData.HeaderData(R.string.my_lists))
                                    // A list row is selected when its id equals the config list's
                                    // id; with no config list, no list row is selected.
                                    twitterLists.forEach { twitterList ->
                                        add(
                                                FeedFilterTwitterListUIData.ListData(
                                                        list = twitterList,
                                                        title = twitterList.name,
                                                        isPrivate = twitterList.isPrivate,
                                                        isSelected = twitterList.id == it.twitterList?.id
                                                )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }.toList()
            }
        }
    }
}
