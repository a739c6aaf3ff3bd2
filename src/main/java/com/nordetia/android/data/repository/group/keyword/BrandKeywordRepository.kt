/*
 * Reads brand keywords from the local DAO and converts each entity to a BrandKeywordDTO, offering
 * the results as Flow, LiveData, RxJava and suspend calls. Every read except getKeywordsFlow
 * scopes its query to the current customer and group taken from GlobalDataRepository. The Flow and
 * LiveData variants re-query whenever that global data changes. The Single and suspend variants
 * read the global data once, at call time.
 */
package com.nordetia.android.data.repository.group.keyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.keyword.db.BrandKeywordsDao
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.extensions.toSingle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.rxSingle

@Singleton
class BrandKeywordRepository @Inject constructor(
    private val keywordsDao: BrandKeywordsDao,
    private val globalDataRepository: GlobalDataRepository
) {

    // Follows the keywords of the current customer and group, switching whenever the global data changes.
    val keywordsFlow: Flow<List<BrandKeywordDTO>> =
        globalDataRepository.globalDataFlow.transformLatest { globalDate ->
            emitAll(keywordsDao.getKeywordsFlow(globalDate.currentCustomerId, globalDate.currentGroupId)
                .map { it.map { entity -> entity.toDTO() } })
        }

    /**
     * asLiveData collects keywordsFlow only while the LiveData has active observers.
     */
    val keywordsLiveData: LiveData<List<BrandKeywordDTO>> = keywordsFlow.asLiveData()

    /**
     * Takes no customer or group ids, so unlike the reads it is not scoped to the current global
     * data.
     */
    fun clearCompletable(): Completable {
        return keywordsDao.deleteAllCompletable()
    }

    /**
     * Uses the given ids directly and does not follow global data changes.
     */
    fun getKeywordsFlow(customerId: Int, groupId: Int): Flow<List<BrandKeywordDTO>> {
        return keywordsDao.getKeywordsFlow(customerId, groupId).map { it.map { entity -> entity.toDTO() } }
    }

    /**
     * firstOrError takes only the current global data, so the result does not follow later
     * changes, and it errors if the observable completes without emitting.
     */
    fun getKeywordsSingle(): Single<List<BrandKeywordDTO>> {
        return globalDataRepository.globalDataObservable().firstOrError()
            .flatMap { keywordsDao.brandKeywordsSingle(it.currentCustomerId, it.currentGroupId) }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMap { Observable.just(it.toDTO()) }
            .toList()
    }

    /**
     * The type filter runs in memory on the converted DTOs, so the whole customer and group list
     * is loaded first; it yields an empty list when nothing matches.
     */
    fun getKeywordsSingle(type: BrandKeywordEntity.Type): Single<List<BrandKeywordDTO>> {
        return globalDataRepository.globalDataObservable().firstOrError()
            .flatMap { keywordsDao.brandKeywordsSingle(it.currentCustomerId, it.currentGroupId) }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMap { Observable.just(it.toDTO()) }
            .filter { it.type == type }
            .toList()
    }

    fun getKeywordSingle(keywordId: Int): Single<BrandKeywordDTO> {
        return globalDataRepository.globalDataObservable().firstOrError()
            .flatMap { keywordsDao.brandKeywordSingle(it.currentCustomerId, it.currentGroupId, keywordId) }
            .flatMap { it.toDTO().toSingle() }
    }

    suspend fun getKeywords(keywordIds: List<Int>): List<BrandKeywordDTO> {
        val globalData = globalDataRepository.getGlobalData()
        return keywordsDao.brandKeywords(keywordIds, globalData.currentCustomerId, globalData.currentGroupId)
            .map { it.toDTO() }
    }

    /**
     * rxSingle runs the suspend lookup in a coroutine each time the Single is subscribed.
     */
    fun getKeywordsSingle(keywordIds: List<Int>): Single<List<BrandKeywordDTO>> {
        return rxSingle {
            getKeywords(keywordIds)
        }
    }

    /**
     * switchMap drops the previous DAO source and queries again whenever the global data emits,
     * for example after the current group changes.
     */
    fun getKeywordsLiveData(keywordIds: List<Int>): LiveData<List<BrandKeywordDTO>> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            keywordsDao.brandKeywordsLiveData(globalData.currentCustomerId, globalData.currentGroupId, keywordIds)
                .map { it.map { entity -> entity.toDTO() } }
        }
    }

    /**
     * Unlike the Single variant, the type is passed to the DAO query here rather than filtered
     * afterwards.
     */
    fun getKeywordsLiveData(type: BrandKeywordEntity.Type): LiveData<List<BrandKeywordDTO>> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            keywordsDao.brandKeywordsLiveData(globalData.currentCustomerId, globalData.currentGroupId, type)
                .map { it.map { entity -> entity.toDTO() } }
        }
    }
}
