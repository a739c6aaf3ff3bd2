/*
 * Backs a screen for uploading a text asset. It keeps the chosen usage context, the selected tags
 * and one-shot UI events as observable state, and sends the upload through the repository. On
 * creation it forwards repository action errors into the UI event stream, checks whether any tags
 * exist to decide whether tags are shown, defaults the context to compose and logs a screen view.
 * Click handlers switch the context, open tag picking with the current selection, and on confirm
 * emit loading, then Exit on success or loading off on failure. Each tag change replaces the
 * selected-tags value with a new list, so observers are notified.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles text specific upload functionality
 */
class AssetUploadTextViewModel @Inject constructor(
    private val repository: AssetLibraryRepository,
    private val disposableManager: SproutDisposableManager,
    internal val tagsRepository: TagsRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val funHouseUseCase: FunHouseUseCase,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Single stream for every UI event; it also mirrors repository errors through the source added
     * in init.
     */
    private val _uiEventLiveData = MediatorLiveData<AssetUploadUIEvent>()
    val uiEventLiveData: LiveData<AssetUploadUIEvent> = _uiEventLiveData

    /**
     * Internal live data that holds the current selected asset context.
     * External live data contains its display text, joined with " & "
     */
    private val _textContextLiveData = MutableLiveData<AssetContext>()
    /**
     * Builds the label by capitalizing each context and joining them with " & ". For example,
     * contexts x, y, z give "X & Y & Z", and an empty list gives an empty string.
     */
    val textContextLiveData: LiveData<String> = _textContextLiveData.map { assetContext ->
        val contextText = StringBuilder()

        assetContext.contexts.forEachIndexed { index, context ->
            if (index < assetContext.contexts.size - 1)
                contextText.append(context.capitalize() + " & ")
            else contextText.append(context.capitalize())
        }

        if (assetContext.contexts.size == 1)
            contextText.toString().capitalize()
        else contextText.toString()
    }

    private val _selectedTags = MutableLiveData<List<Tag>>()
    val selectedTags: LiveData<List<Tag>> = _selectedTags

    /**
     * The getter reads _showTags on each access, so declaring the backing flow below it works. The
     * value stays false until the tag load in init finishes.
     */
    val showTags: StateFlow<Boolean> get() = _showTags
    private val _showTags = MutableStateFlow(false)

    init {
        // A null error id sets the event value to null. A non-null id first calls call() on the
        // source and is then emitted as ShowErrorMessage.
        _uiEventLiveData.addSource(repository.actionsErrorLiveData) { errorMessageId ->
            _uiEventLiveData.value = errorMessageId?.let {
                repository.actionsErrorLiveData.call()
                AssetUploadUIEvent.ShowErrorMessage(it)
            }
        }
        viewModelScope.launch {
            // True only when the tags source yields at least one tag.
            _showTags.value =
                tagsRepository.tagsSingle.await().toSet().isNotEmpty()
        }
        _textContextLiveData.value = AssetContext().toCompose()
        analyticsProvider.log(AssetLibraryAnalyticsEvent.UploadScreenViewAnalyticsEvent(true))
    }

    override fun onCleared() {
        // Disposes the manager's subscriptions before the base cleanup runs.
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    fun onClickConfirm(title: String, description: String) {
        // Emptiness is checked on the untrimmed text. If either field is empty, nothing happens
        // and no event is emitted.
        if (title.isNotEmpty() && description.isNotEmpty()) {
            _uiEventLiveData.value = AssetUploadUIEvent.ToggleLoading(true)
            val selectedTags = selectedTags.value ?: emptyList()
            // Falls back to compose, the same default that init sets.
            val assetContext = _textContextLiveData.value ?: AssetContext().toCompose()
            viewModelScope.launch {
                val result = repository.uploadTextAsset(
                    title.trim(),
                    description.trim(),
                    assetContext,
                    selectedTags
                )
                // Success emits Exit and does not post ToggleLoading(false); only a failure turns
                // loading off.
                if (result.isSuccess) _uiEventLiveData.postValue(AssetUploadUIEvent.Exit)
                if (result.exceptionOrNull() != null) _uiEventLiveData.postValue(
                    AssetUploadUIEvent.ToggleLoading(
                        false
                    )
                )
            }
        }
    }

    fun onClickSelectTags() {
        val tags = selectedTags.value ?: emptyList()
        // Passes the current selection, or an empty list if none has been set.
        _uiEventLiveData.value = AssetUploadUIEvent.StartTagsActivity(tags)
    }

    fun addTagsById(selectedTagIds: Set<Int>) {
        viewModelScope.launch {
            val tags = withContext(dispatchers.io) {
                // Loads the full tag list on the io dispatcher; the selection update below runs
                // back on the launch context.
                tagsRepository.tagsSingle.await().toSet()
            }
            // Ids with no matching tag are dropped without any error.
            val selectedTags = tags.filter { selectedTagIds.contains(it.id) }.toSet()
            val oldTags = this@AssetUploadTextViewModel.selectedTags.value?.toMutableList() ?: mutableListOf()
            // Clearing the copy means the result replaces the whole previous selection rather than
            // adding to it.
            oldTags.clear()
            oldTags.addAll(selectedTags)
            _selectedTags.value = oldTags
        }
    }

    fun removeTag(tag: Tag) {
        val oldTags = selectedTags.value?.toMutableList() ?: mutableListOf()
        // Removes only the first equal tag. A tag not in the list leaves the contents unchanged,
        // though observers still receive a new list.
        oldTags.remove(tag)
        _selectedTags.value = oldTags
    }

    /**
     * Mark compose
     */
    fun onClickTextContextCompose() {
        _textContextLiveData.value = AssetContext().toCompose()
    }

    /**
     * Mark reply
     */
    fun onClickTextContextReply() {
        _textContextLiveData.value = AssetContext().toReply()
    }

    /**
     * Mark compose & reply
     */
    fun onClickTextContextComposeAndReply() {
        _textContextLiveData.value = AssetContext().toComposeAndReply()
    }
}
