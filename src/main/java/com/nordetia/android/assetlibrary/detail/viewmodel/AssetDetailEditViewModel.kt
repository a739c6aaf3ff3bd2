/*
 * Backs the edit screen for one library asset. Once initialize binds an asset id, the repository's
 * stream for that id feeds assetLiveData, and the state, type, title, text, image, video and
 * description outputs are all mapped from it. Tags and text context can also be changed locally
 * through addTags, removeTag and the onClickTextContext handlers. onClickConfirm merges those
 * changes into a copy of the asset and saves it only when something differed. UI events and
 * repository error codes are merged into uiActionsLiveData for the view, and disposables
 * registered here are released in onCleared.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.SimpleExoPlayer
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.assetlibrary.filter.tags.repository.AssetTagsRepository
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.models.Tag
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import javax.inject.Inject
import timber.log.Timber

/**
 * The repository save runs on ioScheduler and its result is observed on mainThreadScheduler, so
 * LiveData can be set with value rather than postValue.
 */
class AssetDetailEditViewModel @Inject constructor(internal val repository: AssetLibraryRepository,
                                                   private val tagsRepository: AssetTagsRepository,
                                                   internal val disposableManager: SproutDisposableManager,
                                                   private val exoPlayerFactory: ExoPlayerFactory,
                                                   private val settingsRepository: TopLevelSettingsRepository,
                                                   internal val _uiEventsLiveData: SingleLiveEvent<AssetDetailUIEvent>,
                                                   private val analyticsProvider: Analytics.AnalyticsProvider,
                                                   @RxModule.IOScheduler internal val ioScheduler: Scheduler,
                                                   @RxModule.MainThreadScheduler internal val mainThreadScheduler: Scheduler)
    : ViewModel() {

    /**
     * exoPlayer is null for QuickTime videos, and the view gets only the URLs for those.
     */
    data class VideoData(val exoPlayer: SimpleExoPlayer?,
                         val expiringUrl: String,
                         val thumbnailUrl: String,
                         val autoplay: Boolean)


    private val _uiActionsLiveData: MediatorLiveData<AssetDetailUIEvent>
    /**
     * Stays empty until initialize adds a source, so every mapped output stays unset until then.
     */
    private val assetLiveData: MediatorLiveData<AssetEntityDTO> = MediatorLiveData()
    private val _tagsLiveData: MediatorLiveData<List<Tag>>
    private val _hasTags = MutableLiveData<Boolean>()
    private val _textContextMediatorLiveData: MediatorLiveData<String?>
    /**
     * Holds the user's local context choice, which onClickConfirm prefers over the asset's own
     * contexts.
     */
    private val _textContextLiveData = MutableLiveData<AssetContext>()

    val uiActionsLiveData: LiveData<AssetDetailUIEvent>
    val assetState: LiveData<AssetEntityDTO.State?>
    val showAssetTypeLiveData: LiveData<AssetEntityDTO.Type?>
    val titleLiveData: LiveData<String?>
    val textContentLiveData: LiveData<String?>
    val textContextLiveData: LiveData<String?>
    val imageContentLiveData: LiveData<String?>
    val videoContentLiveData: LiveData<VideoData?>
    val descriptionLiveData: LiveData<String?>
    val hasTags: LiveData<Boolean>
    val tagsLiveData: LiveData<List<Tag>>

    init {
        _uiActionsLiveData = MediatorLiveData()
        _uiActionsLiveData.addSource(_uiEventsLiveData, AssetDetailEditViewModel_uiActionsLiveDataClosure1x1(_uiActionsLiveData))
        /**
         * A non-null error code becomes a ShowErrorMessage event and the repository event is then
         * fired again with call(); a null value produces no event.
         */
        _uiActionsLiveData.addSource(repository.actionsErrorLiveData, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                integer?.let {
                    _uiActionsLiveData.value = AssetDetailUIEvent.ShowErrorMessage(it)
                    repository.actionsErrorLiveData.call()
                }
            }
        })
        uiActionsLiveData = _uiActionsLiveData

        assetState = Transformations.map<AssetEntityDTO?, AssetEntityDTO.State?>(assetLiveData) { it?.state }
        showAssetTypeLiveData = Transformations.map<AssetEntityDTO?, AssetEntityDTO.Type?>(assetLiveData) { it?.assetType }
        /**
         * The title is exposed only in the IDLE state. An asset in any other state maps to null,
         * so the view shows no title while it is not idle.
         */
        titleLiveData = Transformations.map<AssetEntityDTO?, String?>(assetLiveData) { if (it?.state == AssetEntityDTO.State.IDLE) it.name else null }
        /**
         * Text content needs both IDLE state and TEXT type; for example, an IDLE VIDEO asset maps
         * to null here.
         */
        textContentLiveData = Transformations.map(assetLiveData) { dto ->
            if (dto?.state == AssetEntityDTO.State.IDLE && dto.assetType == AssetEntityDTO.Type.TEXT) {
                dto.text
            } else null
        }

        /**
         * Two sources feed this mediator: the asset itself and the local context choice set by the
         * onClickTextContext handlers.
         */
        _textContextMediatorLiveData = MediatorLiveData()
        _textContextMediatorLiveData.addSource(assetLiveData, AssetDetailEditViewModel_textContextMediatorLiveDataClosure1x1(_textContextMediatorLiveData))
        _textContextMediatorLiveData.addSource(_textContextLiveData, AssetDetailEditViewModel_textContextMediatorLiveDataClosure1x2(_textContextMediatorLiveData))
        textContextLiveData = _textContextMediatorLiveData

        imageContentLiveData = Transformations.map(assetLiveData, AssetDetailEditViewModelSpecialInlinedMapClosure5())
        /**
         * A new player is requested from the factory on every emission of a VIDEO asset, because
         * the map reruns on each asset update.
         */
        videoContentLiveData = Transformations.map(assetLiveData) { dto ->
            if (dto?.assetType == AssetEntityDTO.Type.VIDEO) {
                val exoPlayer = if (!dto.isQuickTimeVideo) {
                    exoPlayerFactory.get(dto.expiringUrl, true)
                } else null

                // Relative API paths need the base URL prepended
                val thumbnailUrl = if (dto.thumbnailUrl.startsWith(
                                "/api")) {
                    "${SproutApiCommand.BASE_URL}${dto.thumbnailUrl}"
                } else dto.thumbnailUrl

                // When the autoplay setting has not been loaded yet, its value is null and
                // autoplay becomes false.
                VideoData(
                        exoPlayer, dto.expiringUrl,
                        thumbnailUrl,
                        settingsRepository.enableVideoAutoPlay.value ?: false)
            } else null
        }
        descriptionLiveData = Transformations.map(assetLiveData, AssetDetailEditViewModelSpecialInlinedMapClosure7())

        /**
         * Read once at construction, so later changes in the tag repository are not reflected
         * here.
         */
        _hasTags.value = tagsRepository.hasTags()
        hasTags = _hasTags

        _tagsLiveData = MediatorLiveData()
        _tagsLiveData.addSource(assetLiveData, AssetDetailEditViewModel_tagsLiveDataClosure1x1(_tagsLiveData))
        tagsLiveData = _tagsLiveData
        /**
         * Logged once for each ViewModel instance, not once for each asset or each initialize
         * call.
         */
        analyticsProvider.log(AssetLibraryAnalyticsEvent.EditScreenViewAnalyticsEvent)
    }

    /**
     * Each call adds the repository's stream for assetId as a further source and forwards every
     * value, null included, into assetLiveData.
     */
    fun initialize(assetId: Int) {
        assetLiveData.addSource(repository.getAssetLiveData(assetId), object : Observer<AssetEntityDTO?> {
            override fun onChanged(dto: AssetEntityDTO?) {
                assetLiveData.value = dto
            }
        })
    }

    fun onClickSelectTags() {
        // Falls back to an empty list when no tags have been emitted yet, so the picker always
        // receives a list.
        val tags = tagsLiveData.value ?: emptyList()
        _uiEventsLiveData.value = AssetDetailUIEvent.StartSelectTagsView(tags)
    }

    fun onClickDelete() {
        // Does nothing until the asset has loaded, since the dialog needs its name.
        val dto = assetLiveData.value ?: return
        _uiEventsLiveData.value = AssetDetailUIEvent.ShowAssetDeleteDialog(
                dto.name,
                R.string.delete_asset,
                R.string.delete_asset_description,
                AssetDetailEditViewModelOnClickDeleteInlinedLetLambda1(dto, this))
    }

    /**
     * An empty title cancels the save silently, and no event or error is emitted.
     */
    fun onClickConfirm(title: String, description: String) {
        if (title.isEmpty()) return

        val originalAsset = assetLiveData.value ?: return
        // For TEXT assets the description field holds the body text, so an empty one is refused.
        // For example, a TEXT asset with title "A" and an empty description returns without
        // emitting anything.
        if (originalAsset.assetType == AssetEntityDTO.Type.TEXT && description.isEmpty()) return

        // Local tag edits win; otherwise the asset keeps its original tags.
        val newTags = tagsLiveData.value ?: originalAsset.tags
        // TEXT assets write the description argument into text, while every other type writes it
        // into description.
        val newAsset = if (originalAsset.assetType == AssetEntityDTO.Type.TEXT) {
            val assetContexts: AssetContext? = _textContextLiveData.value
                    ?: originalAsset.assetContexts
            originalAsset.copy(name = title, text = description, tags = newTags,
                    assetContexts = assetContexts)
        } else {
            originalAsset.copy(name = title, description = description, tags = newTags)
        }
        // Data-class equality decides whether to save. Re-confirming an unchanged title,
        // description, tags and context skips the repository call and only emits Exit.
        if (newAsset != originalAsset) {
            _uiEventsLiveData.value = AssetDetailUIEvent.DismissKeyboard
            // Exit is emitted only after the save completes, and the disposable is registered so
            // onCleared can cancel an in-flight save.
            val disposable = repository.editAssetCompletable(newAsset)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                            Action {
                                Timber.d("Asset - successfully updated asset!")
                                _uiEventsLiveData.value = AssetDetailUIEvent.Exit()
                            },
                            AssetDetailEditViewModelOnClickConfirmDisposableClosure1x2)
            disposableManager.add(disposable)
        } else {
            _uiEventsLiveData.value = AssetDetailUIEvent.Exit()
        }
    }

    /**
     * Replaces the whole tag list rather than merging, so the caller passes the full selection.
     */
    fun addTags(tags: List<Tag>) {
        _tagsLiveData.value = tags
    }

    fun removeTag(tag: Tag) {
        // If no tags are set yet it starts from an empty list, so the result is an empty list.
        // remove drops only the first equal element.
        val list = _tagsLiveData.value?.toMutableList() ?: mutableListOf()
        list.remove(tag)
        _tagsLiveData.value = list
    }

    /**
     * This and the two handlers below derive the choice from the asset's original contexts, not
     * from the previous local choice, so repeated clicks do not stack. They do nothing while the
     * asset or its contexts are null.
     */
    fun onClickTextContextCompose() {
        assetLiveData.value?.assetContexts?.let {
            _textContextLiveData.value = it.toCompose()
        }
    }

    fun onClickTextContextReply() {
        assetLiveData.value?.assetContexts?.let {
            _textContextLiveData.value = it.toReply()
        }
    }

    fun onClickTextContextComposeAndReply() {
        assetLiveData.value?.assetContexts?.let {
            _textContextLiveData.value = it.toComposeAndReply()
        }
    }

    /**
     * Disposing here stops pending saves from emitting events after the ViewModel is gone.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }
}
