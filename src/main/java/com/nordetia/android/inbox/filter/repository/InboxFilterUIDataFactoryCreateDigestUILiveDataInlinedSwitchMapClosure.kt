/*
 * Builds the inbox filter digest, an ordered list of rows that sums up the current filter, as
 * LiveData fed by six sources. Nested switchMaps capture the latest networks, tags, keywords,
 * message types and inbox views, and the innermost map turns each config value into rows by
 * calling the factory's add-to-digest extensions in a fixed order. Each switchMap rebuilds its
 * inner chain, so nothing is emitted until every source holds a value. A change in an outer
 * source, such as networks, re-subscribes every source nested inside it.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestUIData

/**
 * The factory supplies the add-to-digest extensions used inside with(factory). Tags are passed on
 * unchanged, and inbox views are only tested for emptiness.
 */
class InboxFilterUIDataFactoryCreateDigestUILiveDataInlinedSwitchMapClosure(
    private val factory: InboxFilterUIDataFactory,
    private val networksLiveData: LiveData<List<NetworkDTO>>,
    private val tagsLiveData: LiveData<List<*>>,
    private val keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
    private val messageTypesLiveData: LiveData<List<InboxType>>,
    private val inboxViewsLiveData: LiveData<List<*>>,
    private val configLiveData: LiveData<InboxConfigDTO?>
) : Function<GlobalData, LiveData<List<InboxFilterDigestUIData>>> {

    // Chains every filter source so the digest is rebuilt whenever any of them or the config changes.
    override fun apply(globalData: GlobalData): LiveData<List<InboxFilterDigestUIData>> =
        networksLiveData.switchMap { networks ->
            tagsLiveData.switchMap { tags ->
                keywordsLiveData.switchMap { brandKeywords ->
                    messageTypesLiveData.switchMap { messageTypes ->
                        inboxViewsLiveData.switchMap { inboxViewsDigest ->
                            configLiveData.map { dto ->
                                val digest = ArrayList<InboxFilterDigestUIData>()

                                // Every add happens inside this let, so a null config still emits
                                // a list, but an empty one.
                                dto?.let {
                                    with(factory) {
                                        // The inbox view row and its divider appear only when
                                        // inbox views exist; the enabled inbox view itself plays
                                        // no part in this choice.
                                        if (inboxViewsDigest.isNotEmpty()) {
                                            digest.addInboxViewsToDigest(inboxViewDTO = it.enabledInboxView)
                                            digest.add(InboxFilterDigestUIData.Divider)
                                        }
                                        // The sort row is always present whenever there is a
                                        // config, and the divider after it separates it from the
                                        // filter sections.
                                        digest.addSortByToDigest(sortBy = it.sortOrder)
                                        digest.add(InboxFilterDigestUIData.Divider)
                                        // The time range row is added only while the inbox search
                                        // flag is on in the GlobalData given to apply.
                                        if (globalData.featureFlags.isInboxSearchAndroidOn) {
                                            digest.addTimeRangeToDigest(timeRangeTitleResId = it.timeRange.titleResId)
                                        }
                                        // Profiles, message types, tags and keywords each receive
                                        // the full list together with the enabled ids or values
                                        // from the config, so each section can tell which entries
                                        // are selected.
                                        digest.addProfilesToDigest(
                                            networks = networks,
                                            enabledNetworkIds = it.enabledNetworks
                                        )
                                        digest.addMessageTypesToDigest(
                                            messageTypes = messageTypes,
                                            enabledMessageTypes = it.enabledMessageTypes
                                        )
                                        // Tag rows appear only while the tag filtering flag is on;
                                        // when it is off, the tags source is still observed but
                                        // its list is ignored.
                                        if (globalData.featureFlags.isInboxTagFilteringAndroidOn) {
                                            digest.addTagsToDigest(
                                                tags = tags,
                                                enabledTags = it.enabledTags
                                            )
                                        }
                                        digest.addBrandKeywordsToDigest(
                                            brandKeywords = brandKeywords,
                                            enabledBrandKeywordIds = it.enabledKeywords
                                        )
                                        // This divider closes the filter sections before the
                                        // completed and sent toggles.
                                        digest.add(InboxFilterDigestUIData.Divider)
                                        digest.add(InboxFilterDigestUIData.Completed(isChecked = it.showCompleted))
                                        // The sent row takes both the completed and sent values
                                        // from the config.
                                        digest.addSentToDigest(it.showCompleted, it.showSent)
                                    }
                                }

                                // Copies the builder into a new read-only list, so observers never
                                // hold the mutable ArrayList.
                                digest.toList()
                            }
                        }
                    }
                }
            }
        }
}
