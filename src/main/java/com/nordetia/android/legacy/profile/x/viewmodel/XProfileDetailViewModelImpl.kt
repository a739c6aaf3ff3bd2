/*
 * Backs the profile screen. Two commands, run on the IO dispatcher, feed the user and history
 * streams, while the global data stream comes straight from its repository. The activity sets
 * detailCommand and historyCommand directly before calling the fetch methods. The network mediator
 * has two writers, the networks repository source and initialize's lookup, and the latest write
 * wins.
 */
package com.nordetia.android.legacy.profile.x.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.api.commands.XProfileDetailCommand
import com.nordetia.android.legacy.api.commands.XProfileHistoryCommand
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The commands are public vars so the activity can set the token, group, username and profile id
 * on them.
 */
internal class XProfileDetailViewModelImpl @Inject constructor(
    globalDataRepository: GlobalDataRepository,
    private val publishingManager: PublishingManager,
    private val networksRepository: NetworksRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    var detailCommand: XProfileDetailCommand,
    var historyCommand: XProfileHistoryCommand
) : ViewModel(), XProfileDetailViewModel {

    private val _historyLiveData = MutableLiveData<FeedResult>()
    val historyLiveData = _historyLiveData

    private val _userLiveData = MutableLiveData<User>()
    val userLiveData = _userLiveData

    override val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData

    private val _xNetworkLiveData: MediatorLiveData<NetworkDTO> = MediatorLiveData()
    override val xNetworkLiveData: LiveData<NetworkDTO> = _xNetworkLiveData

    /**
     * Runs the history command synchronously on an IO thread and posts the FeedResult to the main
     * thread. Any exception, including a result of another type failing the cast, is only logged.
     * Observers then get nothing and the activity stays unloaded.
     */
    fun fetchHistoryFromAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = historyCommand.requestOnThisThread(0) as FeedResult
                _historyLiveData.postValue(result)

            } catch (e: Exception) {
                Timber.e("Error loading history XProfileDetailViewModelImpl: $e")
            }
        }
    }

    /**
     * Follows the same pattern for the user. A failure leaves userLiveData unchanged, so that
     * attempt never reaches the managers or starts the history fetch.
     */
    fun fetchUserFromAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val user = detailCommand.requestOnThisThread(0) as User
                _userLiveData.postValue(user)

            } catch (e: Exception) {
                Timber.e("Error loading user in XProfileDetailViewModelImpl: $e")
            }
        }
    }

    /**
     * MediatorLiveData only observes this source while xNetworkLiveData itself has an active
     * observer.
     */
    init {
        // Every networks update replaces the value with the list's first entry; an empty list
        // leaves the current value.
        _xNetworkLiveData.addSource(networksRepository.networksLiveData) { it.firstOrNull()?.let { n -> _xNetworkLiveData.value = n } }
    }

    /**
     * Only positive ids trigger a lookup: the repository single for that one id is reduced to its
     * first entry, which is then posted. An empty result makes first() throw inside flatMap; the
     * throw reaches the error callback and is logged.
     */
    override fun initialize(networkId: Int) {
        if (networkId > 0) {
            networksRepository.getNetworksSingle(listOf(networkId))
                .flatMap { l -> l.first().toSingle() }
                .subscribeOn(ioScheduler)
                .subscribe(_xNetworkLiveData::postValue) { e -> Timber.e(e, "Failed to find first X network in current group for network id: $networkId") }
        }
    }

    /**
     * Dispatches a reply to the user on currentGroup.xNetworks, with the user's mention as the
     * starting text. It is launched in viewModelScope, so it is cancelled if the view model is
     * cleared first.
     */
    override fun reply(user: User, currentGroup: Group) {
        viewModelScope.launch {
            publishingManager.eventDispatcher.dispatchUIEvent(object : UIEvent.Reply(publishingManager) {
                override val user: User = user
                override val availableNetworks: List<Network> = currentGroup.xNetworks
                override val text: String = user.asMention()
            }.build())
        }
    }
}
