package com.nordetia.android.sent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.Resource
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.inbox.networking.InboxMessageDetailCommand
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.sent.viewmodel.SentMessageDetailViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SentMessageDetailRepository @Inject
constructor(@param:RxModule.IOScheduler private val ioScheduler: Scheduler, @param:RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler, private val disposableManager: SproutDisposableManager, private val sentMessageDetailCommand: InboxMessageDetailCommand, val dataRepository: GlobalDataRepository) {

    // Returns loading at once, then exactly one success or error value once the request finishes.
    fun fetchMessageDetails(requestData: SentMessageDetailViewModel.RequestData): LiveData<Resource<InboxMessage>> {
        val data = MutableLiveData<Resource<InboxMessage>>()
        data.value = Resource.loading(null)
        // firstOrError takes only the current global data, so the request runs once instead of
        // repeating on each later emission.
        val disposable = dataRepository.globalDataObservable().firstOrError()
                .flatMap { globalData ->
                    sentMessageDetailCommand.apply {
                        accessToken = globalData.accessToken
                        groupId = requestData.groupId
                        guId = requestData.guId
                    }.getApiRequestSingle(1)
                }.subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                        { data.value = Resource.success(it) },
                        {
                            // The error carries a string resource for display and no message data.
                            data.value = Resource.error(R.string.network_error_message, null)
                            Timber.e(it, "Could not fetch sent message detail.\ngroupId: %s\nguId: %s", requestData.groupId, requestData.guId)
                        })
        disposableManager.add(disposable)
        return data
    }

    fun dispose() {
        // Clears every subscription held by the shared manager, not only the ones started here.
        disposableManager.resetAndReuse()
    }
}
