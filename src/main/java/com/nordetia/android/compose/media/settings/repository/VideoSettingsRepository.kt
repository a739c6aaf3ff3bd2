/*
 * Holds the state of a video upload settings form as LiveData fields, in one instance shared
 * through injection, with setters that screens call to change selections. Privacy and ownership
 * option lists are supplied from outside, and supplying them also picks the first entry when
 * nothing is selected yet. The two flows fetch YouTube categories and playlists again on each
 * global data emission and map them to Option values. On any error they clear the matching
 * selection and emit an empty list. onCleared resets the selections so the next form starts from
 * defaults.
 */
package com.nordetia.android.compose.media.settings.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.compose.media.settings.domain.YouTubeCategoryCommand
import com.nordetia.android.compose.media.settings.domain.YouTubePlaylistCommand
import com.nordetia.android.compose.media.settings.extensions.toCategory
import com.nordetia.android.compose.media.settings.extensions.toPlaylist
import com.nordetia.android.data.repository.GlobalDataRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.await
import timber.log.Timber

@Singleton
class VideoSettingsRepository @Inject constructor(
    private val dataRepository: GlobalDataRepository,
    private val dispatchers: CoroutineDispatchers,
    private val youTubeCategoryCommand: YouTubeCategoryCommand,
    private val youTubePlaylistCommand: YouTubePlaylistCommand,
) {
    /**
     * Fixed at two entries, true then false, from construction; unlike privacy and ownership there
     * is no setter for this list.
     */
    val youtubeAudienceOptions = MutableLiveData<List<Option.Audience>>(listOf(Option.Audience(true), Option.Audience(false)))
    val youTubePrivacyOptions = MutableLiveData<List<Option.Privacy>>()
    val youTubeOwnershipOptions = MutableLiveData<List<Option.Ownership>>()
    val selectedTitle = MutableLiveData("")
    /**
     * An insertion-ordered set, so tags keep the order they were added in and a repeated tag is
     * stored once.
     */
    val selectedYouTubeTags = MutableLiveData<LinkedHashSet<String>>()
    val selectedYouTubePrivacy = MutableLiveData<Option.Privacy>()
    val selectedYouTubeCategory = MutableLiveData<Option.Category>()
    val selectedYouTubePlaylist = MutableLiveData<Option.Playlist>()
    val selectedYouTubeOwnership = MutableLiveData<Option.Ownership>()
    val selectedAudience = MutableLiveData<Option.Audience>()
    val selectedAgeRestriction = MutableLiveData<Option.AgeRestriction>()
    val ageRestrictionState = MutableLiveData<List<Option.AgeRestriction>>(listOf(Option.AgeRestriction(true), Option.AgeRestriction(false)))
    val embeddedVideoState = MutableLiveData<Boolean>()
    val subscribersNotificationState = MutableLiveData<Boolean>()

    fun setSelectedTitle(title: String) {
        selectedTitle.value = title
    }

    fun insertYouTubeTag(tag: String) {
        // A new set is made only when none is held; otherwise the held set is changed in place and
        // assigned again, which still notifies observers.
        val newTags = selectedYouTubeTags.value ?: LinkedHashSet()
        newTags.add(tag)
        selectedYouTubeTags.value = newTags
    }

    fun deleteYouTubeTag(tag: String) {
        val newTags = selectedYouTubeTags.value ?: LinkedHashSet()
        // Removing an absent tag leaves the set as it was but still notifies observers.
        newTags.remove(tag)
        selectedYouTubeTags.value = newTags
    }

    fun setSelectedYouTubeTags(tags: LinkedHashSet<String>) {
        selectedYouTubeTags.value = tags
    }

    fun setSelectedYouTubePrivacy(privacy: Option.Privacy?) {
        selectedYouTubePrivacy.value = privacy
    }

    fun setSelectedYouTubeCategory(category: Option.Category?) {
        // postValue, unlike the other setters, allows calls off the main thread, such as from the
        // flow catch blocks; the value lands later, so a read right after may still return the old
        // selection.
        selectedYouTubeCategory.postValue(category)
    }

    fun setSelectedYouTubePlaylist(playlist: Option.Playlist?) {
        selectedYouTubePlaylist.postValue(playlist)
    }

    fun setSelectedYouTubeOwnership(ownership: Option.Ownership?) {
        selectedYouTubeOwnership.value = ownership
    }

    fun setYouTubePrivacyOptions(options: List<Option.Privacy>) {
        youTubePrivacyOptions.value = options
        // An existing selection is kept, otherwise the first option is chosen; an empty list
        // throws IndexOutOfBoundsException here.
        setSelectedYouTubePrivacy(selectedYouTubePrivacy.value ?: options[0])
    }

    fun setYouTubeOwnershipOptions(options: List<Option.Ownership>) {
        youTubeOwnershipOptions.value = options
        setSelectedYouTubeOwnership(selectedYouTubeOwnership.value ?: options[0])
    }

    fun setSelectedAgeRestrictionState(ageRestriction: Option.AgeRestriction?) {
        selectedAgeRestriction.value = ageRestriction
    }

    fun setSelectedAudienceRestriction(options: Option.Audience?) {
        selectedAudience.value = options
    }

    fun setEmbeddedVideoState(allowEmbedding: Boolean?) {
        // A null argument restores the default of true.
        embeddedVideoState.value = allowEmbedding ?: true
    }

    fun setSubscribersNotificationState(notifySubscribers: Boolean?) {
        subscribersNotificationState.value = notifySubscribers ?: true
    }


    /**
     * transformLatest cancels a pending request when new global data arrives, so only the newest
     * token's result is emitted. flowOn moves the token update and the request to the io
     * dispatcher, while map and catch run in the collector's context.
     */
    fun youtubeCategoriesFlow(nId: Int): Flow<List<Option.Category>> {
        return dataRepository.globalDataFlow
            .transformLatest { globalData ->
                youTubeCategoryCommand.accessToken = globalData.accessToken
                youTubeCategoryCommand.networkId = nId
                // 0 selects a GET request
                emitAll(flowOf(youTubeCategoryCommand.getApiRequestSingle(0).await()))
            }.flowOn(dispatchers.io)
            .map { categories ->
                categories.map { it.toCategory() }
            }.catch { throwable ->
                Timber.e(throwable, "Unable to fetch video categories")
                // catch sits after map, so mapping errors end up here too, and once it emits the
                // flow completes and later global data is ignored.
                setSelectedYouTubeCategory(null)
                emit(emptyList<Option.Category>())
            }
    }

    fun youtubePlaylistsFlow(nId: Int): Flow<List<Option>> {
        return dataRepository.globalDataFlow
            .transformLatest { globalData ->
                youTubePlaylistCommand.accessToken = globalData.accessToken
                youTubePlaylistCommand.networkId = nId
                emitAll(flowOf(youTubePlaylistCommand.getApiRequestSingle(0).await()))
            }
            .flowOn(dispatchers.io)
            .map { playlists ->
                playlists.map { it.toPlaylist() }
            }
            .catch { throwable ->
                Timber.e(throwable, "Unable to fetch video playlists")
                setSelectedYouTubePlaylist(null)
                emit(emptyList<Option.Playlist>())
            }
            .map { playlists ->
                buildList<Option> {
                    // A Playlist(null) entry is prepended even after a failed fetch, so the list
                    // always has at least one entry; two fetched playlists give three entries.
                    add(Option.Playlist(null))
                    addAll(playlists)
                }
            }
    }

    /**
     * Option lists are kept, embedded and notification states go back to true through their null
     * default, and the category and playlist resets are posted, so they apply later.
     */
    fun onCleared() {
        setSelectedTitle("")
        setSelectedYouTubeTags(LinkedHashSet())
        setSelectedYouTubePrivacy(null)
        setSelectedYouTubeCategory(null)
        setSelectedYouTubePlaylist(null)
        setSelectedYouTubeOwnership(null)
        setSelectedAgeRestrictionState(null)
        setSelectedAudienceRestriction(null)
        setEmbeddedVideoState(null)
        setSubscribersNotificationState(null)
    }
}
