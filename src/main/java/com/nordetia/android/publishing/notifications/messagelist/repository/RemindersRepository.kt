/*
 * Fetches one page of reminders for the current account and group. It takes the first GlobalData,
 * fills the shared RemindersCommand from it and the request data, and blocks on the API call on
 * the IO scheduler. Each call returns a new LiveData that moves from loading to success or error
 * on the main thread.
 */
package com.nordetia.android.publishing.notifications.messagelist.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.Resource
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.reminders.Reminders
import com.nordetia.android.publishing.notifications.messagelist.viewmodel.ReminderListViewModel
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class RemindersRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val dataRepository: GlobalDataRepository,
    private val remindersCommand: RemindersCommand
) {

    fun fetchMessages(requestData: ReminderListViewModel.RequestData): LiveData<Resource<Reminders>> {
        val data = MutableLiveData<Resource<Reminders>>()
        // Loading is set synchronously, so observers see it before the request starts.
        data.value = Resource.loading(null)
        // Only the first GlobalData is used; if the observable ends without one, the error branch
        // runs.
        dataRepository.globalDataObservable().firstOrError().map { globalData ->
            synchronized(remindersCommand) {
                remindersCommand.apply {
                    accessToken = globalData.accessToken
                    customerId = globalData.currentCustomerId
                    groupId = globalData.currentGroupId
                    page = requestData.pageNumber
                    publisherIdList = requestData.publishersIds
                    shouldHideCompleted = requestData.hideCompleted
                    statusList = requestData.statusList
                }
                    .getApiRequestSingle(0).blockingGet()
            }
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { reminders ->
                    data.value = Resource.success(reminders)
                },
                { e ->
                    data.value = Resource.error(R.string.network_error_message, null)
                    // The error path swaps in a fixed string resource and logs the full request
                    // data.
                    Timber.e(e, "Unable to fetch reminders: request data: $requestData")
                }
            ).let {
                // If this subscription is disposed before it finishes, the returned LiveData stays
                // at loading.
                disposableManager.add(it)
            }

        return data
    }

    fun dispose() {
        // Acts on the shared manager, so it affects every fetch still in flight.
        disposableManager.resetAndReuse()
    }
}
