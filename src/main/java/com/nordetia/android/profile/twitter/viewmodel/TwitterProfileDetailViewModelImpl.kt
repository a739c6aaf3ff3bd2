/*
 * Exposes the shared global data unchanged and a Twitter network that two sources write into the
 * same MediatorLiveData. The repository's networks stream keeps it updated, and initialize can
 * fetch one network by id. Whichever source writes last wins.
 */
package com.nordetia.android.profile.twitter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toSingle
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

internal class TwitterProfileDetailViewModelImpl @Inject constructor(
    globalDataRepository: GlobalDataRepository,
    private val networksRepository: NetworksRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler
) : ViewModel(), TwitterProfileDetailViewModel {
    override val globalDataLiveData = globalDataRepository.globalDataLiveData
    private val _twitterNetworkLiveData: MediatorLiveData<NetworkDTO> = MediatorLiveData<NetworkDTO>().apply {
        // Every emission of the repository's networks list replaces the value with its first
        // entry; an empty list leaves the previous value.
        addSource(networksRepository.networksLiveData) { networkDTO -> networkDTO.firstOrNull()?.let { value = it } }
    }
    override val twitterNetworkLiveData: LiveData<NetworkDTO> = _twitterNetworkLiveData

    /**
     * The interface default of -1 reaches here when callers pass nothing, so no fetch happens and
     * only the repository stream feeds the value.
     */
    override fun initialize(networkId: Int) {
        // Ids of zero or below are treated as "no network" and skipped silently.
        if (networkId > 0) {
            // The fetch runs on the IO scheduler. If the returned list is empty, first() throws
            // inside flatMap, which becomes the error path and is only logged. postValue is used
            // because the result arrives off the main thread.
            networksRepository.getNetworksSingle(listOf(networkId))
                .flatMap { it.first().toSingle() }
                .subscribeOn(ioScheduler)
                .subscribe({ firstTwitterNetwork ->
                    _twitterNetworkLiveData.postValue(firstTwitterNetwork)
                }, { throwable ->
                    Timber.e(throwable, "Failed to find first twitter network in current group for network id: $networkId")
                })
        }
    }
}
