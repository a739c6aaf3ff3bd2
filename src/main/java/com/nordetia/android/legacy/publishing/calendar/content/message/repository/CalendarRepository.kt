/*
 * Serves calendar screens through four loading paths: a Flow of trending articles, a paged
 * LiveData listing built from CalendarDataSourceFactory, a Flow of calendar messages fetched on
 * the IO dispatcher, and an RxJava lookup of a media preview URL. The article and media commands
 * are injected objects that each request configures in place before sending. Rx subscriptions are
 * handed to the disposable manager, and clearData resets that manager and clears the data source
 * factory. The two Flows are not tracked here and live only as long as their collectors.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.common.repository.api.ArticlesCommand
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.extensions.toDTO
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarListing
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel.CalendarMessageListViewModelModule
import com.nordetia.android.legacy.publishing.calendar.data.mapper.toExternal
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import timber.log.Timber

@Suppress("TooManyFunctions")
class CalendarRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val dispatchers: CoroutineDispatchers,
    private val dataRepository: GlobalDataRepository,
    internal val userRepository: UserRepository,
    internal val groupRepository: GroupRepository,
    private val disposableManager: SproutDisposableManager,
    private val s3MediaPreviewCommand: S3MediaPreviewCommand,
    private val dataSourceFactory: CalendarDataSourceFactory,
    internal val calendarMessageFactory: CalendarMessageFactory,
    internal val articlesCommand: ArticlesCommand,
    internal val calendarDataSource: com.nordetia.android.legacy.publishing.calendar.data.source.CalendarDataSource,
    @CalendarMessageListViewModelModule.CalendarPagedListConfig private val pagedListConfig: PagedList.Config
) {

    /**
     * Defaults ask for 10 articles from the last 24 hours sorted by popularity. Each emission of
     * globalDataFlow starts a new request with that emission's token and customer id, and
     * flatMapLatest cancels any request still in flight.
     */
    fun loadTrendingContent(
        categories: List<CategoryDTO>,
        timeRange: TimeRange = TimeRange.Last24Hours(),
        sortOption: SortOption = SortOption.Popularity(),
        contentSize: Int = 10
    ): Flow<List<ArticleDTO>> {

        val flat = dataRepository.globalDataFlow.flatMapLatest { data ->
            articlesCommand.pageSize = contentSize
            articlesCommand.categories = categories
            articlesCommand.timePeriod = timeRange
            articlesCommand.sortOption = sortOption
            articlesCommand.setAccessToken(data.accessToken)
            articlesCommand.customerId = data.currentCustomerId
            flow { emit(articlesCommand.getApiRequestSingle(SproutApiCommand.METHOD_GET).await()) }
        }.flowOn(dispatchers.io)
        return flat.map { it.map { article -> article.toDTO() } }
            .catch {
                // The cause is logged when present, otherwise the error itself, and the flow then
                // completes without emitting, so collectors get neither a list nor an exception.
                val exception = it.cause ?: it
                Timber.e(exception, "Failed to load articles")
            }
    }

    fun loadCalendarContent(requestData: RequestData): CalendarListing {
        // The request is stored on the factory before building, so the paged list is built from a
        // factory that already holds it.
        dataSourceFactory.requestData = requestData
        val data = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
        // loadingState follows whichever data source is current through switchMap. refresh
        // invalidates that source so the paged list asks the factory for a new one, and it does
        // nothing while no source exists yet.
        return CalendarListing(
            pagedList = data,
            loadingState = dataSourceFactory.sourceLiveData.switchMap { it.loadingState },
            refresh = { dataSourceFactory.sourceLiveData.value?.invalidate() }
        )
    }

    /**
     * Emits loading, then success. When fetching yields null because there is no user or group or
     * the request failed, success is still emitted with null data.
     */
    fun loadMessagesFlow(requestData: RequestData): Flow<Resource<List<CalendarItem.Message>>> = flow {
        emit(Resource.loading())
        val calendarResult = fetchCalendarMessages(requestData)
        emit(Resource.success(calendarResult))
    }

    private suspend fun fetchCalendarMessages(requestData: RequestData): List<CalendarItem.Message>? = withContext(dispatchers.io) {
        // Comma-joined message types are split into separate states
        val messageStates = ArrayList<String>()
        // For example, types ["A,B", "C"] become the states ["A", "B", "C"].
        requestData.messageTypes.toList().forEach { messageType ->
            if (messageType.contains(",")) {
                messageStates.addAll(messageType.split(","))
            } else {
                messageStates.add(messageType)
            }
        }
        val current = userRepository.getUser()
        // A missing user or group is logged and returns null instead of throwing.
        if (current == null) {
            Timber.e("Current user is null")
            null
        } else {
            val group = groupRepository.getSelectedGroup()
            if (group == null) {
                Timber.e("Current group is null")
                null
            } else {
                // Dates are sent as second counts in string form, and the customer id is -1 for
                // any group that is not a CustomerGroup. Each publishingMessage is turned into a
                // CalendarItem.Message by the factory, using the requested cpIds, the group id and
                // the token.
                val result =
                    calendarDataSource.getCalendarMessages(
                        requestData.startDateAsSec.toString(), requestData.endDateAsSec.toString(), if (group is GroupDTO.CustomerGroup) group.customer.id
                        else -1, current.accessToken, group.id, requestData.cpIds.map { it.toString() }, messageStates, requestData.sentMessageTypes.toList(), requestData.tagIds, "false", requestData.isIntersection.toString(), requestData.isDescendingOrder.toString()
                    ).map { it.toExternal() }.map { models -> models.publishingMessage.map { calendarMessageFactory.toCalendarMessageItem(it, requestData.cpIds, group.id, current.accessToken) } }

                // A failed call becomes null here, so callers cannot tell a failure apart from a
                // missing user or group.
                result.getOrNull()
            }
        }
    }

    /**
     * Returns LiveData that starts in loading. It takes only the first global data value, sets
     * token, customer and key on the shared command, and requests on the IO scheduler. The result
     * or the error is delivered on the main thread, with errors mapped to the video_error_message
     * string.
     */
    fun loadVideoUrl(videoKey: String): LiveData<Resource<String>> {
        val result = MutableLiveData<Resource<String>>()
        result.value = Resource.loading(null)
        val singleSubscription =
            dataRepository.globalDataObservable().firstOrError().flatMap {
                s3MediaPreviewCommand.setAccessToken(it.accessToken)
                s3MediaPreviewCommand.setCustomerId(it.currentCustomerId)
                s3MediaPreviewCommand.setMediaKey(videoKey)
                s3MediaPreviewCommand.getApiRequestSingle(1)
            }.subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe({ presignedUrl ->
                result.value = Resource.success(presignedUrl.toString())
            }, {
                Timber.e(it, "Failed to fetch media url from S3")
                result.value = Resource.error(R.string.video_error_message, null)
            })
        // Stored so that clearData can reach this subscription through the manager.
        disposableManager.add(singleSubscription)
        return result
    }

    /**
     * Only the Rx subscriptions registered with the manager and the paged data source factory are
     * affected here.
     */
    fun clearData() {
        disposableManager.resetAndReuse()
        dataSourceFactory.onCleared()
    }
}
