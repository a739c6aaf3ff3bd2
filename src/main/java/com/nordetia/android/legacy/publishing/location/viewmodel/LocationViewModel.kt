/*
 * Backs a location picker for publishing: a search query and a selected network drive suggested
 * locations, while picks and removals go to the publishing manager's location repository.
 * Suggestions come from nested switchMaps, so a new query rebuilds the whole chain and a new
 * network re-runs the fetch for the current query. Nothing is fetched until a non-empty query is
 * set and a network with an API key is selected. Supported networks come from the profile
 * repository, and clearing the view model also clears the repository.
 */
package com.nordetia.android.legacy.publishing.location.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject

class LocationViewModel @Inject constructor(private val publishingManager: PublishingManager) :
    ViewModel() {

    private val locationsQuery = MutableLiveData<String?>()
    private val _selectedSocial = MutableLiveData<SocialEnum?>()

    val suggestedLocations: LiveData<Resource<List<LocationItem>>> = locationsQuery.switchMap { query ->
        if (query.isNullOrEmpty()) {
            return@switchMap AbsentLiveData.create<Resource<List<LocationItem>>>()
        }

        // The inner block only runs once a network has been selected, and it reuses the query
        // captured by the outer switchMap.
        return@switchMap _selectedSocial.switchMap { social ->
            // Instagram business pages search locations with the Instagram key
            val apiKey = if (social == SocialEnum.INSTAGRAM_BUSINESS) {
                SocialEnum.INSTAGRAM.apiKey
            } else {
                social?.apiKey
            }
            if (apiKey != null) {
                publishingManager.locationRepository
                    .fetchSuggestedLocations(query, apiKey)
                    ?: return@switchMap AbsentLiveData.create<Resource<List<LocationItem>>>()
            } else {
                AbsentLiveData.create<Resource<List<LocationItem>>>()
            }
        }
    }

    val navigateToEvent = SingleLiveEvent<String>()

    fun setLocationsQuery(query: String?) {
        locationsQuery.value = query
    }

    fun setSelectedNetworkLocation(locationItem: LocationItem?) {
        // Does nothing while no network is selected, so setSelectedSocial must run before a pick
        // is stored.
        _selectedSocial.value?.let {
            publishingManager.locationRepository.setLocation(it, locationItem)
        }
    }

    fun deleteNetworkLocation(social: SocialEnum) {
        publishingManager.locationRepository.removeLocation(social)
    }

    fun navigateTo(tag: String) {
        navigateToEvent.value = tag
    }

    fun setSelectedSocial(social: SocialEnum?) {
        _selectedSocial.value = social
    }

    fun getSupportedSocials(): LiveData<List<SocialEnum>> {
        return publishingManager.profileRepository.selectedDistinctNetworkTypes
            .map { networks: Set<Network> ->
                networks.filter {
                    // Only Facebook and Instagram business pages pass, e.g. a set of Facebook,
                    // Twitter and an Instagram business page yields two entries.
                    it.getSocialEnum() == SocialEnum.FACEBOOK
                            || it.isInstagramBusinessPage
                }.map { it.getSocialEnum() }
            }
    }

    fun getLocations(): LiveData<HashMap<SocialEnum, LocationItem?>> =
        publishingManager.locationRepository.selectedLocations

    override fun onCleared() {
        super.onCleared()
        publishingManager.locationRepository.onCleared()
    }
}
