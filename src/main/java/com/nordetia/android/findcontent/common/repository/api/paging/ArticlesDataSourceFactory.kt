/*
 * Makes a fresh ArticlesDataSource whenever the Paging library calls create, using the current
 * config and searchQuery. It posts each new source to sourceLiveData so observers can reach its
 * loading state and total. Every source shares one command, repository and disposable manager.
 * config must be assigned before create runs.
 */
package com.nordetia.android.findcontent.common.repository.api.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.repository.api.ArticlesCommand
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.rx.SproutDisposableManager

import javax.inject.Inject

class ArticlesDataSourceFactory @Inject constructor(
    private val articlesCommand: ArticlesCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager
) : DataSource.Factory<Int, ArticleDTO>() {

    /**
     * lateinit: reading it in create before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: ConfigDTO
    var searchQuery: String = ""

    val sourceLiveData = MutableLiveData<ArticlesDataSource>()

    override fun create(): DataSource<Int, ArticleDTO> {
        val source = ArticlesDataSource(
            articlesCommand,
            globalDataRepository,
            config,
            searchQuery,
            disposableManager
        )
        // Posted so observers can switch to the newest source's LiveData.
        sourceLiveData.postValue(source)

        return source
    }

    fun cleanUp() {
        // Disposes the subscriptions of every source this factory created, since they all share
        // this manager.
        disposableManager.disposeAndDiscard()
    }
}
