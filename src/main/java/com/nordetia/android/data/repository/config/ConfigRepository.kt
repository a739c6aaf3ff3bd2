/*
 * Sends the toolbar, utility bar, UI event and scroll requests of the main screen to the section
 * repository that matches the selected navigation type. The available-items flow from
 * NavigationRepository becomes a selected-type flow. Each public LiveData is built from that flow
 * with switchMap, so changing section swaps its source. clearCompletable and initializeCompletable
 * call the section repositories in parallel, and scrollCurrentMessageStreamToTop reads the
 * selected type once when called.
 */
package com.nordetia.android.data.repository.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.feeds.filter.repository.FeedConfigRepository
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.model.ToolbarSubtitleData
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.publishing.filter.repository.PublishingConfigRepository
import com.nordetia.android.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.tasks.filter.repository.TaskConfigRepository
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

@Singleton
class ConfigRepository @Inject constructor(
    navigationRepository: NavigationRepository,
    private val assetLibraryConfigRepository: AssetLibraryConfigRepository,
    private val feedConfigRepository: FeedConfigRepository,
    private val findContentConfigRepository: FindContentConfigRepository,
    private val inboxConfigRepository: InboxConfigRepository,
    private val reviewsConfigRepository: ReviewsConfigRepository,
    private val publishingConfigRepository: PublishingConfigRepository,
    private val taskConfigRepository: TaskConfigRepository,
    private val reportsUtilityBarUseCase: ReportsUtilityBarUseCase
) {

    /**
     * This flow is used only to feed selectedNavigationItemFlow.
     */
    private val availableNavigationItemsFlow: Flow<List<MainNavigationItemDTO>> =
        navigationRepository.getAvailableNavigationItemsFlow()

    /**
     * transformLatest cancels the block still running for an older list when a newer list arrives,
     * so only the latest list decides the type. The resulting flow is cold, so each asLiveData or
     * first() call starts its own collection.
     */
    private val selectedNavigationItemFlow: Flow<MainNavigationItemDTO.Type> =
        availableNavigationItemsFlow.transformLatest<List<MainNavigationItemDTO>, MainNavigationItemDTO.Type>(
            ConfigRepositorySpecialInlinedFlatMapLatestClosure(navigationRepository)
        )

    /**
     * asLiveData collects only while the LiveData is observed. switchMap stops observing the old
     * section's source when the type changes. Feeds, Tasks, Reports and any other type fall
     * through to AbsentLiveData.create().
     */
    val uiEventLiveData: LiveData<Event<MainUIEvent>> = selectedNavigationItemFlow
        .asLiveData()
        .switchMap { type ->
            when (type) {
                is MainNavigationItemDTO.Type.AssetLibrary -> assetLibraryConfigRepository.mainUIEventLiveData
                is MainNavigationItemDTO.Type.Publishing -> publishingConfigRepository.uiEventLiveData
                is MainNavigationItemDTO.Type.Inbox -> inboxConfigRepository.mainUIEventLiveData
                is MainNavigationItemDTO.Type.FindContent -> findContentConfigRepository.mainUIEventLiveData
                is MainNavigationItemDTO.Type.Reviews -> reviewsConfigRepository.mainUIEventLiveData
                else -> AbsentLiveData.create()
            }
        }

    /**
     * The selected-type flow is passed to ConfigRepositorySpecialInlinedMapClosure2 and the result
     * is converted to LiveData, so it collects only while observed.
     */
    val toolbarTitleLiveData: LiveData<Int> = ConfigRepositorySpecialInlinedMapClosure2(selectedNavigationItemFlow).asLiveData()

    val toolbarSubTitleLiveData: LiveData<ToolbarSubtitleData> = selectedNavigationItemFlow
        .asLiveData()
        .switchMap { type ->
            when (type) {
                is MainNavigationItemDTO.Type.Feeds -> {
                    // Only a Feeds selection whose sub-item is a NetworkNavItem shows the feed
                    // subtitle. For example, Feeds with another sub-item, or Inbox, gets
                    // AbsentLiveData.create().
                    if (type.subNavItem is FeedSubNavItem.NetworkNavItem) {
                        feedConfigRepository.toolbarSubTitleLiveData
                    } else {
                        AbsentLiveData.create()
                    }
                }
                else -> AbsentLiveData.create()
            }
        }

    /**
     * More types have a branch here than in uiEventLiveData. Reports gets a new asLiveData over
     * its use-case flow each time it is selected. Types without a branch get a LiveData that
     * already holds an empty list, so observers receive an empty bar list instead of nothing.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = selectedNavigationItemFlow
        .asLiveData()
        .switchMap { type ->
            when (type) {
                is MainNavigationItemDTO.Type.AssetLibrary -> assetLibraryConfigRepository.utilityBarDataLiveData
                is MainNavigationItemDTO.Type.Publishing -> publishingConfigRepository.utilityBarDataLiveData
                is MainNavigationItemDTO.Type.Inbox -> inboxConfigRepository.utilityBarDataLiveData
                is MainNavigationItemDTO.Type.FindContent -> findContentConfigRepository.utilityBarDataLiveData
                is MainNavigationItemDTO.Type.Feeds -> feedConfigRepository.utilityBarDataLiveData
                is MainNavigationItemDTO.Type.Tasks -> taskConfigRepository.utilityBarDataLiveData
                is MainNavigationItemDTO.Type.Reviews -> reviewsConfigRepository.utilityBarDataLiveData
                is MainNavigationItemDTO.Type.Reports -> reportsUtilityBarUseCase.utilityBarDataFlow.asLiveData()
                else -> MutableLiveData<List<UtilityBarData>>(emptyList())
            }
        }

    fun clearCompletable(): Completable {
        // mergeArray subscribes to all seven clears at once and completes when every one has
        // finished. If one fails, the clears still running are disposed, and onErrorComplete turns
        // the error into normal completion, so callers never see it.
        return Completable
            .mergeArray(
                assetLibraryConfigRepository.clearCompletable(),
                feedConfigRepository.clearCompletable(),
                findContentConfigRepository.clearCompletable(),
                inboxConfigRepository.clearCompletable(),
                reviewsConfigRepository.clearCompletable(),
                publishingConfigRepository.clearCompletable(),
                taskConfigRepository.clearCompletable()
            )
            .onErrorComplete()
    }


    /**
     * We initialize all repos that require filter data outside of asset library.
     */
    fun initializeCompletable(): Completable {
        // There is no onErrorComplete here, so the first error from any of the six initializers
        // fails the returned Completable and disposes the rest.
        return Completable
            .mergeArray(
                feedConfigRepository.initializeCompletable(),
                findContentConfigRepository.initializeCompletable(),
                inboxConfigRepository.initializeCompletable(),
                reviewsConfigRepository.initializeCompletable(),
                publishingConfigRepository.initializeCompletable(),
                taskConfigRepository.initializeCompletable()
            )
    }

    suspend fun scrollCurrentMessageStreamToTop() {
        // first() starts a new collection, suspends until the selected-type flow emits once, then
        // cancels. Reports and any other type without a branch do nothing.
        when (val type = selectedNavigationItemFlow.first()) {
            is MainNavigationItemDTO.Type.AssetLibrary -> assetLibraryConfigRepository.scrollMessageStreamToTop()
            is MainNavigationItemDTO.Type.Publishing -> publishingConfigRepository.scrollMessageStreamToTop()
            is MainNavigationItemDTO.Type.Inbox -> inboxConfigRepository.scrollMessageStreamToTop()
            is MainNavigationItemDTO.Type.FindContent -> findContentConfigRepository.scrollMessageStreamToTop()
            is MainNavigationItemDTO.Type.Feeds -> feedConfigRepository.scrollMessageStreamToTop()
            is MainNavigationItemDTO.Type.Tasks -> taskConfigRepository.scrollMessageStreamToTop()
            is MainNavigationItemDTO.Type.Reviews -> reviewsConfigRepository.scrollMessageStreamToTop()
            else -> {}
        }
    }
}
