/*
 * Backs a profile detail screen by exposing LiveData for a user, a feed history, global data and
 * one network, and by dispatching a reply event. The two fetch methods run their commands on the
 * IO dispatcher and post the results. The network value has two writers: the repository's network
 * list and a one-off lookup by id in initialize. Whichever of them posts last wins.
 */
package com.nordetia.android.legacy.profile.twitter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.api.commands.TwitterProfileDetailCommand
import com.nordetia.android.legacy.api.commands.TwitterProfileHistoryCommand
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.models.FeedResult
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TwitterProfileDetailViewModelImpl @Inject constructor(
    globalDataRepository: GlobalDataRepository,
    private val publishingManager: PublishingManager,
    private val networksRepository: NetworksRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    detailCommand: TwitterProfileDetailCommand,
    historyCommand: TwitterProfileHistoryCommand) :
    ViewModel(),
    TwitterProfileDetailViewModel {

    /**
     * Kept mutable and read only when fetchUserFromAPI runs, so assigning another command
     * beforehand changes what gets requested.
     */
    var detailCommand = detailCommand

    /**
     * Read only when fetchHistoryFromAPI runs, so it can be swapped before that call.
     */
    var historyCommand = historyCommand

    private val _historyLiveData = MutableLiveData<FeedResult>()
    /**
     * Exposed as the MutableLiveData itself rather than a read-only LiveData, so callers can also
     * write to it.
     */
    val historyLiveData = _historyLiveData

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData = _userLiveData

    override val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData

    // Mirrors the first network of the repository's current list.
    private val _twitterNetworkLiveData = MediatorLiveData<NetworkDTO>().apply {
        // Each emission replaces the value with the first element of the new list; an empty
        // list leaves the previous value.
        addSource(networksRepository.networksLiveData) { list -> list.firstOrNull()?.let { value = it } }
    }
    override val twitterNetworkLiveData: LiveData<NetworkDTO> = _twitterNetworkLiveData

    /**
     * Runs the command on a background thread, which is why the result is set with postValue. Any
     * exception, including a failed cast, is only logged and leaves the previous value. The
     * coroutine is cancelled with viewModelScope.
     */
    fun fetchHistoryFromAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val feedResult = historyCommand.requestOnThisThread(0) as FeedResult
                historyLiveData.postValue(feedResult)
            } catch (e: Exception) {
                Timber.e("Error loading history TwitterProfileDetailViewModelImpl: $e")
            }
        }
    }

    fun fetchUserFromAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A result that is not a User throws ClassCastException, which the catch below
                // handles.
                val user = detailCommand.requestOnThisThread(0) as User
                userLiveData.postValue(user)
            } catch (e: Exception) {
                Timber.e("Error loading user in TwitterProfileDetailViewModelImpl: $e")
            }
        }
    }

    /**
     * Ids of zero or below do nothing. An empty result makes first() throw inside flatMap, and
     * RxJava delivers that throw to the error callback.
     */
    override fun initialize(networkId: Int) {
        if (networkId > 0) {
            networksRepository.getNetworksSingle(listOf(networkId))
                .flatMap { networkDTOs -> networkDTOs.first().toSingle() }
                .subscribeOn(ioScheduler)
                .subscribe(
                    { _twitterNetworkLiveData.postValue(it) },
                    { Timber.e(it, "Failed to find first twitter network in current group for network id: $networkId") }
                )
        }
    }

    /**
     * Dispatches from viewModelScope, whose default dispatcher is the main thread. The reply is
     * prefilled with the user's mention text and offers the group's xNetworks.
     */
    override fun reply(user: User, currentGroup: Group) {
        viewModelScope.launch {
            publishingManager.eventDispatcher.dispatchUIEvent(
                object : UIEvent.Reply(publishingManager) {
                    override val user: User = user
                    override val availableNetworks: List<Network> = currentGroup.xNetworks
                    override val text: String = user.asMention()
                }.build()
            )
        }
    }
}
