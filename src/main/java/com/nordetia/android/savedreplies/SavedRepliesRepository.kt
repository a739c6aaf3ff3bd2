/*
 * Supplies saved-reply pages as a singleton that also keeps a page cache and tag filters.
 * Construction subscribes to the global data stream, and each emission replaces the account data
 * and clears the cache and filters. Each request configures the one shared command with that data,
 * the page, the keyword and the filters, then returns its Single.
 */
package com.nordetia.android.savedreplies

import com.nordetia.android.api.commands.SavedRepliesCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.Tag
import com.nordetia.android.savedreplies.model.SavedRepliesPage

import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedRepliesRepository @Inject constructor(
    private val savedRepliesCommand: SavedRepliesCommand,
    globalDataRepository: GlobalDataRepository
) {

    private lateinit var globalData: GlobalData
    private var storedPageNumber: Int = 0
    private var storedLastPage: Boolean = false

    /**
     * globalData is lateinit, so getSavedRepliesSingle throws an uninitialized-property error if
     * called before the first emission.
     */
    init {
        globalDataRepository.globalDataObservable().subscribe( {
            globalData = it
            clearCache()
        }, {
            Timber.e(it,"Error")
        })
    }

    var savedRepliesPages: MutableList<SavedRepliesPage> = mutableListOf()
    /**
     * Read from the metadata of the last cached page, or 0 when nothing is cached; the setter only
     * writes storedPageNumber, which this getter does not read.
     */
    var pageNumber: Int
        get() {
            return if (savedRepliesPages.isNotEmpty()) savedRepliesPages[savedRepliesPages.size - 1].savedRepliesMetaData.page
            else 0
        }
        set(value) {
            storedPageNumber = value
        }
    /**
     * Likewise taken from the last cached page, and false when the cache is empty.
     */
    var isLastPage: Boolean
        get() {
            return if (savedRepliesPages.isNotEmpty()) savedRepliesPages[savedRepliesPages.size - 1].savedRepliesMetaData.isLastPage
            else false
        }
        set(value) {
            storedLastPage = value
        }
    var filterByTags: MutableList<Tag> = mutableListOf()

    fun clearCache() {
        savedRepliesPages.clear()
        pageNumber = 0
        isLastPage = false
        filterByTags.clear()
    }

    /**
     * The pageNumber parameter shadows the property, so the caller's value is the one passed to
     * setPage.
     */
    fun getSavedRepliesSingle(pageNumber: Int, userSearchKeyword: String): Single<SavedRepliesPage> {
        with(savedRepliesCommand) {
            setAccessToken(globalData.accessToken)
            setCustomerId(globalData.currentCustomerId)
            setGroupId(globalData.currentGroupId.toString())
            setPage(pageNumber)
            setSearchKeyword(userSearchKeyword)
            setTags(filterByTags)
        }

        return savedRepliesCommand.getApiRequestSingle(1)
    }
}
