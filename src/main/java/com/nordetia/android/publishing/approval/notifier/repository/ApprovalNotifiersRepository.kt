/*
 * Loads the users who can be notified about a publishing message's approval, and keeps the
 * notifier ids the user picked. fetchUsers takes one snapshot of global data and fills the shared
 * ApprovalNotifiersCommand with the token, customer, message key and type. It runs the request on
 * the IO scheduler and posts a Resource to a fresh LiveData on the main thread. Each subscription
 * is added to the disposable manager, which onCleared resets.
 */
package com.nordetia.android.publishing.approval.notifier.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.SproutUser
import com.nordetia.android.publishing.approval.notifier.repository.domain.ApprovalNotifiersCommand
import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ApprovalNotifiersRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val dataRepository: GlobalDataRepository,
    private val approvalNotifiersCommand: ApprovalNotifiersCommand
) {
    /**
     * Holds the last list given to setNotifierIds; because the repository is a singleton, the
     * picks outlive any one screen.
     */
    val selectedNotifierIds = MutableLiveData<List<Int>>()

    fun fetchUsers(message: PublishingMessage): LiveData<Resource<List<SproutUser>>> {
        val data = MutableLiveData<Resource<List<SproutUser>>>()

        // firstOrError uses only the current global data, so the fetch ends after one value; a
        // source that completes empty goes to the error branch.
        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                approvalNotifiersCommand.setAccessToken(globalData.accessToken)
                approvalNotifiersCommand.customerId = globalData.currentCustomerId
                approvalNotifiersCommand.messageId = message.key
                // The same command instance is reused across calls, so the type is reset here to
                // keep a mapped type from an earlier NEW message from carrying over.
                approvalNotifiersCommand.messageType = "PS"
                // Only NEW messages override the type; otherwise the type is the default "PS".
                if (message.format == Format.NEW) {
                    val mappedType = CalendarConfigAPIParamsMapper.getRequestParams(
                        listOf(CalendarConfigAPIParamsMapper.getPublishingTypeFromParam(message.type))
                    ).firstOrNull()
                    // If the mapper yields no param, the default "PS" set above stays in place.
                    mappedType?.let { approvalNotifiersCommand.messageType = it }
                }
                approvalNotifiersCommand.getApiRequestSingle(1)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ approvalNotifiers ->
                data.value = Resource.success(approvalNotifiers)
            }, { t ->
                data.value = Resource.error(R.string.network_error_message, null)
                // Failures post an error Resource with the network error string and no data.
                Timber.e(t, "Failed to fetch notifiers for message id: ${message.key}")
            })

        disposableManager.add(disposable)

        return data
    }

    fun onCleared() {
        disposableManager.resetAndReuse()
    }

    fun setNotifierIds(ids: List<Int>) {
        selectedNotifierIds.value = ids
    }
}
