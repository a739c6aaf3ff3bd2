/*
 * Holds the in-progress video settings form as LiveData fields, so every screen that receives this
 * singleton reads and writes one shared set of selections. Setters write selections and option
 * lists, and setting a privacy or ownership list also picks its first entry when nothing is chosen
 * yet. Two flows load categories and playlists through the YouTube commands, requesting again
 * whenever global data emits and turning any failure into an empty list. onCleared puts selections
 * and toggles back to their defaults, while disposeSelections resets only the options value.
 */
package com.nordetia.android.legacy.compose.media.settings.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.compose.media.settings.domain.Option
import com.nordetia.android.legacy.compose.media.settings.domain.Options
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeCategoryCommand
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubePlaylistCommand
import com.nordetia.android.legacy.compose.media.settings.extensions.toCategory
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoSettingsRepository @Inject constructor(
    private val dataRepository: GlobalDataRepository,
    private val dispatchers: CoroutineDispatchers,
    internal val youTubeCategoryCommand: YouTubeCategoryCommand,
    internal val youTubePlaylistCommand: YouTubePlaylistCommand
) {

    /**
     * Starts with two fixed entries, true then false, and no method here changes it.
     */
    val youtubeAudienceOptions = MutableLiveData(
        listOf(
            Option.Audience(true),
            Option.Audience(false)
        )
    )
    val youTubePrivacyOptions = MutableLiveData<List<Option.Privacy>>()
    val youTubeOwnershipOptions = MutableLiveData<List<Option.Ownership>>()

    val selectedTitle = MutableLiveData("")
    /**
     * A linked set keeps tags in insertion order and ignores duplicates.
     */
    val selectedYouTubeTags = MutableLiveData(linkedSetOf<String>())
    val selectedYouTubePrivacy = MutableLiveData<Option.Privacy?>(null)
    val selectedYouTubeCategory = MutableLiveData<Option.Category?>(null)
    val selectedYouTubePlaylist = MutableLiveData<Option.Playlist?>(null)
    val selectedYouTubeOwnership = MutableLiveData<Option.Ownership?>(null)
    val selectedAudience = MutableLiveData<Option.Audience?>(null)
    val selectedAgeRestriction = MutableLiveData<Option.AgeRestriction?>(null)
    val ageRestrictionState = MutableLiveData(
        listOf(
            Option.AgeRestriction(true),
            Option.AgeRestriction(false)
        )
    )

    /**
     * Both toggles start at true, the same value their setters fall back to on null.
     */
    val embeddedVideoState = MutableLiveData(true)
    val subscribersNotificationState = MutableLiveData(true)

    val optionsLiveData = MutableLiveData(Options("", ""))

    fun setOptions(options: Options) {
        optionsLiveData.value = options
    }

    fun setSelectedTitle(title: String) {
        selectedTitle.value = title
    }

    /**
     * The same set instance is changed in place and assigned back, so observers are notified even
     * when the tag was already present and nothing changed; setValue requires the main thread.
     */
    fun insertYouTubeTag(tag: String) {
        val set = selectedYouTubeTags.value ?: linkedSetOf()
        set.add(tag)
        selectedYouTubeTags.value = set
    }

    fun deleteYouTubeTag(tag: String) {
        val set = selectedYouTubeTags.value ?: linkedSetOf()
        set.remove(tag)
        selectedYouTubeTags.value = set
    }

    fun setSelectedYouTubeTags(tags: LinkedHashSet<String>) {
        selectedYouTubeTags.value = tags
    }

    fun setSelectedYouTubePrivacy(privacy: Option.Privacy?) {
        selectedYouTubePrivacy.value = privacy
    }

    fun setSelectedYouTubeCategory(category: Option.Category?) {
        // postValue may be called from any thread, but the value lands later on the main thread,
        // so reading the value right after this call can still return the old selection.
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
        // An existing selection is kept; otherwise the first option is taken, so an empty list
        // with no selection throws an index error.
        setSelectedYouTubePrivacy(selectedYouTubePrivacy.value ?: options[0])
    }

    fun setYouTubeOwnershipOptions(options: List<Option.Ownership>) {
        youTubeOwnershipOptions.value = options
        setSelectedYouTubeOwnership(selectedYouTubeOwnership.value ?: options[0])
    }

    fun setSelectedAgeRestrictionState(ageRestriction: Option.AgeRestriction?) {
        selectedAgeRestriction.value = ageRestriction
    }

    fun setSelectedAudienceRestriction(audience: Option.Audience?) {
        selectedAudience.value = audience
    }

    fun setEmbeddedVideoState(allowEmbedding: Boolean?) {
        // Null means the default, so passing null resets embedding to true.
        embeddedVideoState.value = allowEmbedding ?: true
    }

    fun setSubscribersNotificationState(notifySubscribers: Boolean?) {
        subscribersNotificationState.value = notifySubscribers ?: true
    }

    fun youtubeCategoriesFlow(nId: Int): Flow<List<Option.Category>> =
        dataRepository.globalDataFlow
            .transformLatest { globalData ->
                youTubeCategoryCommand.setAccessToken(globalData.accessToken)
                // The token and network id are set on the shared command object before the request
                // is built, so the request is made with these values.
                youTubeCategoryCommand.networkId = nId
                // transformLatest cancels a request still waiting in await when global data emits
                // again, so only the newest data yields a list.
                youTubeCategoryCommand.getApiRequestSingle(0).let {
                    emitAll(flowOf(it.await()))
                }
            }
            .flowOn(dispatchers.io)
            .map { response ->
                response.map { it.toCategory() }
            }
            .catch { error ->
                // Failure is logged, the selection cleared and an empty list emitted.
                Timber.e(error, "Unable to fetch video categories")
                setSelectedYouTubeCategory(null)
                emit(emptyList<Option.Category>())
            }

    fun youtubePlaylistsFlow(nId: Int): Flow<List<Option>> =
        VideoSettingsRepositoryYoutubePlaylistsFlowInlinedMapClosure2(
            VideoSettingsRepositoryYoutubePlaylistsFlowInlinedMapClosure(
                dataRepository.globalDataFlow
                    .transformLatest(VideoSettingsRepositoryYoutubePlaylistsFlowInlinedFlatMapLatestClosure(this, nId))
                    .flowOn(dispatchers.io)
            )
                .catch { error ->
                    // Failure is logged, the selection cleared and an empty list emitted.
                    Timber.e(error, "Unable to fetch video playlists")
                    setSelectedYouTubePlaylist(null)
                    emit(emptyList<Option.Playlist>())
                }
        )

    /**
     * The title, the options value and the option lists are left unchanged; the category and
     * playlist resets are posted and take effect later.
     */
    fun onCleared() {
        setSelectedYouTubeTags(linkedSetOf())
        setSelectedYouTubePrivacy(null)
        setSelectedYouTubeCategory(null)
        setSelectedYouTubePlaylist(null)
        setSelectedYouTubeOwnership(null)
        setSelectedAgeRestrictionState(null)
        setSelectedAudienceRestriction(null)
        setEmbeddedVideoState(null)
        setSubscribersNotificationState(null)
    }

    fun disposeSelections() {
        // Only the options value is reset to two empty strings; the selections stay until
        // onCleared runs.
        setOptions(Options("", ""))
    }

}
