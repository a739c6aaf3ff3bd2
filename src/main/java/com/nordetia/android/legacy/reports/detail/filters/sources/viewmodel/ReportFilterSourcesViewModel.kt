/*
 * Keeps draft selections for a report's source filter: chosen profiles and brand keywords sit in
 * state flows that start empty, and the click handlers toggle them without touching the
 * repository. viewStatesFlow recombines the available keywords, the source filter, the profiles
 * derived from it and both draft selections into view states on the default dispatcher whenever
 * any input changes. onConfirmClicked writes both selections to ReportFilterRepository and then
 * sets filterDismissedState to true.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository
import com.nordetia.android.legacy.reports.detail.filters.sources.view.ReportFilterSourceViewState
import com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.usecases.ReportDetailFilterSourcesViewStateUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedBrandKeywords
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ReportFilterSourcesViewModel @Inject constructor(
	private val filterRepository: ReportFilterRepository,
	private val sourcesViewStateUseCase: ReportDetailFilterSourcesViewStateUseCase,
	internal val networksRepository: NetworksRepository,
	private val brandKeywordRepository: BrandKeywordRepository,
	internal val dispatchers: CoroutineDispatchers
) : ViewModel() {

	/**
	 * Starts with three empty sets, and profilesFlow is derived from it, so the available profiles
	 * follow whatever filter is emitted here.
	 */
	internal val filterChannel = MutableStateFlow(ReportFilter.Sources(setOf(), setOf(), setOf()))
	private val filterFlow: Flow<ReportFilter.Sources> = filterChannel
	internal val selectedBrandKeywordsChannel = MutableStateFlow<Set<BrandKeywordDTO>>(setOf())
	private val selectedBrandKeywordsFlow: Flow<Set<BrandKeywordDTO>> = selectedBrandKeywordsChannel
	internal val selectedProfilesChannel = MutableStateFlow<Set<NetworkDTO>>(setOf())
	private val selectedProfilesFlow: Flow<Set<NetworkDTO>> = selectedProfilesChannel

	/**
	 * Becomes true only after confirm has written both selections, so observers can close the
	 * screen.
	 */
	private val _filterDismissedState = MutableStateFlow(false)
	val filterDismissedState: StateFlow<Boolean> = _filterDismissedState

	// Profiles available for the current source filter
	private val profilesFlow: Flow<Set<NetworkDTO>> =
		ReportFilterSourcesViewModelSpecialInlinedMapClosure(filterFlow, this)

	/**
	 * combine waits until every input has emitted once; the three state flows emit at once, so the
	 * first list depends on keywordsFlow and profilesFlow.
	 */
	val viewStatesFlow: Flow<List<ReportFilterSourceViewState>> = combine(
		brandKeywordRepository.keywordsFlow,
		selectedBrandKeywordsFlow,
		filterFlow,
		profilesFlow,
		selectedProfilesFlow
	) { brandKeywords, selectedBrandKeywords, sources, profiles, selectedProfiles ->
		sourcesViewStateUseCase.createViewStates(
			sources,
			profiles,
			selectedProfiles,
			brandKeywords,
			selectedBrandKeywords
		)
	}.flowOn(dispatchers.default)

	fun setup(filterType: ReportFilter.Sources) {
		// The closure gets both the filter type and this ViewModel, and runs on the default
		// dispatcher.
		viewModelScope.launch(
			dispatchers.default,
			block = ReportFilterSourcesViewModelSetupClosure(filterType, this)
		)
	}

	fun onConfirmClicked() {
		viewModelScope.launch(dispatchers.default) {
			val allProfiles = profilesFlow.first()
			val draftSelectedProfiles = selectedProfilesFlow.first()

			// An empty draft counts as all selected, so 0 of 5 and 5 of 5 both give true. Only the
			// sizes are compared, so this holds as long as the draft contains only profiles from
			// allProfiles.
			val allProfilesSelected =
				draftSelectedProfiles.isEmpty() || draftSelectedProfiles.size == allProfiles.size
			val selectedProfiles = SelectedProfiles(
				draftSelectedProfiles,
				allProfiles,
				allProfilesSelected
			)

			// keywordsFlow's value is converted to a set so its size can be compared with the
			// draft set's size.
			val allBrandKeywords = brandKeywordRepository.keywordsFlow.first().toSet()
			val draftSelectedBrandKeywords = selectedBrandKeywordsFlow.first()

			val allBrandKeywordsSelected =
				draftSelectedBrandKeywords.isEmpty() ||
					draftSelectedBrandKeywords.size == allBrandKeywords.size
			val selectedBrandKeything = SelectedBrandKeywords(
				draftSelectedBrandKeywords,
				allBrandKeywords,
				allBrandKeywordsSelected
			)

			// Both selections are passed with true, and dismissal is signalled only after both
			// setters return.
			filterRepository.setSelectedProfiles(selectedProfiles, true)
			filterRepository.setSelectedBrandKeywords(selectedBrandKeything, true)
			_filterDismissedState.value = true
		}
	}

	fun onNetworkClicked(profile: NetworkDTO) {
		viewModelScope.launch(dispatchers.default) {
			// The current set is copied before toggling. A state flow ignores a value equal to the
			// one it holds, so editing the held set in place would not produce an emission.
			val newSet = selectedProfilesFlow.first().toMutableSet().apply {
				if (contains(profile)) {
					remove(profile)
				} else {
					add(profile)
				}
			}
			selectedProfilesChannel.emit(newSet)
		}
	}

	fun onNetworkBulkSelectClicked(socialNetwork: SocialEnum) {
		viewModelScope.launch(dispatchers.default) {
			val profiles = profilesFlow.first()
			val currentlyChecked: Set<NetworkDTO> = selectedProfilesFlow.first()
			// A click clears this network's profiles if any of them is checked, and checks all of
			// them only when none is. For example, with 1 of 3 profiles checked, the click
			// unchecks it and leaves 0.
			val checkedForThisNetwork: Set<NetworkDTO> =
				currentlyChecked.filter { it.socialEnum == socialNetwork }.toSet()
			if (checkedForThisNetwork.isEmpty()) {
				// We want to select all for this network
				val profilesFromNetwork = profiles.filter { it.socialEnum == socialNetwork }
					.toSet()
				val result = currentlyChecked.plus(profilesFromNetwork)
				selectedProfilesChannel.emit(result)
			} else {
				// We want to deselect all for this network
				val result = currentlyChecked.filter { it.socialEnum != socialNetwork }
				selectedProfilesChannel.emit(result.toSet())
			}
		}
	}

	fun onBrandKeywordClicked(keyword: BrandKeywordDTO) {
		viewModelScope.launch(dispatchers.default) {
			val newSet = selectedBrandKeywordsFlow.first().toMutableSet().apply {
				if (contains(keyword)) {
					remove(keyword)
				} else {
					add(keyword)
				}
			}
			selectedBrandKeywordsChannel.emit(newSet)
		}
	}

	/**
	 * Keywords follow an all-or-nothing rule: an empty draft becomes every keyword, and any
	 * non-empty draft, partial or full, is cleared.
	 */
	fun onBrandKeywordBulkSelectClicked() {
		viewModelScope.launch(dispatchers.default) {
			val brandKeywords = brandKeywordRepository.keywordsFlow.first()
			if (selectedBrandKeywordsFlow.first().isEmpty()) {
				selectedBrandKeywordsChannel.emit(brandKeywords.toSet())
			} else {
				selectedBrandKeywordsChannel.emit(emptySet())
			}
		}
	}
}
