package com.nordetia.android.legacy.publishing.location.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationApiResponseMapper
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationCommand
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import io.reactivex.Scheduler
import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Repository class responsible for:
 * 1) Keep Currently Selected Locations
 * 2) Request suggested locations
 *
 */
@Singleton
class LocationRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val dataRepository: GlobalDataRepository,
    private val locationCommand: LocationCommand,
    private val locationApiResponseMapper: LocationApiResponseMapper
) {

    /**
     * Keep track of which Locations are selected, only 1 location per social account,
     * triggers sent when location is set or removed
     */
    private val _selectedLocations: MutableLiveData<HashMap<SocialEnum, LocationItem?>> = MutableLiveData(HashMap())
    val selectedLocations: LiveData<HashMap<SocialEnum, LocationItem?>> = _selectedLocations

    /**
     * Request Locations from API
     * @param q search query
     * @return Mutable live data that can receive updates
     */
    fun fetchSuggestedLocations(q: String, network: String): LiveData<Resource<List<LocationItem>>> {
        // A new LiveData per call, so callers never see results of an earlier search.
        val data = MutableLiveData<Resource<List<LocationItem>>>()
        data.value = Resource.loading(null)
        disposableManager.add(
            dataRepository.globalDataObservable().firstOrError()
                .flatMap { globalData: GlobalData ->
                    locationCommand.apply {
                        // Only the first GlobalData is used; later emissions do not refetch.
                        setAccessToken(globalData.accessToken)
                        groupId = globalData.currentGroupId
                        query = q
                        location = null
                        networkType = network
                    }
                    // Runs only after the command fields above are set, since the request reads
                    // them.
                    locationCommand.getApiRequestSingle(0)
                }.subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(Consumer<List<LocationItem>> { locationItems ->
                    data.value = Resource.success(locationItems)
                }, Consumer { throwable ->
                    Timber.e(throwable, "Unable to fetch locations for $q")
                    data.value = Resource.error(R.string.please_try_again, null)
                })
        )
        return data
    }

    /**
     * Public method to set a location item for a given social
     */
    fun setLocation(social: SocialEnum, locationItem: LocationItem?) {
        // Mutates the current map in place and reassigns it so observers receive a new value; a
        // null item is ignored rather than clearing the entry.
        val selectedLocationsCache = _selectedLocations.value ?: HashMap()
        if (locationItem != null) {
            selectedLocationsCache[social] = locationItem
            _selectedLocations.value = selectedLocationsCache
        }
    }

    /**
     * Public method to set a location item for a given social
     */
    fun setLocation(social: SocialEnum, locationData: Map<String, String?>) {
        val selectedLocationsCache = _selectedLocations.value ?: HashMap()
        // Unlike the other overload, the mapped item is stored even if it comes back null.
        selectedLocationsCache[social] = locationApiResponseMapper.toLocationItem(locationData)
        _selectedLocations.value = selectedLocationsCache
    }

    /**
     * Public method to remove location item for a given social
     */
    fun removeLocation(social: SocialEnum) {
        // Removal notifies observers even when the social had no entry.
        val selectedLocationsCache = _selectedLocations.value
        if (selectedLocationsCache != null) {
            selectedLocationsCache.remove(social)
            _selectedLocations.value = selectedLocationsCache
        }
    }

    /**
     * Public method to remove all currently selected locations for all socials
     * that are set but not available in the list "socials"
     * @param socials Socials that are available
     */
    fun removeNonExistingSocialsAndLocations(socials: List<SocialEnum>) {
        val selectedLocations = _selectedLocations.value ?: HashMap<SocialEnum, LocationItem?>()
        // Builds a new map, so observers get a fresh instance; with an empty list every selection
        // is dropped.
        _selectedLocations.value = selectedLocations.filterTo(LinkedHashMap()) {
            socials.contains(
                it.key
            )
        }
    }

    /**
     * Clear Subscriptions
     */
    fun onCleared() {
        // Drops pending fetches, so their LiveData keep whatever state they last held.
        disposableManager.resetAndReuse()
    }

    /**
     * Dispose current selections
     */
    fun disposeSelections() {
        // Assigns a fresh map rather than clearing the old one, so earlier observed references are
        // left unchanged.
        _selectedLocations.value = HashMap()
    }
}
