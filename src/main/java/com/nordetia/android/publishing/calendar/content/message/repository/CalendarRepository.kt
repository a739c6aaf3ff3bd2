/*
 * Supplies the calendar screen with trending articles, paged calendar messages, a one-shot message
 * list and temporary video URLs. Trending articles and the one-shot list come back as coroutine
 * Flows, paged messages as LiveData built from dataSourceFactory, and video URLs as LiveData fed
 * by an Rx chain. Each request first writes its parameters into an injected command instance that
 * is reused across calls, then runs it for page 1. Rx subscriptions are handed to
 * disposableManager, and clearData releases them and notifies the factory, so it belongs at the
 * end of the owner's lifetime.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.api.ApiResponse
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.common.repository.api.ArticlesCommand
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarListing
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarMessageApiCommand
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.publishing.calendar.content.message.repository.domain.PersistableMessage
import com.nordetia.android.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.publishing.calendar.content.message.viewmodel.CalendarMessageListViewModelModule
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.await

class CalendarRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val dispatchers: CoroutineDispatchers,
    private val dataRepository: GlobalDataRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val disposableManager: SproutDisposableManager,
    private val calendarMessageApiCommand: CalendarMessageApiCommand,
    private val s3MediaPreviewCommand: S3MediaPreviewCommand,
    private val dataSourceFactory: CalendarDataSourceFactory,
    internal val articlesCommand: ArticlesCommand,
    @CalendarMessageListViewModelModule.CalendarPagedListConfig private val pagedListConfig: PagedList.Config
) {

    fun loadTrendingContent(
        categories: List<CategoryDTO>,
        timeRange: TimeRange = TimeRange.Last24Hours(),
        sortOption: SortOption = SortOption.Popularity(),
        contentSize: Int = 10
    ): Flow<List<ArticleDTO>> {
        // transformLatest cancels an in-flight article request when globalData emits again, so
        // only results for the newest token and customer reach collectors.
        val flow = dataRepository.globalDataFlow.transformLatest { globalData ->
            emitAll(
                flowOf(
                    articlesCommand.apply {
                        // The shared articlesCommand is overwritten on every emission;
                        // getApiRequestSingle(1) asks only for the first page, so contentSize caps
                        // how many articles come back (default 10).
                        accessToken = globalData.accessToken
                        customerId = globalData.currentCustomerId
                        pageSize = contentSize
                        this.categories = categories
                        this.sortOption = sortOption
                        timePeriod = timeRange
                    }.getApiRequestSingle(1)
                        .await()
                )
            )
        }
            .flowOn(dispatchers.io)
        // flowOn above moves only the upstream request to the IO dispatcher; these wrapping
        // closures run in the collector's context.
        return CalendarRepositoryLoadTrendingContentInlinedMapClosure(flow)
            .catch(CalendarRepositoryLoadTrendingContentClosure3())
    }

    fun loadCalendarContent(requestData: RequestData): CalendarListing {
        // The factory is shared, so setting requestData here replaces the request for data sources
        // created later, including ones for a listing returned earlier.
        dataSourceFactory.requestData = requestData
        val livePagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            .build()

        // switchMap follows whichever data source sourceLiveData currently holds, so loadingState
        // keeps tracking a replacement source after a refresh.
        val loadingState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { it.loadingState }
        // Before the first data source exists the value is null, and refreshing does nothing.
        val onRefresh: () -> Unit = { dataSourceFactory.sourceLiveData.value?.invalidate() }

        return CalendarListing(
            livePagedList,
            loadingState,
            onRefresh
        )
    }

    fun loadMessagesFlow(requestData: RequestData): Flow<Resource<List<PersistableMessage>>> = flow {
        // Loading is emitted with an empty list before the network call so collectors can show
        // progress right away.
        emit(Resource.loading(listOf()))
        val response = fetchCalendarMessages(requestData)
        // When fetchCalendarMessages returns null because no user or group is available, this
        // still emits success, with null data rather than an error.
        emit(Resource.success(response?.messages))
    }

    internal suspend fun fetchCalendarMessages(
        requestData: RequestData
    ): ApiResponse<List<PersistableMessage>, CalendarPageActionApiResponse>? = withContext(dispatchers.io) {
        // Without a user or a selected group, no request is made and the caller gets null.
        val user = userRepository.getUser() ?: return@withContext null
        val group = groupRepository.getSelectedGroup() ?: return@withContext null

        // requestOnThisThread blocks, which is why the whole body runs inside withContext on the
        // IO dispatcher; its result is cast unchecked to the expected response type.
        calendarMessageApiCommand.apply {
            accessToken = user.accessToken
            // Groups that are not CustomerGroup send -1 as the customer id.
            customerId = if (group is GroupDTO.CustomerGroup) group.customer.id else -1
            sinceTimestamp = requestData.startDateAsSec
            beforeTimestamp = requestData.endDateAsSec
            // Clearing nextPageAction keeps a cursor left on the shared command from an earlier
            // call from being sent.
            nextPageAction = null
            groupId = group.id
            cpIds = requestData.cpIds
            tagIds = requestData.tagIds
            messageTypes = requestData.messageTypes
            this.intersection = requestData.isIntersection
            this.descendingOrder = requestData.isDescendingOrder
        }.requestOnThisThread(1) as ApiResponse<List<PersistableMessage>, CalendarPageActionApiResponse>
    }

    /**
     * Fetch a temporary url to the given video, updates live data when available
     */
    fun loadVideoUrl(videoKey: String): LiveData<Resource<String>> {
        val videoUrlData = MutableLiveData<Resource<String>>()
        // Loading is set synchronously before subscribing, so observers see it first; assigning
        // value this way requires the main thread.
        videoUrlData.value = Resource.loading(null)

        // firstOrError uses only the current global data and signals an error if the observable
        // completes without emitting.
        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                s3MediaPreviewCommand.apply {
                    accessToken = globalData.accessToken
                    customerId = globalData.currentCustomerId
                    mediaKey = videoKey
                }
                    .getApiRequestSingle(1)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                CalendarRepositoryLoadVideoUrlDisposableClosure2(videoUrlData),
                CalendarRepositoryLoadVideoUrlDisposableClosure3(videoUrlData)
            )
        // Registering the disposable lets clearData stop a pending URL request.
        disposableManager.add(disposable)

        return videoUrlData
    }

    fun clearData() {
        // Releases the subscriptions added by loadVideoUrl through the manager, then lets the
        // shared data source factory clean up.
        disposableManager.resetAndReuse()
        dataSourceFactory.onCleared()
    }
}
