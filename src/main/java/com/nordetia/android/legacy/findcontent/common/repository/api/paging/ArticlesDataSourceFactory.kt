/*
 * Builds a new ArticlesDataSource each time the paging library asks for one, passing in the
 * current config and search query. config is lateinit, so it must be set before create is first
 * called. Each new source is also posted to sourceLiveData so observers can reach its loading
 * state and size.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.repository.api.ArticlesCommand
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.rx.SproutDisposableManager

import javax.inject.Inject

class ArticlesDataSourceFactory @Inject constructor(
    private val articlesCommand: ArticlesCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager
) : DataSource.Factory<Int, ArticleDTO>() {

    lateinit var config: ConfigDTO
    /**
     * Starts empty, and a new value only reaches sources created after it is set.
     */
    var searchQuery = ""
    val sourceLiveData =
        MutableLiveData<ArticlesDataSource>()

    override fun create(): DataSource<Int, ArticleDTO> {

        val newSource =
            ArticlesDataSource(
                articlesCommand,
                globalDataRepository,
                config,
                searchQuery,
                disposableManager
            )
        // postValue lets create run off the main thread.
        sourceLiveData.postValue(newSource)
        return newSource
    }

    /**
     * Disposes the subscriptions of every source this factory created, since they all share this
     * manager.
     */
    fun cleanUp() {
        disposableManager.disposeAndDiscard()
    }
}
