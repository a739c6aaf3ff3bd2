/*
 * Serves brand keywords for a customer and group from the DAO, converting each entity to a DTO, as
 * suspend calls, Flow, LiveData and RxJava types. Most methods take the customer and group ids
 * from the global data repository. One-shot reads use the global data at call time, while the Flow
 * and LiveData streams re-query whenever the global data changes.
 */
package com.nordetia.android.legacy.data.repository.group.keyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.keyword.db.BrandKeywordsDao
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity

import io.reactivex.Maybe

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.rxSingle

@Singleton
class BrandKeywordRepository @Inject constructor(
    internal val keywordsDao: BrandKeywordsDao,
    private val globalDataRepository: GlobalDataRepository,
) {

    /**
     * transformLatest cancels the work started for the previous global-data value when a new one
     * arrives, so only the latest customer and group are served.
     */
    val keywordsFlow: Flow<List<BrandKeywordDTO>> =
        globalDataRepository.globalDataFlow.transformLatest {
            KeywordsFlatMapLatest(this@BrandKeywordRepository)(this, it)
        }

    /**
     * The flow is collected only while this LiveData has active observers.
     */
    val keywordsLiveData = keywordsFlow.asLiveData()

    suspend fun clear() {
        keywordsDao.deleteAll()
    }

    /**
     * The ids come from the caller rather than the global data, so this stream does not follow
     * customer or group changes.
     */
    fun getKeywordsFlow(customerId: Int, groupId: Int): Flow<List<BrandKeywordDTO>> =
        GetKeywordsDtoFlow(keywordsDao.getKeywordsFlow(customerId, groupId))

    /**
     * Global data is read once, so later customer or group changes do not affect this result.
     */
    suspend fun getKeywords(): List<BrandKeywordDTO> = with(globalDataRepository.getGlobalData()) {
        keywordsDao.getBrandKeywords(currentCustomerId, currentGroupId).map { it.toDTO() }
    }

    suspend fun getKeywordsForGroupId(groupId: Int): List<BrandKeywordDTO> = with(globalDataRepository.getGlobalData()) {
        keywordsDao.getBrandKeywords(currentCustomerId, groupId).map { it.toDTO() }
    }

    /**
     * A null DAO result becomes an empty list, and filtering by type happens in memory after
     * conversion.
     */
    suspend fun getKeywords(type: BrandKeywordEntity.Type) = with(globalDataRepository.getGlobalData()) {
        keywordsDao.getBrandKeywords(currentCustomerId, currentGroupId)?.map { it.toDTO() }?.filter {
            it.type == type
        } ?: emptyList()
    }

    /**
     * firstOrError uses only the first global-data value and fails if the observable completes
     * without one; a missing keyword completes the Maybe empty.
     */
    fun getKeywordMaybe(keywordId: Int) = globalDataRepository.globalDataObservable().firstOrError()
        .flatMapMaybe { globalData ->
            keywordsDao.brandKeywordMaybe(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                keywordId = keywordId
            )
        }.flatMap { Maybe.just(it.toDTO()) }

    suspend fun getKeywords(keywordIds: List<Int>) = with(globalDataRepository.getGlobalData()) {
        keywordsDao.brandKeywords(
            keywordIds = keywordIds,
            customerId = currentCustomerId,
            groupId = currentGroupId
        ).map { it.toDTO() }
    }

    /**
     * The suspend lookup runs again for each subscription.
     */
    fun getKeywordsSingle(keywordIds: List<Int>) = rxSingle { getKeywords(keywordIds) }

    /**
     * switchMap drops the previous DAO query when the global data changes.
     */
    fun getKeywordsLiveData(keywordIds: List<Int>): LiveData<List<BrandKeywordDTO>> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            keywordsDao.brandKeywordsLiveData(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                keywordIds = keywordIds,
            ).map { keywords -> keywords.map { it.toDTO() } }
        }

    /**
     * Results are sorted by name after conversion, unlike the id-based variant.
     */
    fun getKeywordsLiveData(type: BrandKeywordEntity.Type): LiveData<List<BrandKeywordDTO>> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            keywordsDao.brandKeywordsLiveData(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                type = type
            ).map { keywords ->
                keywords
                    .map { it.toDTO() }
                    .sortedBy { it.name }
            }
        }
}
