/*
 * Caches fetched pages of text assets and builds the paged request for them. In init it subscribes
 * to global session data, and each emission stores that data and empties the cache.
 * getAssetLibraryTextSingle fills the shared command with session ids, the page, the keyword, the
 * tag filter and the context, then returns that command's Single. The page and last-page getters
 * read the metadata of the last cached page, not the private fields that the setters write.
 */
package com.nordetia.android.legacy.assetlibrarytext

import com.nordetia.android.legacy.api.commands.AssetLibraryTextCommand
import com.nordetia.android.legacy.api.constants.TextAssetContext
import com.nordetia.android.legacy.assetlibrarytext.model.AssetLibraryTextPage
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.Tag
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetLibraryTextRepository @Inject constructor(private val assetLibraryTextCommand: AssetLibraryTextCommand, globalDataRepository: GlobalDataRepository) {
    private var pageNumber = 0

    private lateinit var globalData: GlobalData

    private var lastPage = false

    init {
        // globalData is lateinit, so calling getAssetLibraryTextSingle before the first emission
        // arrives throws.
        globalDataRepository.globalDataObservable().subscribe(
                {globalData->
                    this.globalData = globalData
                    clearCache()
                }, {
            Timber.e(it,"Error")
        })
    }

    var assetLibraryTextPages = mutableListOf<AssetLibraryTextPage>()
    var filterByTags = mutableListOf<Tag>()

    var textAssetContext = TextAssetContext.REPLIES

    fun setPageNumber(pageNumber: Int) {
        this.pageNumber = pageNumber
    }

    /**
     * If the last cached page reports page 3, this returns 3; with no pages cached, it returns 0.
     */
    fun getPageNumber(): Int = if (assetLibraryTextPages.isNotEmpty()) {
        assetLibraryTextPages.get(assetLibraryTextPages.size-1).assetLibraryTextMetaData.page
    } else {
        0
    }

    fun setLastPage(isLastPage: Boolean) {
        this.lastPage = isLastPage
    }

    fun isLastPage(): Boolean = if (assetLibraryTextPages.isNotEmpty()) {
        assetLibraryTextPages.get(assetLibraryTextPages.size-1).assetLibraryTextMetaData.isLastPage
    } else {
        false
    }

    /**
     * This also clears the tag filter, so a new global-data emission drops any selected tags.
     */
    fun clearCache() {
        assetLibraryTextPages.clear()
        pageNumber = 0
        lastPage = false
        filterByTags.clear()
    }

    fun getAssetLibraryTextSingle(pageNumber: Int, userSearchKeyword: String, textAssetContext: TextAssetContext): Single<AssetLibraryTextPage> {
        // These values are set on one injected command held by a singleton, so each call
        // overwrites the parameters from the previous call.
        assetLibraryTextCommand.setAccessToken(globalData.accessToken)
        assetLibraryTextCommand.customerId = globalData.currentCustomerId
        assetLibraryTextCommand.groupId = globalData.currentGroupId.toString()
        assetLibraryTextCommand.page = pageNumber
        assetLibraryTextCommand.searchKeyword = userSearchKeyword
        assetLibraryTextCommand.tags = filterByTags
        assetLibraryTextCommand.contextType = textAssetContext

        return assetLibraryTextCommand.getApiRequestSingle(1)
    }
}
