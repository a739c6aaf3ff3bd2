/*
 * Holds the report catalogue and its loading status in memory, and keeps the most recently opened
 * report ids per customer and group in a local table. fetchReportsFromAPI loads the current
 * group's categories, keeps only defined reports in supported phases, and publishes them together
 * with LOADING_FIRST, LOADED or an error status. Recent ids are written through the DAO and turned
 * back into reports by matching them against the latest published categories. The recent reports
 * flow emits nothing until a fetch has published categories at least once.
 */
package com.nordetia.android.legacy.reports.common.repository

import com.nordetia.android.R
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.domain.model.ReportCategoryDTO
import com.nordetia.android.legacy.reports.common.repository.local.db.ReportsCacheMetaDataDao
import com.nordetia.android.legacy.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity
import com.nordetia.android.legacy.reports.common.repository.remote.ReportsService
import com.nordetia.android.legacy.reports.common.repository.usecase.ReportMapperUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import org.joda.time.DateTime
import timber.log.Timber

class ReportsRepositoryImpl @Inject constructor(
    private val service: ReportsService,
    internal val cacheMetaDataDao: ReportsCacheMetaDataDao,
    private val mapperUseCase: ReportMapperUseCase,
    private val globalDataRepository: GlobalDataRepository,
) : ReportsRepository {

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a late collector still receives the
     * last published list.
     */
    private val reportCategoriesChannel = MutableSharedFlow<List<ReportCategoryDTO>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A refetch that yields a list equal to the current one is not sent to collectors again.
     */
    private val reportCategoriesFlow: Flow<List<ReportCategoryDTO>> = reportCategoriesChannel.distinctUntilChanged()

    private val loadingStatusChannel = MutableSharedFlow<PagingStatus>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val loadingStatusFlow: Flow<PagingStatus> = loadingStatusChannel.distinctUntilChanged()

    /**
     * When the global user data changes, flatMapLatest drops the query for the previous customer
     * and group and starts one for the new pair.
     */
    private val recentReportsFlow = globalDataRepository.globalDataFlow.flatMapLatest { userData ->
        combine(
            cacheMetaDataDao.getCacheMetaDataFlow(
                userData.currentCustomerId,
                userData.currentGroupId
            ),
            reportCategoriesFlow,
        ) { metaData, reportCategoriesList ->
            val recentIds = metaData?.recentReportIds ?: listOf()
            // Each stored id is looked up across the reports of every category. Ids with no match,
            // such as reports removed by the phase filter, are dropped, so stored ids [7, 9] with
            // only 9 published give just report 9.
            recentIds.mapNotNull { id ->
                reportCategoriesList.flatMap { category -> category.reports }.find { it.id == id }
            }.distinct()

        }
    }

    override suspend fun persistRecentReport(report: Report) {
        // Gives a fresh entity with no recent ids when no row exists yet for the current customer
        // and group.
        val metaData = getCacheMetaData()

        // The newest id goes in front and the list is capped at five. An id already in the list
        // is moved to the front, for example [A, B] followed by B gives [B, A].
        val updatedRecentReportIds = metaData.recentReportIds.toMutableList().apply {
            removeAll { it == report.id }
            add(0, report.id)
        }.take(5)

        cacheMetaDataDao.insert(
            metaData.copy(recentReportIds = updatedRecentReportIds)
        )
    }

    override suspend fun purgeData() {
        // Deletes the rows of every customer and group. The categories already held in memory are
        // left in place.
        cacheMetaDataDao.deleteAll()
    }

    override suspend fun fetchReportsFromAPI() {
        val userData = globalDataRepository.getGlobalData()
        val token = userData.accessToken
        val groupId = userData.currentGroupId
        try {
            loadingStatusChannel.emit(PagingStatus.LOADING_FIRST)
            val resultDTO = service.getReports(groupId, token)
            val data = resultDTO.data
            // LOADED is emitted before mapping, so a mapping failure after this point replaces it
            // with the error status.
            loadingStatusChannel.emit(PagingStatus.LOADED)
            val domainCategories = mapperUseCase.toDomain(data)

            val filteredCategories = domainCategories
                .map {
                    // For example, a category holding reports in phases 1 and 2 keeps only the
                    // phase 1 report.
                    it.copy(reports = it.reports.filter { report ->
                        report is Report.Defined && SUPPORTED_PHASES.contains(report.phase)
                    })
                }
                .filter { it.reports.isNotEmpty() } // drop categories with zero reports

            reportCategoriesChannel.emit(filteredCategories)
        } catch (e: Exception) {
            // On failure, categories published earlier stay in place and only the status changes.
            Timber.e(e, "Reports API Error")
            loadingStatusChannel.emit(PagingStatus.error(R.string.unknown_error))
        }
    }

    override fun getReportCategoriesFlow(): Flow<List<ReportCategoryDTO>> = reportCategoriesFlow

    override fun getLoadingStatusFlow(): Flow<PagingStatus> = loadingStatusFlow

    override fun getRecentReportsFlow(): Flow<List<Report>> = recentReportsFlow

    private suspend fun getCacheMetaData(): ReportsCacheMetaDataEntity {
        val userData = globalDataRepository.getGlobalData()
        // The fallback sets lastSync to the current time. It is saved only when
        // persistRecentReport inserts it.
        return cacheMetaDataDao.getCacheMetaData(userData.currentCustomerId, userData.currentGroupId)
            ?: ReportsCacheMetaDataEntity(
                customerId = userData.currentCustomerId,
                groupId = userData.currentGroupId,
                lastSync = DateTime.now().millis,
                recentReportIds = listOf()
            )
    }
}

/**
 * Report phases that fetchReportsFromAPI keeps; reports in any other phase are filtered out.
 */
private val SUPPORTED_PHASES = arrayOf(1, 3)
private const val RECENT_REPORTS_LIMIT = 5
