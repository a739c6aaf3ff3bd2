/*
 * Backs the text asset upload screen. It holds the chosen context, the selected tags and whether
 * tags are shown, and derives a display label from the context. UI events merge two sources: the
 * repository's error strings and this class's own actions. On confirm, it uploads the trimmed
 * title, trimmed description, context and tags on the IO scheduler, then emits Exit or hides
 * loading on the main thread.
 */
package com.nordetia.android.assetlibrary.upload.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.filter.tags.repository.AssetTagsRepository
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.assetlibrary.upload.view.AssetUploadUIEvent
import com.nordetia.android.models.Tag
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository

import io.reactivex.Scheduler

import javax.inject.Inject

class AssetUploadTextViewModel @Inject constructor(
    private val repository: AssetLibraryRepository,
    private val disposableManager: SproutDisposableManager,
    private val tagsRepository: AssetTagsRepository,
    private val settingsRepository: TopLevelSettingsRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
) : ViewModel() {

    private val _uiEventLiveData: MediatorLiveData<AssetUploadUIEvent?> = MediatorLiveData()
    val uiEventLiveData: LiveData<AssetUploadUIEvent?> = _uiEventLiveData .also {
        // A non-null error string becomes ShowErrorMessage, after call() is invoked on the source.
        // A null value maps to a null event.
        it.addSource(repository.actionsErrorLiveData) { errorString ->
            val event = if (errorString != null) {
                repository.actionsErrorLiveData.call()
                AssetUploadUIEvent.ShowErrorMessage(errorString)
            } else {
                null
            }
            _uiEventLiveData.value = event
        }
    }

    private val _textContextLiveData: MutableLiveData<AssetContext> = MutableLiveData()
    /**
     * Joins capitalized contexts with " & ". For example, ["compose", "reply"] gives "Compose &
     * Reply" and ["reply"] gives "Reply". An empty list takes the else branch and gives an empty
     * string.
     */
    val textContextLiveData = Transformations.map(_textContextLiveData) {
        if (it.contexts.size == 1) {
            it.contexts.first().capitalize()
        } else {
            val asBuilder = StringBuilder()
            it.contexts.forEachIndexed { index: Int, context: String ->
                if (index < it.contexts.size - 1) {
                    asBuilder.append(context.capitalize() + " & ")
                } else {
                    asBuilder.append(context.capitalize())
                }
            }

            asBuilder.toString()
        }
    }

    private val _selectedTags = MutableLiveData<List<Tag>?>()
    val selectedTags: LiveData<List<Tag>?> = _selectedTags

    private val _showTags: MutableLiveData<Boolean> = MutableLiveData()
    val showTags: LiveData<Boolean> = _showTags

    /**
     * Init runs after the property initializers above, so the default Compose context already
     * flows through the label mapping.
     */
    init {
        _textContextLiveData.value = AssetContext().toCompose()

        // hasTags() is read once here and not refreshed later.
        _showTags.value = tagsRepository.hasTags()

        analyticsProvider.log(AssetLibraryAnalyticsEvent.UploadScreenViewAnalyticsEvent(true))
    }

    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    fun onClickConfirm(title: String, description: String) {
        // The check runs before trimming, so whitespace-only input passes. For example, "  " is
        // not empty but is uploaded as "".
        if (title.isEmpty() || description.isEmpty()) {
            return
        }

        _uiEventLiveData.value = AssetUploadUIEvent.ToggleLoading(true)

        val selectedTags = _selectedTags.value ?: listOf()
        // Falls back to the Compose context and an empty tag list when nothing has been set.
        val assetContext = _textContextLiveData.value ?: AssetContext().toCompose()

        repository.uploadTextAssetCompletable(
            title.trim(),
            description.trim(),
            assetContext,
            selectedTags
        )
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                _uiEventLiveData.value = AssetUploadUIEvent.Exit
            }, {
                // The error itself is neither logged nor turned into a message here; only the
                // loading state is reset.
                _uiEventLiveData.value = AssetUploadUIEvent.ToggleLoading(false)
            })
            .let {
                disposableManager.add(it)
            }
    }

    fun onClickSelectTags() {
        val selectedTags = _selectedTags.value ?: listOf()
        _uiEventLiveData.value = AssetUploadUIEvent.StartTagsActivity(selectedTags)
    }

    fun addTags(tags: List<Tag>) {
        // The copy is cleared right away, so the result is always a new list equal to tags. For
        // example, [a, b] followed by addTags([c]) gives [c].
        val mutable: MutableList<Tag> = (_selectedTags.value ?: listOf()).toMutableList()
        mutable.clear()
        mutable.addAll(tags)

        _selectedTags.value = mutable
    }

    fun removeTag(tag: Tag) {
        val mutable: MutableList<Tag> = (_selectedTags.value ?: listOf()).toMutableList()
        // Removes only the first equal occurrence. A tag that is absent leaves the contents
        // unchanged but still publishes a new list.
        mutable.remove(tag)

        _selectedTags.value = mutable
    }

    /**
     * Each context setter builds a fresh AssetContext, so the previous selection is replaced
     * rather than combined. The label then updates through the mapping.
     */
    fun onClickTextContextCompose() {
        _textContextLiveData.value = AssetContext().toCompose()
    }

    fun onClickTextContextReply() {
        _textContextLiveData.value = AssetContext().toReply()
    }

    fun onClickTextContextComposeAndReply() {
        _textContextLiveData.value = AssetContext().toComposeAndReply()
    }
}
