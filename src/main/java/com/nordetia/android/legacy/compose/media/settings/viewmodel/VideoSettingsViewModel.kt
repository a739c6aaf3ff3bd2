/*
 * Edits the publishing settings of one video, keeping every selection in
 * publishingManager.videoSettingsRepository and exposing it as LiveData. On creation it copies any
 * stored Options into the repository and fills in a default age-restriction and audience choice.
 * Most YouTube option lists are passed through zipWith with hasYouTubeOptions, keeping only their
 * own value, while the category and playlist lists are loaded per selected profile id through
 * switchMap. The UI writes changes through the setter methods, and saveVideoOptions gathers the
 * current selections into Options, stores them in the repository and persists them in
 * viewModelScope.
 */
package com.nordetia.android.legacy.compose.media.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.common.livedata.zipWith
import com.nordetia.android.legacy.compose.data.mapper.OptionsMapper
import com.nordetia.android.legacy.compose.media.settings.domain.Option
import com.nordetia.android.legacy.compose.media.settings.domain.Options
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.legacy.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoPrivacyFragment
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VideoSettingsViewModel @Inject constructor(
    internal val publishingManager: PublishingManager,
    private val validator: VideoSettingsValidator,
    private val optionsMapper: OptionsMapper,
    publishingViewModelUtility: PublishingViewModelUtility,
) : ViewModel() {

    /**
     * Set from outside before saving; when still null the saved Options get an empty media id.
     */
    var mediaId: String? = null

    val titleHint = validator.titleHint.map { it }

    val toolbarTitleSingleLiveEvent = SingleLiveEvent<Int>()
    /**
     * Must stay declared above the init block, because init calls extractOptions, which writes to
     * this event, and Kotlin runs initializers and init blocks in textual order.
     */
    val selectedTitleSingleLiveEvent = SingleLiveEvent<String>()

    init {
        // Reads the stored options once; later changes to optionsLiveData are not picked up here.
        publishingManager.videoSettingsRepository.optionsLiveData.value?.let { extractOptions(it) }
        // Defaults are applied only when nothing is selected, so values restored by extractOptions
        // or chosen earlier are kept; a restored null still gets the default.
        if (publishingManager.videoSettingsRepository.selectedAgeRestriction.value == null) {
            publishingManager.videoSettingsRepository.setSelectedAgeRestrictionState(
                Option.AgeRestriction(false)
            )
        }
        if (publishingManager.videoSettingsRepository.selectedAudience.value == null) {
            publishingManager.videoSettingsRepository.setSelectedAudienceRestriction(Option.Audience(false))
        }
    }

    // Id of the selected YouTube profile, or -1 when none is selected.
    val hasYouTubeOptions = publishingManager.profileRepository.selectedDistinctNetworkTypes
        .map { networkTypes ->
            networkTypes.firstOrNull { it.socialEnum == SocialEnum.YOUTUBE }?.id ?: -1
        }
    /**
     * Assumes the repository never emits a null tag set; a null value would throw inside this map.
     */
    val selectedYouTubeTags: LiveData<Set<String>> =
        publishingManager.videoSettingsRepository.selectedYouTubeTags.map { it!! }
    val privacyOptions = publishingManager.videoSettingsRepository.youTubePrivacyOptions
        .zipWith(hasYouTubeOptions)
        .map { it.first }
    val selectedYouTubePrivacy = publishingManager.videoSettingsRepository.selectedYouTubePrivacy
        .zipWith(privacyOptions)
        .map { it.first }
    /**
     * A -1 id yields an empty list without fetching; any other id loads categories for that
     * profile, and switchMap drops the previous profile's source when the id changes.
     */
    val youTubeCategoryOptions = hasYouTubeOptions.switchMap { hasOptions ->
        if (hasOptions == -1) {
            MutableLiveData(emptyList())
        } else {
            publishingManager.videoSettingsRepository.youtubeCategoriesFlow(hasOptions)
                .onEach(VideoSettingsViewModelClosure1x5x1(this))
                .asLiveData()
        }
    }
    /**
     * The selection is released only together with the loaded category options.
     */
    val selectedYouTubeCategory = publishingManager.videoSettingsRepository.selectedYouTubeCategory
        .zipWith(youTubeCategoryOptions)
        .map { it.first }
    val youTubePlaylistOptions = hasYouTubeOptions.switchMap { hasOptions ->
        if (hasOptions == -1) {
            MutableLiveData(emptyList())
        } else {
            publishingManager.videoSettingsRepository.youtubePlaylistsFlow(hasOptions)
                .onEach(VideoSettingsViewModelClosure1x7x1(this))
                .asLiveData()
        }
    }
    /**
     * False both when the profile has no playlists and when no YouTube profile is selected, since
     * that case maps to an empty list.
     */
    val hasYouTubePlaylist = youTubePlaylistOptions.map { it.isNotEmpty() }
    /**
     * Exposed directly, unlike the other selections, which go through zipWith.
     */
    val selectedYouTubePlaylist =
        publishingManager.videoSettingsRepository.selectedYouTubePlaylist
    val ownershipOptions = publishingManager.videoSettingsRepository.youTubeOwnershipOptions
        .zipWith(hasYouTubeOptions)
        .map { it.first }
    val selectedYouTubeOwnership = publishingManager.videoSettingsRepository.selectedYouTubeOwnership
        .zipWith(ownershipOptions)
        .map { it.first }
    val audienceOptions = publishingManager.videoSettingsRepository.youtubeAudienceOptions
        .zipWith(hasYouTubeOptions)
        .map { it.first }
    val selectedAudience = publishingManager.videoSettingsRepository.selectedAudience
    val ageRestrictionOptions = publishingManager.videoSettingsRepository.ageRestrictionState
    val selectedAgeRestriction = publishingManager.videoSettingsRepository.selectedAgeRestriction
    val embeddedVideoState = publishingManager.videoSettingsRepository.embeddedVideoState
    val subscribersNotificationState = publishingManager.videoSettingsRepository.subscribersNotificationState

    /**
     * Validator errors are paired with the options-menu initialization event, keeping only the
     * error value.
     */
    val errors = validator.errors
        .zipWith(publishingViewModelUtility.optionsMenuInitializedEvent)
        .map { it.first }

    /**
     * A null argument changes nothing; the title is always applied, the YouTube fields only when
     * youTubeOptions is present, and the title event fires last, after the repository holds the
     * restored values.
     */
    private fun extractOptions(videoOptions: Options?) {
        if (videoOptions == null) return
        with(publishingManager.videoSettingsRepository) {
            setSelectedTitle(videoOptions.title)
            videoOptions.youTubeOptions?.let {
                setSelectedYouTubeTags(it.tags)
                setSelectedYouTubePrivacy(it.privacy)
                setSelectedYouTubeCategory(it.category)
                setSelectedYouTubePlaylist(it.playlist)
                setSelectedYouTubeOwnership(it.ownership)
                setSelectedAgeRestrictionState(it.ageRestriction)
                setSelectedAudienceRestriction(it.audience)
                setEmbeddedVideoState(it.allowEmbedding)
                setSubscribersNotificationState(it.notifySubscribers)
            }
        }
        selectedTitleSingleLiveEvent.value = videoOptions.title
    }

    fun setToolbarTitle(title: Int) {
        toolbarTitleSingleLiveEvent.value = title
    }

    fun saveVideoOptions() {
        // Only an exact -1 skips YouTube options; if hasYouTubeOptions has no value yet (for
        // example never observed), null is not -1 and YouTubeOptions is still built. Several
        // fields read .value of derived LiveData, which may be null until observed.
        val youTubeOptions = if (hasYouTubeOptions.value == -1) null else {
            YouTubeOptions(
                publishingManager.videoSettingsRepository.selectedYouTubeTags.value ?: LinkedHashSet(),
                selectedYouTubePrivacy.value,
                selectedYouTubeCategory.value,
                selectedYouTubePlaylist.value,
                selectedYouTubeOwnership.value,
                selectedAudience.value,
                selectedAgeRestriction.value,
                embeddedVideoState.value,
                subscribersNotificationState.value
            )
        }
        with(publishingManager.videoSettingsRepository) {
            // Updates the in-memory options immediately, before the database write below starts.
            setOptions(
                Options(
                    mediaId.orEmpty(),
                    selectedTitle.value.orEmpty(),
                    youTubeOptions
                )
            )
            // Persists the same Options asynchronously; the coroutine is tied to viewModelScope,
            // so it is cancelled if the ViewModel is cleared first.
            viewModelScope.launch {
                publishingManager.composeRepository.insertVideoOptions(
                    optionsMapper.toEntities(
                        listOf(
                            Options(
                                mediaId.orEmpty(),
                                selectedTitle.value.orEmpty(),
                                youTubeOptions
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Only the title is handled here; every other setting type is ignored.
     */
    fun settingChanged(type: VideoSettingsValidator.Setting.Type, text: CharSequence) {
        when (type) {
            VideoSettingsValidator.Setting.Type.TITLE -> {
                publishingManager.videoSettingsRepository.setSelectedTitle(text.toString())
            }
            else ->
                return
        }
    }

    /**
     * Null or blank input is ignored; otherwise the ends are trimmed and all commas removed, so "
     * a,b " becomes "ab", while "," passes the blank check and is inserted as an empty tag.
     */
    fun addYouTubeTag(text: CharSequence?) {
        if (text.isNullOrBlank()) return
        publishingManager.videoSettingsRepository.insertYouTubeTag(
            text.trim().replace(Regex(","), "")
        )
    }

    /**
     * The text is passed unchanged, so it must match the stored trimmed, comma-free form to delete
     * anything.
     */
    fun removeYouTubeTag(tag: CharSequence) {
        publishingManager.videoSettingsRepository.deleteYouTubeTag(tag.toString())
    }

    /**
     * Only the embedding and subscriber-notification toggles are handled; other types return
     * without effect.
     */
    fun setSettingState(type: VideoSettingsValidator.Setting.Type, state: Boolean) {
        when (type) {
            VideoSettingsValidator.Setting.Type.EMBEDDED_VIDEO ->
                publishingManager.videoSettingsRepository.setEmbeddedVideoState(state)
            VideoSettingsValidator.Setting.Type.SUBSCRIBERS_NOTIFICATION ->
                publishingManager.videoSettingsRepository.setSubscribersNotificationState(state)
            else -> return
        }
    }

    /**
     * Wraps each type in Option.Privacy, keeping the array order.
     */
    fun initializePrivacyItems(privacyItems: Array<VideoPrivacyFragment.Type>) {
        publishingManager.videoSettingsRepository.setYouTubePrivacyOptions(
            privacyItems.map { Option.Privacy(it) }
        )
    }

    fun initializeOwnershipItems(ownershipItems: Array<VideoOwnershipFragment.Type>) {
        publishingManager.videoSettingsRepository.setYouTubeOwnershipOptions(
            ownershipItems.map { Option.Ownership(it) }
        )
    }

    /**
     * Audience and age restriction use nullable casts, so null clears them; ownership, privacy and
     * category use non-null casts, which throw on null or on another Option subtype.
     */
    fun selectOption(type: VideoSettingsValidator.Setting.Type, option: Option?) {
        when (type) {
            VideoSettingsValidator.Setting.Type.AUDIENCE ->
                publishingManager.videoSettingsRepository.setSelectedAudienceRestriction(option as Option.Audience?)
            VideoSettingsValidator.Setting.Type.AGE_RESTRICTION ->
                publishingManager.videoSettingsRepository.setSelectedAgeRestrictionState(option as Option.AgeRestriction?)
            VideoSettingsValidator.Setting.Type.YOUTUBE_OWNERSHIP ->
                publishingManager.videoSettingsRepository.setSelectedYouTubeOwnership(option as Option.Ownership)
            VideoSettingsValidator.Setting.Type.YOUTUBE_PRIVACY ->
                publishingManager.videoSettingsRepository.setSelectedYouTubePrivacy(option as Option.Privacy)
            VideoSettingsValidator.Setting.Type.YOUTUBE_CATEGORY ->
                publishingManager.videoSettingsRepository.setSelectedYouTubeCategory(option as Option.Category)
            VideoSettingsValidator.Setting.Type.YOUTUBE_PLAYLIST -> {
                // A Prompt clears the playlist selection, a Playlist sets it, and any other value,
                // null included, leaves it unchanged.
                if (option is Option.Prompt) {
                    publishingManager.videoSettingsRepository.setSelectedYouTubePlaylist(null)
                } else if (option is Option.Playlist) {
                    publishingManager.videoSettingsRepository.setSelectedYouTubePlaylist(option)
                }
            }
            else -> return
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears this ViewModel's media id, then lets the validator and the repository release
        // their state.
        mediaId = null
        validator.cleanUp()
        with(publishingManager.videoSettingsRepository) {
            // Inside with, this call resolves against the repository as receiver before the
            // ViewModel's own onCleared.
            onCleared()
        }
    }
}
