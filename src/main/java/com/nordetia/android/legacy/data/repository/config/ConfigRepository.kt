/*
 * Routes main-screen state to the feature repository that matches the selected navigation item.
 * The selected type comes from the available navigation items flow. Each public LiveData then
 * switches to the selected feature's own source, so UI events, utility bar data and the toolbar
 * title follow navigation changes. clear and initialize pass the feature repositories' methods
 * together to runInParallel. scrollCurrentMessageStreamToTop reads the selected type once and
 * calls only that feature.
 */
package com.nordetia.android.legacy.data.repository.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.publishing.filter.repository.PublishingConfigRepository
import com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a Singleton, every injection point in the graph gets this one instance and the LiveData
 * fields it builds.
 */
@Singleton
class ConfigRepository @Inject constructor(
    navigationRepository: NavigationRepository,
    private val assetLibraryRepository: AssetLibraryRepository,
    private val assetLibraryConfigRepository: AssetLibraryConfigRepository,
    private val findContentConfigRepository: FindContentConfigRepository,
    private val inboxConfigRepository: InboxConfigRepository,
    private val reviewsConfigRepository: ReviewsConfigRepository,
    private val publishingConfigRepository: PublishingConfigRepository,
    private val reportsUtilityBarUseCase: ReportsUtilityBarUseCase,
) {

	private val availableNavigationItemsFlow :Flow<List<MainNavigationItemDTO>> =
		navigationRepository.availableNavigationItemsFlow

	/**
	 * transformLatest cancels the transform running for an older list when a newer list of
	 * available items arrives, so only the latest list decides the selected type.
	 */
	private val selectedNavigationItemFlow :Flow<MainNavigationItemDTO.Type> =
		availableNavigationItemsFlow.transformLatest(ConfigRepositorySpecialInlinedFlatMapLatestClosure(navigationRepository))

	/**
	 * switchMap detaches observers from the previous feature's LiveData and attaches them to the
	 * new one whenever the selected type changes. Types without a UI event source, such as
	 * Reports, get AbsentLiveData. Each asLiveData call builds its own LiveData, so this field
	 * collects selectedNavigationItemFlow separately from the other fields.
	 */
	val uiEventLiveData :LiveData<Event<MainUIEvent>> =
	    selectedNavigationItemFlow.asLiveData().switchMap { selectedNavType ->
	        when (selectedNavType) {
		        is MainNavigationItemDTO.Type.AssetLibrary -> assetLibraryRepository.mainUIEventLiveData
		        is MainNavigationItemDTO.Type.Inbox -> inboxConfigRepository.mainUIEventLiveData
		        is MainNavigationItemDTO.Type.FindContent -> findContentConfigRepository.mainUIEventLiveData
		        is MainNavigationItemDTO.Type.Reviews -> reviewsConfigRepository.mainUIEventLiveData
		        is MainNavigationItemDTO.Type.Publishing -> publishingConfigRepository.uiEventLiveData
		        else -> AbsentLiveData.create()
	        }
        }

	val toolbarTitleLiveData :LiveData<Int> =
		ConfigRepositorySpecialInlinedMapClosure(selectedNavigationItemFlow).asLiveData()

	/**
	 * The when has no else branch, so it must cover every Type subtype to compile. Adding a
	 * subtype therefore needs a branch here. AssetLibrary and Reports expose flows, which are
	 * wrapped with asLiveData; the other features already provide LiveData.
	 */
	val utilityBarDataLiveData :LiveData<List<UtilityBarData>> =
	    selectedNavigationItemFlow.asLiveData().switchMap { selectedNavType ->
	        when (selectedNavType) {
		        is MainNavigationItemDTO.Type.AssetLibrary ->
			        assetLibraryConfigRepository.utilityBarDataFlow.asLiveData()
		        is MainNavigationItemDTO.Type.Inbox ->
			        inboxConfigRepository.utilityBarDataLiveData
		        is MainNavigationItemDTO.Type.Reviews ->
			        reviewsConfigRepository.utilityBarDataLiveData
		        is MainNavigationItemDTO.Type.Publishing ->
			        publishingConfigRepository.utilityBarDataLiveData
		        is MainNavigationItemDTO.Type.FindContent ->
			        findContentConfigRepository.utilityBarDataLiveData
                is MainNavigationItemDTO.Type.Reports ->
                    reportsUtilityBarUseCase.utilityBarDataFlow.asLiveData()
            }
        }


	/**
	 * The asset library config is removed through deleteAll while the other four use clear, and
	 * all five calls go to runInParallel together.
	 */
	suspend fun clear() = runInParallel(
			assetLibraryConfigRepository::deleteAll,
			findContentConfigRepository::clear,
			inboxConfigRepository::clear,
			reviewsConfigRepository::clear,
			publishingConfigRepository::clear,
	)

	/**
	 * The whole runInParallel call runs on the IO dispatcher. Only the four config repositories
	 * listed are initialized here.
	 */
	suspend fun initialize() = withContext(Dispatchers.IO) {
		runInParallel(
				findContentConfigRepository::initialize,
				inboxConfigRepository::initialize,
				reviewsConfigRepository::initialize,
				publishingConfigRepository::initialize)
	}


	suspend fun scrollCurrentMessageStreamToTop() {
		// first() suspends until the selected-type flow emits once, then stops collecting. Later
		// navigation changes therefore do not affect this call.
		val selectedNavType = selectedNavigationItemFlow.first()
		when (selectedNavType) {
			is MainNavigationItemDTO.Type.AssetLibrary -> assetLibraryConfigRepository.scrollMessageStreamToTop()
			is MainNavigationItemDTO.Type.Reports -> assetLibraryConfigRepository.scrollMessageStreamToTop()
			is MainNavigationItemDTO.Type.Publishing -> publishingConfigRepository.scrollMessageStreamToTop()
			is MainNavigationItemDTO.Type.Inbox -> inboxConfigRepository.scrollMessageStreamToTop()
			is MainNavigationItemDTO.Type.Reviews -> reviewsConfigRepository.scrollMessageStreamToTop()
			is MainNavigationItemDTO.Type.FindContent -> findContentConfigRepository.scrollMessageStreamToTop()
		}
	}

}
