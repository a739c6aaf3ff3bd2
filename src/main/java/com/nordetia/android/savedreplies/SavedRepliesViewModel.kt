/*
 * Exposes saved replies to the UI as a LiveData of loading, success or error resources. The
 * replies come either page by page through the repository or from a keyword search. Cached pages
 * held by the repository are replayed before any network call. New pages are requested on the io
 * scheduler and delivered on the main thread. A single isFetchingData flag keeps one request in
 * flight at a time, and changing the tag filter cancels pending work and clears the cache before
 * reloading.
 */
package com.nordetia.android.savedreplies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.Resource
import com.nordetia.android.models.Tag
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.savedreplies.model.SavedReply
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SavedRepliesViewModel @Inject constructor(
    private val repository: SavedRepliesRepository,
    private val disposableManager: SproutDisposableManager
) : ViewModel() {

    /**
     * Makes fetchNextPage and searchSavedReplies ignore a call while a request is pending; it is
     * cleared in both result callbacks and in cancelRequests.
     */
    private var isFetchingData = false
    private val mutableItemsLiveData = MutableLiveData<Resource<List<SavedReply>>>()
    /**
     * Tells the list whether to show a trailing loading row: true while the repository reports
     * more pages, and false after a search.
     */
    var shouldAddLoadingItem = true
    private val mutableTagFiltersLiveData = MutableLiveData<List<Tag>>()

    val itemsLiveData: LiveData<Resource<List<SavedReply>>> get() = mutableItemsLiveData
    /**
     * Each read copies the repository's current tag filter into the LiveData when that filter is
     * non-empty, so observers see it even if updateFilterByTags was never called on this instance.
     */
    val tagFiltersLiveData: LiveData<List<Tag>>
        get() = mutableTagFiltersLiveData.apply {
            if (repository.filterByTags.isNotEmpty()) {
                mutableTagFiltersLiveData.value = repository.filterByTags
            }
        }

    fun fetchSavedReplies() {
        if (isFetchingData) return
        // With cached pages, it flattens every page's replies in order into one list,
        // synchronously on the calling thread, and posts it without a network call; for example,
        // cached pages of 20 and 5 replies give a list of 25.
        if (repository.savedRepliesPages.isNotEmpty()) {
            val list = repository.savedRepliesPages.toObservable()
                .flatMap { it.savedReplies.toObservable() }
                .toList()
                .blockingGet()
            shouldAddLoadingItem = !repository.isLastPage
            mutableItemsLiveData.value = Resource.success(list)
        } else {
            // An empty cache starts from page pageNumber + 1.
            fetchNextPage()
        }
    }

    fun fetchNextPage() {
        // Requests page pageNumber + 1 with an empty keyword; nothing happens once the last
        // page is reached.
        if (isFetchingData || repository.isLastPage) return
        val savedRepliesSingle = repository.getSavedRepliesSingle(repository.pageNumber + 1, "")
        mutableItemsLiveData.value = Resource.loading(null)
        isFetchingData = true
        // On success the page is appended to the repository cache, while the LiveData receives
        // only that page's replies.
        val disposable = savedRepliesSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                isFetchingData = false
                page?.let { repository.savedRepliesPages.add(page) }
                shouldAddLoadingItem = !repository.isLastPage
                mutableItemsLiveData.value = Resource.success(page.savedReplies)
            }, {
                Timber.e(it, "Saved Replies Fetch Failed.")
                isFetchingData = false
                mutableItemsLiveData.value = Resource.error(null)
            })

        disposableManager.add(disposable)
    }

    private fun searchSavedReplies(searchKeyword: String) {
        if (isFetchingData) return
        // A search always asks for page 1 of the keyword results, and the result is never added to
        // the page cache.
        val savedRepliesSingle = repository.getSavedRepliesSingle(1, searchKeyword)
        mutableItemsLiveData.value = Resource.loading(null)
        isFetchingData = true
        val disposable = savedRepliesSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                isFetchingData = false
                // Search results are treated as a single page, so no loading row is offered.
                shouldAddLoadingItem = false
                mutableItemsLiveData.value = Resource.success(page.savedReplies)
            }, {
                Timber.e(it, "Saved Replies Fetch Failed.")
                isFetchingData = false
                mutableItemsLiveData.value = Resource.error(null)
            })

        disposableManager.add(disposable)
    }

    /**
     * The flag is reset here because a disposed request never reaches the callbacks that would
     * clear it; the manager is reset for reuse rather than discarded.
     */
    fun cancelRequests() {
        isFetchingData = false
        disposableManager.resetAndReuse()
    }

    /**
     * Pending requests are cancelled before the cache is cleared, so a late response cannot add a
     * page under the old filter. The new tags go into the repository filter before handleUserInput
     * reloads.
     */
    fun updateFilterByTags(newFilterByTags: List<Tag>, userInput: String) {
        mutableTagFiltersLiveData.value = newFilterByTags
        cancelRequests()
        repository.clearCache()
        repository.filterByTags.addAll(newFilterByTags)
        handleUserInput(userInput)
    }

    /**
     * Empty input shows cached or next-page results; any other text runs a keyword search from
     * page 1.
     */
    fun handleUserInput(userInput: String) {
        if (userInput.isEmpty()) {
            fetchSavedReplies()
        } else {
            searchSavedReplies(userInput)
        }
    }

    /**
     * Unlike cancelRequests, this disposes outstanding subscriptions for good, so no callback
     * writes LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }
}
