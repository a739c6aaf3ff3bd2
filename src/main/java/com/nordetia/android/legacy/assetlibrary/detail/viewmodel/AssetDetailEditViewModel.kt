/*
 * Backs the screen for viewing and editing one asset library item, exposing its fields as LiveData
 * for a view to observe. initialize feeds the repository's asset into assetLiveData, and the
 * title, text, context, image, video, description and tag streams are all derived from it, most of
 * them only while the asset is IDLE. User edits to tags and text contexts are held in separate
 * LiveData that override the asset's own values when onClickConfirm builds the updated copy.
 * One-shot UI events go through _uiEventsLiveData and repository errors are merged with them into
 * uiActionsLiveData.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.ExoPlayer
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO.State
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AssetDetailEditViewModel
    @Inject
    constructor(
        internal val repository: AssetLibraryRepository,
        internal val tagsRepository: TagsRepository,
        private val exoPlayerFactory: ExoPlayerFactory,
        private val settingsRepository: TopLevelSettingsRepository,
        internal val _uiEventsLiveData: SingleLiveEvent<AssetDetailUIEvent>,
        private val analyticsProvider: Analytics.AnalyticsProvider,
        private val funHouseUseCase: FunHouseUseCase,
        private val dispatchers: CoroutineDispatchers,
    ) : ViewModel() {
        // Single source of truth for the loaded asset; it stays null until initialize attaches a
        // repository source, so every mapping below emits null or nothing until then.
        private val assetLiveData = MediatorLiveData<AssetEntityDTO?>()

        private val _uiActionsLiveData =
            MediatorLiveData<AssetDetailUIEvent?>().apply {
                // Each event is emitted and then immediately replaced by null, so an observer that
                // attaches later sees null instead of replaying an already handled event.
                addSource(_uiEventsLiveData) {
                    value = it
                    value = null
                }
                addSource(repository.actionsErrorLiveData) {
                    // Null errors are ignored, so only real failures become ShowErrorMessage
                    // events.
                    if (it != null) {
                        value = AssetDetailUIEvent.ShowErrorMessage(it)
                        repository.actionsErrorLiveData.call()
                    }
                }
            }

        val uiActionsLiveData: LiveData<AssetDetailUIEvent?>
            get() = _uiActionsLiveData

        fun initialize(assetId: Int) =
            viewModelScope.launch {
                // The source remains attached for the ViewModel's lifetime, so later database
                // changes to this asset keep flowing into every derived field.
                assetLiveData.addSource(repository.getAssetLiveData(assetId)) {
                    assetLiveData.value = it
                }
            }

        val assetState: LiveData<State?> = assetLiveData.map { it?.state }

        val showAssetTypeLiveData: LiveData<Type?> = assetLiveData.map { it?.assetType }

        // A title shows only while the asset is IDLE; in any other state, or before loading, the
        // view gets null.
        val titleLiveData: LiveData<String?> =
            assetLiveData.map { asset -> asset?.takeIf { it.state == State.IDLE }?.name }

        val textContentLiveData: LiveData<String?> =
            assetLiveData.map { asset ->
                asset?.takeIf { it.state == State.IDLE }?.takeIf { it.assetType == Type.TEXT }?.text
            }

        // Holds the user's chosen text context; onClickConfirm prefers it over the asset's stored
        // contexts.
        private val _textContextLiveData = MutableLiveData<AssetContext>()

        private val _textContextMediatorLiveData = MediatorLiveData<String?>()
            .apply {
                // Whichever source emitted last decides the label, so a fresh asset emission
                // replaces the user's choice on screen while _textContextLiveData still keeps that
                // choice for saving. Contexts ["compose", "reply"] become "Compose & Reply".
                addSource(assetLiveData) {
                    value = it?.takeIf { it.state == State.IDLE }?.takeIf { it.assetType == Type.TEXT }
                        ?.assetContexts?.contexts?.joinToString(" & ") { it.capitalize() }
                }

                // Update the displayed text context based on user selection
                addSource(_textContextLiveData) { contexts ->
                    value = contexts.contexts.joinToString(" & ") { it.capitalize() }
                }
            }

        val textContextLiveData: LiveData<String?>
            get() = _textContextMediatorLiveData

        val imageContentLiveData: LiveData<String?> =
            assetLiveData.map {
                // GIFs use expiringUrl and still images use thumbnailUrl; every other type yields
                // null so the image view can stay hidden.
                if (it?.assetType == Type.IMAGE || it?.assetType == Type.GIF) {
                    if (it.assetType == Type.GIF) {
                        it.expiringUrl
                    } else {
                        it.thumbnailUrl
                    }
                } else {
                    null
                }
            }

        data class VideoData(
            val exoPlayer: ExoPlayer?,
            val expiringUrl: String,
            val thumbnailUrl: String,
            val autoplay: Boolean,
        )

        // map runs on each asset emission while observed, so every VIDEO emission asks
        // exoPlayerFactory for a player again.
        val videoContentLiveData: LiveData<VideoData?> =
            assetLiveData.map {
                if (it?.assetType == Type.VIDEO) {
                    VideoData(
                        if (!it.isQuickTimeVideo()) {
                            exoPlayerFactory.get(it.expiringUrl, true)
                        } else {
                            null
                        },
                        it.expiringUrl,
                        if (it.thumbnailUrl.startsWith("/api")) {
                            SproutApiCommand.BASE_URL + it.thumbnailUrl
                        } else {
                            it.thumbnailUrl
                        },
                        settingsRepository.enableVideoAutoPlay.value ?: false,
                    )
                } else {
                    null
                }
            }

        val descriptionLiveData: LiveData<String?> =
            assetLiveData.map { asset -> asset?.takeIf { it.state == State.IDLE }?.description }

        private val _showTags = MutableStateFlow(false)
        val showTags: StateFlow<Boolean> = _showTags

        // This block must come after _showTags is declared, because Kotlin runs property
        // initializers and init blocks in source order and the flow would otherwise still be null
        // here.
        init {
            viewModelScope.launch(
                block = AssetDetailEditViewModel_showTagsClosure1x1(_showTags, this@AssetDetailEditViewModel),
            )
        }

        private val _tagsLiveData =
            MediatorLiveData<List<Tag>?>().apply {
                // Seeds tags from the asset only while it is IDLE; addTagsById and removeTag then
                // overwrite this value with the user's edits.
                addSource(assetLiveData) {
                    value = it?.takeIf { it.state == State.IDLE }?.tags
                }
            }

        val tagsLiveData: LiveData<List<Tag>?>
            get() = _tagsLiveData

        fun onClickSelectTags() {
            // An empty list is sent when no tags are loaded, so the selector always receives a
            // non-null list.
            _uiEventsLiveData.value = AssetDetailUIEvent.StartSelectTagsView(_tagsLiveData.value ?: listOf())
        }

        fun onClickDelete() {
            // Does nothing until an asset is loaded; deletion itself only starts from the dialog's
            // confirm callback.
            assetLiveData.value?.let { asset ->
                _uiEventsLiveData.value =
                    AssetDetailUIEvent.ShowAssetDeleteDialog(
                        asset.name,
                        R.string.delete_asset,
                        R.string.delete_asset_description,
                    ) {
                        viewModelScope.launch(
                            block = AssetDetailEditViewModelOnClickDeleteClosure1x1x1(this@AssetDetailEditViewModel, asset),
                        )
                    }
            }
        }

        fun onClickConfirm(
            title: String,
            description: String,
        ) {
            // An empty title silently blocks saving for every asset type.
            if (title.isEmpty()) {
                return
            }
            assetLiveData.value?.let { asset ->
                if (asset.assetType == Type.TEXT && description.isEmpty()) {
                    return
                }
                val updatedAsset =
                    if (asset.assetType == Type.TEXT) {
                        asset.copy(
                            name = title,
                            text = description,
                            tags = _tagsLiveData.value ?: asset.tags,
                            assetContexts = _textContextLiveData.value ?: asset.assetContexts,
                        )
                    } else {
                        asset.copy(
                            name = title,
                            description = description,
                            tags = _tagsLiveData.value ?: asset.tags,
                        )
                    }
                // Data class equality compares all fields, so when nothing changed the screen
                // exits at once without calling the repository.
                if (asset != updatedAsset) {
                    _uiEventsLiveData.value = AssetDetailUIEvent.DismissKeyboard
                    viewModelScope.launch {
                        val result = repository.editAsset(updatedAsset)
                        // Exit is posted only on success; on failure the screen stays open with
                        // the user's input.
                        if (result.isSuccess) {
                            _uiEventsLiveData.postValue(AssetDetailUIEvent.Exit())
                        }
                    }
                } else {
                    _uiEventsLiveData.value = AssetDetailUIEvent.Exit()
                }
            }
        }

        fun addTagsById(selectedTagIds: Set<Int>) {
            viewModelScope.launch {
                // The chosen ids replace the current list rather than adding to it: ids {2, 5}
                // against all tags [1, 2, 5] give [2, 5]. toSet().toList() drops equal duplicates
                // and keeps first-seen order.
                _tagsLiveData.value =
                    withContext(dispatchers.io, AssetDetailEditViewModelAddTagsByIdAllTagsClosure1x1(this@AssetDetailEditViewModel))
                        .filter { it.id in selectedTagIds }
                        .toSet()
                        .toList()
            }
        }

        fun removeTag(tag: Tag) {
            // Only the first equal tag is removed; if no list exists yet, the result is an empty
            // list.
            _tagsLiveData.value =
                _tagsLiveData.value?.toMutableList()?.apply {
                    remove(tag)
                } ?: mutableListOf()
        }

        fun onClickTextContextCompose() {
            // The new context is derived from the asset's stored contexts rather than from the
            // current selection, and the click is ignored when the asset or its contexts are null.
            assetLiveData.value?.let { asset ->
                asset.assetContexts?.let {
                    _textContextLiveData.value = it.toCompose()
                }
            }
        }

        // Same pattern as compose, producing the reply context from the stored contexts.
        fun onClickTextContextReply() {
            assetLiveData.value?.let { asset ->
                asset.assetContexts?.let {
                    _textContextLiveData.value = it.toReply()
                }
            }
        }

        // Same pattern, producing the combined compose and reply context.
        fun onClickTextContextComposeAndReply() {
            assetLiveData.value?.let { asset ->
                asset.assetContexts?.let {
                    _textContextLiveData.value = it.toComposeAndReply()
                }
            }
        }

        // Runs once per ViewModel instance, after all properties above are initialized, so the
        // screen view is logged once even if the screen is rebuilt while this ViewModel survives.
        init {
            analyticsProvider.log(AssetLibraryAnalyticsEvent.EditScreenViewAnalyticsEvent)
        }
    }
