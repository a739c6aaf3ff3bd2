/*
 * Drives the location picker used when publishing. The UI pushes a search query, coordinates, the
 * selected social network and the permission result into private LiveData inputs, and the exposed
 * LiveData chains turn them into repository calls. The text search and the coordinate search both
 * feed the one suggestedLocations mediator, so whichever search emitted last sets its value. Each
 * search runs again when the selected social changes, and it does not run until a social has been
 * set. Device location is only requested while Twitter is selected, and the chosen location for
 * each social is read and written through the location repository.
 */
package com.nordetia.android.publishing.location.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.extensions.LiveDataExtensions
import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.publishing.repository.DeviceLocationManager
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class LocationViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val deviceLocationManager: DeviceLocationManager
) : ViewModel() {

    private val locationsQuery: MutableLiveData<String> = MutableLiveData()
    private val locationsCoordinates: MutableLiveData<Location> = MutableLiveData()
    /**
     * Single-shot events, so a configuration change does not replay a permission result or a click
     * to new observers.
     */
    private val grantPermissionsEvent = SingleLiveEvent<Boolean>()
    private val clickCurrentLocationEvent = SingleLiveEvent<Any>()


    private val _selectedSocial = MutableLiveData<Social>()
    val selectedSocial: LiveData<Social>
        get() = _selectedSocial

    /**
     * True only for Twitter, so other networks never trigger a device location lookup.
     */
    val showDeviceLocation = Transformations.map(_selectedSocial) { social ->
        social == Social.TWITTER
    }

    val suggestedLocations = MediatorLiveData<Resource<List<LocationItem>>>()

    val navigateToEvent = SingleLiveEvent<String>()

    /**
     * Pairs the Twitter flag with the permission result, and asks the location manager only when
     * the flag is true, passing the permission flag on to it.
     */
    val deviceLocation = Transformations.switchMap(LiveDataExtensions.zipWith(showDeviceLocation, grantPermissionsEvent)) {
        if (it.first) {
            deviceLocationManager.obtainLocation(it.second)
        } else {
            AbsentLiveData.create()
        }
    }

    /**
     * Each call to requestLocationSettingsStatus starts a fresh settings check from the location
     * manager.
     */
    val locationSettingsStatus = Transformations.switchMap(clickCurrentLocationEvent) {
        deviceLocationManager.obtainLocationSettingsStatus()
    }

    init {
        suggestedLocations.addSource(
            Transformations.switchMap(locationsQuery) { query ->
                if (query.isNullOrEmpty()) {
                    AbsentLiveData.create()
                } else {
                    // Nesting the switch on the selected social means changing the network repeats
                    // the same query against the new network.
                    val liveData = Transformations.switchMap(_selectedSocial) {
                        val socialId = when (it) {
                            // Instagram business accounts are searched with the plain Instagram
                            // id.
                            Social.INSTAGRAM_BUSINESS -> Social.INSTAGRAM.value
                            else -> it?.value
                        }

                        // If no social has been selected, the result is an absent source rather
                        // than a request.
                        socialId?.let { id ->
                            publishingManager.locationRepository.fetchSuggestedLocations(query, id)
                        } ?: AbsentLiveData.create()
                    }
                    suggestedLocations.removeSource(liveData)
                    liveData
                }
            }) { suggestedLocations.value = it }

        // The coordinate search works like the text search above, but it passes the social's own
        // value with no Instagram mapping.
        suggestedLocations.addSource(
            Transformations.switchMap(locationsCoordinates) { location ->
                if (location == null) {
                    AbsentLiveData.create()
                } else {
                    val liveData = Transformations.switchMap(_selectedSocial) { social ->
                        social?.value?.let {
                            publishingManager.locationRepository.fetchSuggestedLocations(
                                location,
                                it
                            )
                        } ?: AbsentLiveData.create()
                    }
                    suggestedLocations.removeSource(liveData)
                    liveData
                }
            }) { suggestedLocations.value = it }
    }

    fun grantPermissions(hasPermissions: Boolean) {
        grantPermissionsEvent.value = hasPermissions
    }

    fun setLocationsQuery(query: String?) {
        locationsQuery.value = query
    }

    fun setLocationsCoordinates(location: Location?) {
        locationsCoordinates.value = location
    }

    fun setSelectedNetworkLocation(locationItem: LocationItem?) {
        // This does nothing while no social is selected, because the location is stored under that
        // social.
        _selectedSocial.value?.let { publishingManager.locationRepository.setLocation(it, locationItem) }
    }

    fun deleteNetworkLocation(social: Social) {
        publishingManager.locationRepository.removeLocation(social)
    }

    fun navigateTo(tag: String) {
        navigateToEvent.value = tag
    }

    fun setSelectedSocial(social: Social?) {
        _selectedSocial.value = social
    }


    fun requestLocationSettingsStatus() {
        clickCurrentLocationEvent.call()
    }

    fun getSupportedSocials(): LiveData<List<Social>> {
        // Keeps only networks that support locations: Twitter, Facebook and Instagram business
        // pages.
        return Transformations.map(publishingManager.profileRepository.selectedDistinctNetworkTypes) { socialNetworks ->
            socialNetworks
                .filter { network ->
                    network.social.isTwitter() || network.social.isFacebook() || network.isInstagramBusinessPage()
                }
                .map { it.social }
        }
    }

    fun getLocations(): LiveData<HashMap<Social, LocationItem>> {
        return publishingManager.locationRepository.selectedLocations
    }

    override fun onCleared() {
        super.onCleared()
        // Hands cleanup to the shared location repository once this ViewModel is discarded.
        publishingManager.locationRepository.onCleared()
    }
}
