/*
 * Builds a new hashtag data source each time paging asks for one, handing it a command from the
 * provider that carries the enabled hashtag ids from config. Each source is also posted to
 * sourceLiveData, so observers can reach its loading state and item count.
 */
package com.nordetia.android.legacy.feeds.network.instagram.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.legacy.api.commands.InstagramHashtagFeedsCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.model.FeedInstagramConfigDTO
import com.nordetia.android.legacy.feeds.network.instagram.repository.InstagramHashtagData

import javax.inject.Inject
import javax.inject.Provider

class FeedInstagramHashtagDataSourceFactory @Inject constructor(
        private val hashtagsProvider: Provider<InstagramHashtagFeedsCommand>,
        private val globalDataRepository: GlobalDataRepository,
        private val keywordRepository: BrandKeywordRepository) : DataSource.Factory<Int, InstagramHashtagData>() {
    // We override the create call in order to expose the underlying data source for additional loading states
    lateinit var config: FeedInstagramConfigDTO
    /**
     * Holds the most recently created source; because it is set with postValue, it may change
     * after create has returned.
     */
    val sourceLiveData: MutableLiveData<FeedInstagramHashtagDataSource> = MutableLiveData()


    override fun create(): DataSource<Int, InstagramHashtagData> {
        val command = hashtagsProvider.get()
        // config must be assigned before paging calls create, or this lateinit access throws.
        command.instagramHashtags = config.enabledHashtagIds
        val source = FeedInstagramHashtagDataSource(command, globalDataRepository, keywordRepository)
        sourceLiveData.postValue(source)
        return source
    }
}
