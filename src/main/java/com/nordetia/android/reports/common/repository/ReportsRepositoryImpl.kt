/*
 * Serves report categories and recent reports for the current customer and group from a local
 * database, refilling it from the reports API when it is missing or older than 12 hours. Both
 * public flows restart on each global data emission. The reports flow's block checks
 * shouldUpdateCache, may call syncReportsFromAPI, and then reads the DAO. Sync progress is pushed
 * through one conflated channel, which loadingStatusFlow exposes. A cache metadata row for each
 * customer and group holds the last sync time and the ordered recent report ids;
 * persistRecentReport rewrites that list and insertEntities prunes it.
 */
package com.nordetia.android.reports.common.repository

import com.nordetia.android.R
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.common.repository.extensions.toCategoryEntity
import com.nordetia.android.reports.common.repository.extensions.toReportEntities
import com.nordetia.android.reports.common.repository.local.db.ReportsCacheMetaDataDao
import com.nordetia.android.reports.common.repository.local.db.ReportsDao
import com.nordetia.android.reports.common.repository.local.db.model.ReportCategoryEntity
import com.nordetia.android.reports.common.repository.local.db.model.ReportEntity
import com.nordetia.android.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity
import com.nordetia.android.reports.common.repository.remote.ReportsService
import com.nordetia.android.reports.common.repository.usecase.ReportMapperUseCase

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.transformLatest

import org.joda.time.DateTime
import org.joda.time.DateTime.now
import org.joda.time.Interval

import timber.log.Timber

private const val RECENT_REPORTS_LIMIT = 5

/**
 * Only Defined reports whose phase is 1 or 3 are kept when syncing; Custom reports are always
 * dropped.
 */
internal val SUPPORTED_PHASES = listOf(1, 3).toTypedArray()

