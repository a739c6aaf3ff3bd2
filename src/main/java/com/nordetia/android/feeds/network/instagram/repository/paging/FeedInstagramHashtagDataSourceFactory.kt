/*
 * Creates a new hashtag data source each time create() is called. Each source gets the command the
 * Provider returns, set to the enabled hashtag ids from config. Every created source is published
 * through sourceLiveData, so observers can reach its loading state and totals.
 */
package com.nordetia.android.feeds.network.instagram.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.nordetia.android.api.commands.InstagramHashtagFeedsCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.feeds.filter.repository.network.instagram.model.FeedInstagramConfigDTO
import com.nordetia.android.feeds.network.instagram.repository.InstagramHashtagData
import javax.inject.Inject
import javax.inject.Provider

class FeedInstagramHashtagDataSourceFactory @Inject constructor(
    private val hashtagsProvider: Provider<InstagramHashtagFeedsCommand>,
    private val globalDataRepository: GlobalDataRepository,
    private val keywordRepository: BrandKeywordRepository
) : DataSource.Factory<Int, InstagramHashtagData>() {
    /**
     * Must be assigned before create() runs; otherwise the lateinit access throws.
     */
    lateinit var config: FeedInstagramConfigDTO

    val sourceLiveData = MutableLiveData<FeedInstagramHashtagDataSource>()

    override fun create(): DataSource<Int, InstagramHashtagData> {
        val hashtagsCommand = hashtagsProvider.get()
        hashtagsCommand.setInstagramHashtags(config.enabledHashtagIds)
        val data = FeedInstagramHashtagDataSource(
            hashtagsCommand,
            globalDataRepository,
            keywordRepository
        )
        // postValue is used because create() may be called off the main thread.
        sourceLiveData.postValue(data)
        return data
    }
}
