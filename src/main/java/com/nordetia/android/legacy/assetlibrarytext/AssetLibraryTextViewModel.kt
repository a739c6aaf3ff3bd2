/*
 * Loads pages of text assets for a screen and publishes them as Resource values in LiveData,
 * letting only one request run at a time. fetchSavedReplies re-emits pages already cached in the
 * repository, or asks for the next page. fetchNextPage adds each loaded page to that cache, while
 * a keyword search loads page 1 without caching it. Changing the tag filters cancels pending work,
 * clears the repository cache, stores the new tags and replays the user's text through
 * handleUserInput. Both Rx chains observe on the main thread, so the flag and the LiveData are
 * updated there.
 */
package com.nordetia.android.legacy.assetlibrarytext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.api.constants.TextAssetContext
import com.nordetia.android.legacy.assetlibrarytext.model.AssetLibraryText
import com.nordetia.android.legacy.assetlibrarytext.model.AssetLibraryTextPage
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import timber.log.Timber

class AssetLibraryTextViewModel @Inject constructor(
    private val repository: AssetLibraryTextRepository,
    private val disposableManager: SproutDisposableManager,
    private val dispatchers: CoroutineDispatchers,
    internal val tagsRepository: TagsRepository
) : ViewModel() {
    private val mutableItemsLiveData = MutableLiveData<Resource<List<AssetLibraryText>>?>()
    private val mutableTagFiltersLiveData = MutableLiveData<List<Tag>>()
    /**
     * Set before each request and cleared in both of its callbacks or by cancelRequests; while it
     * is true, every fetch and search call returns without starting anything.
     */
    private var isFetchingData = false
    /**
     * True while the repository reports more pages; a search result sets it to false because a
     * search returns a single page.
     */
    var shouldAddLoadingItem = true

    var textAssetContext: TextAssetContext = TextAssetContext.REPLIES

    override fun onCleared() {
        repository.clearCache()
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    val itemsLiveData: LiveData<Resource<List<AssetLibraryText>>?>
        get() = mutableItemsLiveData

    val tagFiltersLiveData: LiveData<List<Tag>>
        get() {
            // Each read copies any tags stored in the repository into the LiveData, so a new
            // observer sees filters that outlived this object.
            if (repository.filterByTags.isNotEmpty()) {
                mutableTagFiltersLiveData.value = repository.filterByTags
            }
            return mutableTagFiltersLiveData
        }

    fun fetchSavedReplies() {
        if (isFetchingData) return
        // Copied before any request so the repository sends the same context as this view model.
        repository.textAssetContext = textAssetContext
        if (repository.assetLibraryTextPages.isNotEmpty()) {
            // Flatten the already cached pages instead of requesting them again
            val assetLibraryTexts = repository.assetLibraryTextPages.toObservable()
                .flatMap { it.assetLibraryTexts.toObservable() }
                .toList()
                .blockingGet()

            // The cached path emits every cached page as one list.
            shouldAddLoadingItem = !repository.isLastPage()
            mutableItemsLiveData.value = Resource.success(assetLibraryTexts)

        } else {
            fetchNextPage()
        }
    }

    fun fetchNextPage() {
        if (isFetchingData || repository.isLastPage()) return
        // An empty keyword means plain paging, not a search.
        val searchKeyword = ""
        // Asks for one page past the repository's count, so if it reports 2 pages, page 3 is
        // requested.
        val getAssetLibraryRequest = repository.getAssetLibraryTextSingle(repository.getPageNumber() + 1, searchKeyword, repository.textAssetContext)
        // Observers see the loading state before the request is subscribed.
        mutableItemsLiveData.value = Resource.loading(data = null)
        isFetchingData = true
        val disposable = getAssetLibraryRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ assetLibraryTextPage ->
                isFetchingData = false
                assetLibraryTextPage?.let { repository.assetLibraryTextPages.add(it) }
                shouldAddLoadingItem = !repository.isLastPage()
                // Only this page's items are emitted, unlike the cached path, which emits all
                // cached pages.
                mutableItemsLiveData.value = Resource.success(assetLibraryTextPage.assetLibraryTexts)
            }, { error ->
                Timber.e(error, "Saved Replies Fetch Failed.")
                isFetchingData = false
                mutableItemsLiveData.value = Resource.error(data = null)
            })
        disposableManager.add(disposable)
    }

    private fun searchAssetLibraryTexts(searchKeyword: String) {
        if (isFetchingData) return
        // A search always starts at page 1, and its result is never added to the cached pages.
        val getAssetLibraryRequest = repository.getAssetLibraryTextSingle(1, searchKeyword, repository.textAssetContext)
        mutableItemsLiveData.value = Resource.loading(null)
        isFetchingData = true
        val disposable = getAssetLibraryRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ assetLibraryTextPage ->
                isFetchingData = false
                shouldAddLoadingItem = false
                mutableItemsLiveData.value = Resource.success(assetLibraryTextPage.assetLibraryTexts)
            }, { error ->
                Timber.e(error, "Saved Replies Fetch Failed.")
                isFetchingData = false
                mutableItemsLiveData.value = Resource.error(null)
            })
        disposableManager.add(disposable)
    }

    fun cancelRequests() {
        // The flag is reset here because a request whose subscription is discarded may never reach
        // its own callbacks.
        isFetchingData = false
        disposableManager.resetAndReuse()
    }

    fun updateFilterByTags(newFilterByTags: List<Tag>, userInput: String) {
        mutableTagFiltersLiveData.value = newFilterByTags
        // Pending work is cancelled and cached pages cleared before the new tags are stored and
        // the input is applied again.
        cancelRequests()
        repository.clearCache()
        repository.filterByTags.addAll(newFilterByTags)
        handleUserInput(userInput)
    }

    fun updateFilterByTagIds(newFilterByTagIds: List<Int>, userInput: String) {
        viewModelScope.launch {
            val tags = try {
                withContext(dispatchers.io) {
                    tagsRepository.tagsSingle.await().toSet()
                }
            } catch (e: Exception) {
                Timber.e(e, "Tags Fetch Failed.")
                return@launch
            }
            // Ids with no matching tag are dropped, so ids [3, 9] with only tag 3 known select one
            // tag.
            val selectedTags = tags.filter { newFilterByTagIds.contains(it.id) }
            mutableTagFiltersLiveData.value = selectedTags
            cancelRequests()
            repository.clearCache()
            repository.filterByTags.addAll(selectedTags)
            handleUserInput(userInput)
        }
    }

    fun handleUserInput(userInput: String) {
        // Empty input goes back to paging; any other text runs a search.
        if (userInput.isEmpty()) {
            fetchSavedReplies()
        } else {
            searchAssetLibraryTexts(userInput)
        }
    }
}