class ReportsRepositoryImpl @Inject constructor(
    private val service: ReportsService,
    internal val dao: ReportsDao,
    internal val cacheMetaDataDao: ReportsCacheMetaDataDao,
    private val mapperUseCase: ReportMapperUseCase,
    private val globalDataRepository: GlobalDataRepository,
    internal val dispatchers: CoroutineDispatchers
) : ReportsRepository {

    // Conflated, so a collector that starts late receives only the most recent status, not the
    // earlier ones.
    private val loadingStatusChannel: BroadcastChannel<PagingStatus> = ConflatedBroadcastChannel()

    override val loadingStatusFlow: Flow<PagingStatus> = loadingStatusChannel.asFlow()

    // transformLatest cancels the work for the previous global data when a new value arrives, so
    // the output follows the latest customer and group.
    override val recentReportsFlow: Flow<List<Report>> =
        globalDataRepository
            .getGlobalDataFlow()
            .transformLatest(ReportsRepositoryImplSpecialInlinedFlatMapLatestClosure(this))

    override val reportsFlow: Flow<List<ReportCategory>> =
        globalDataRepository
            .getGlobalDataFlow()
            .transformLatest(ReportsRepositoryImplSpecialInlinedFlatMapLatestClosure2(this))

    // Syncs unconditionally, skipping the staleness check that reportsFlow applies before its own
    // sync.
    override suspend fun refresh() {
        syncReportsFromAPI()
    }

    override suspend fun persistRecentReport(report: Report) {
        val globalData = globalDataRepository.getGlobalData()
        val metaDataEntity = getCacheMetaData()
        var recentReportIds = metaDataEntity.recentReportIds

        // Stamps the viewed time only if the report is cached for this customer and group;
        // otherwise only the id list below can change.
        dao.getReport(
            accountId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            reportId = report.id
        )?.run {
            val updatedReport = copy(lastViewedDate = now().millis)
            dao.updateReport(updatedReport)
        }

        // Ids stored as recent that have no cached row for this customer and group drop out here.
        val existingReports = dao.getReports(
            accountId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            listOfReportIds = recentReportIds
        )

        val comparator = ReportsRepositoryImplPersistRecentReportInlinedSortedByDescendingClosure()

        // Example: six cached recents sorted newest first are cut to five, then the fifth is
        // dropped, leaving four. Prepending the new id brings the list back to at most five.
        val existingRecentReportIds = existingReports
            .sortedWith(comparator)
            .map(ReportEntity::reportId)
            .let { neoRecentReportIds ->
                if (neoRecentReportIds.size >= 5) {
                    neoRecentReportIds.take(5).dropLast(1) // make room at the top for the new one
                } else {
                    neoRecentReportIds
                }
            }

        // An id already in the list leaves the stored list and its order unchanged, so viewing a
        // recent report again does not move it to the front.
        recentReportIds = if (!recentReportIds.contains(report.id)) {
            listOf(report.id) + existingRecentReportIds
        } else {
            recentReportIds
        }

        val recentReportMetaData =
            metaDataEntity.copy(recentReportIds = recentReportIds)

        cacheMetaDataDao.update(recentReportMetaData)
    }

    override suspend fun purgeData() {
        // Unlike every other DAO call here, this passes no account or group, so the clearing is
        // not scoped to the current customer.
        dao.deleteAll()

        cacheMetaDataDao.deleteAll()
    }

    // A missing metadata row is read back with lastSync set to now, so on a first run the empty
    // category or report checks trigger the sync, not the -1 check.
    internal suspend fun shouldUpdateCache(): Boolean {
        val globalData = globalDataRepository.getGlobalData()
        val cacheMetaData = getCacheMetaData()

        val lastCacheUpdate = cacheMetaData.lastSync
        // if lastCacheUpdate is still set to -1 then we've never cached the data so we need to do that now
        if (lastCacheUpdate <= -1) {
            return true
        }

        val cachedCategories = dao.getCategories(
            accountId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId
        )

        val hasCachedCategories = cachedCategories.isNotEmpty()

        val cachedReports = dao.getReports(
            accountId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId
        )

        val hasCachedReports = cachedReports.isNotEmpty()

        val lastCacheUpdateDateTime =
            DateTime().withMillis(lastCacheUpdate)

        // Example: a lastSync 13 hours ago gives standardHours 13, so a sync is due. A lastSync 12
        // h 59 min ago gives 12, and the cache is kept.
        val difference =
            Interval(lastCacheUpdateDateTime, now()).toDuration()

        return !hasCachedCategories || !hasCachedReports || difference.standardHours > 12
    }

    @Suppress("TooGenericExceptionCaught")
    internal suspend fun syncReportsFromAPI() {
        val globalData = globalDataRepository.getGlobalData()
        val accessToken = globalData.accessToken
        val accountId = globalData.currentCustomerId
        val groupId = globalData.currentGroupId
        try {
            loadingStatusChannel.send(PagingStatus.LOADING_FIRST)
            val reportsResponse = service.getReports(
                groupId = groupId,
                accessToken = accessToken
            )
            val reports = reportsResponse.data
            val categories = mapperUseCase.toDomain(reports)
                .map { reportCategory ->
                    val filteredReports =
                        reportCategory.reports
                            .filter { report ->
                                report is Report.Defined &&
                                    SUPPORTED_PHASES.contains(report.phase)
                            }
                    reportCategory.copy(reports = filteredReports)
                }.filter { reportCategory -> reportCategory.reports.isNotEmpty() }

            val categoriesWithReports =
                categories.map { reportCategory ->
                    val categoryEntity = reportCategory.toCategoryEntity(accountId, groupId)
                    // Existing rows are read so that their lastViewedDate survives the
                    // delete-and-insert. Without this, every sync would clear the view history
                    // used to rank recent reports.
                    val previouslyViewedReports = dao.getReports(
                        accountId = accountId,
                        groupId = groupId,
                        listOfReportIds = reportCategory.reports.map(Report::id)
                    )
                    val updatedReports =
                        reportCategory.toReportEntities(accountId, groupId)
                            .map { reportEntity ->
                                val previouslyViewedReport =
                                    previouslyViewedReports
                                        .find { report ->
                                            reportEntity.reportId == report.reportId
                                        }
                                if (previouslyViewedReport != null) {
                                    reportEntity.copy(
                                        lastViewedDate = previouslyViewedReport.lastViewedDate
                                    )
                                } else {
                                    reportEntity
                                }
                            }
                    categoryEntity to updatedReports
                }

            val categoryEntities = categoriesWithReports.map { pair -> pair.first }
            val reportEntities = categoriesWithReports.flatMap { pair -> pair.second }
            insertEntities(categoryEntities, reportEntities)
            loadingStatusChannel.send(PagingStatus.LOADED)
        } catch (exc: Exception) {
            Timber.e(exc, "Reports API Error")
            loadingStatusChannel.send(PagingStatus.error(R.string.unknown_error))
        }
    }

    internal suspend fun insertEntities(
        categoryEntities: List<ReportCategoryEntity>,
        reportEntities: List<ReportEntity>
    ) {
        val globalData = globalDataRepository.getGlobalData()
        // Replaces the stored categories and reports of this customer and group with the freshly
        // mapped set.
        dao.deleteAndInsert(
            accountId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            categories = categoryEntities,
            reports = reportEntities,
        )

        val cacheMetaData = getCacheMetaData()
        var recentReportIds = cacheMetaData.recentReportIds
        val reportIds = reportEntities.map(ReportEntity::reportId)

        // ids that are no longer present, filter them out.
        recentReportIds = recentReportIds.filter(reportIds::contains)

        val updatedCacheMetaData =
            cacheMetaData.copy(
                lastSync = now().millis,
                recentReportIds = recentReportIds
            )
        // getCacheMetaData may return a default that was never stored, so this step must be able
        // to create the row, not only change an existing one.
        cacheMetaDataDao.insert(updatedCacheMetaData)
    }

    // Builds an unsaved default, with no recent ids, when no row exists; nothing is written here.
    internal suspend fun getCacheMetaData(): ReportsCacheMetaDataEntity {
        val globalData = globalDataRepository.getGlobalData()
        return cacheMetaDataDao.getCacheMetaData(
            accountId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId
        ) ?: ReportsCacheMetaDataEntity(
            accountId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            lastSync = now().millis,
            recentReportIds = emptyList()
        )
    }
}
