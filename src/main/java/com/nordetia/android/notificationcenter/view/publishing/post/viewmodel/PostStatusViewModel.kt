/*
 * Backs a post-status notification screen by combining the current user and customer from
 * GlobalDataRepository with the notification types set through setSupportedNotificationTypes.
 * These feed the paged notification list, a single header state that flags new notifications, and
 * the mark and delete calls on NotificationsRepository. Rx subscriptions, both the global-data
 * subscription and the image URL fetches, are held in disposableManager, which onCleared disposes.
 * Image notifications post Loading(true), fetch expiring URLs on the IO scheduler and deliver the
 * result on the main thread.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.data.PublishingImageAttachment
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.notificationcenter.view.publishing.UIEvents
import com.nordetia.android.notificationcenter.view.publishing.post.repository.PostStatusDetailRepository
import com.nordetia.android.notificationcenter.view.publishing.post.view.header.PostStatusHeaderViewState
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import timber.log.Timber

class PostStatusViewModel @Inject constructor(
        internal val repository: NotificationsRepository,
        private val detailRepo: PostStatusDetailRepository,
        internal val _uiEventLiveData: MutableLiveData<UIEvents>,
        internal val publishingManager: PublishingManager,
        private val disposableManager: SproutDisposableManager,
        @RxModule.IOScheduler private val ioScheduler: Scheduler,
        @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
        globalDataRepository: GlobalDataRepository
) : ViewModel() {

    /**
     * Assigned only by the init subscription, so reading it before the first emission throws
     * UninitializedPropertyAccessException. That covers postStatusLiveData and every mark or
     * delete action.
     */
    internal lateinit var globalData: GlobalData
    /**
     * Stays empty until setSupportedNotificationTypes runs, and is spread as varargs into each
     * repository query.
     */
    internal var supportedNotificationTypes: Array<NotificationEntity.Type> = arrayOf()

    val uiEventLiveData: LiveData<UIEvents> = _uiEventLiveData

    /**
     * transformLatest cancels the previous count flow on each new global data emission and starts
     * one for the new user and customer, reading supportedNotificationTypes at that moment. A
     * count of 3 maps to a header with true and 0 maps to false, so the list always holds exactly
     * one state.
     */
    val headerViewStatesLiveData: LiveData<List<PostStatusHeaderViewState>> =
            globalDataRepository.globalDataFlow.transformLatest {
                emitAll(repository.loadTotalNewNotificationsCountFlow(it.userId, it.currentCustomerId,
                        *supportedNotificationTypes))
            }
                    .map { listOf(PostStatusHeaderViewState(it > 0)) }
                    .asLiveData()

    /**
     * Built once on first read without locking, so later changes to globalData or
     * supportedNotificationTypes do not rebuild it. Set the types before the first access. Pages
     * load 20 items at a time.
     */
    val postStatusLiveData: LiveData<PagedList<NotificationEntity>> by lazy(LazyThreadSafetyMode.NONE) {
        val dataSourceFactory = repository.loadNotificationsDataSourceFactory(
                globalData.userId,
                globalData.currentCustomerId,
                *supportedNotificationTypes
        )

        LivePagedListBuilder(dataSourceFactory, 20).build()
    }

    init {
        disposableManager.add(
                globalDataRepository.globalDataObservable().subscribe { tempData ->
                    globalData = tempData
                }
        )
    }

    /**
     * Acts only while the latest event equals Loading(true), which handleImagesMessageData posts
     * just before starting a URL fetch.
     */
    val onBackPressed: () -> Unit = {
        if (_uiEventLiveData.value == UIEvents.Loading(true)) {
            disposableManager.resetAndReuse()
        }
    }

    val onMarkAllAsReadClicked: () -> Unit = {
        repository.markAllAsRead(globalData.userId, globalData.currentCustomerId, *supportedNotificationTypes)
    }

    val onDeleteAllClicked: () -> Unit = {
        repository.deleteAll(globalData.userId, globalData.currentCustomerId, *supportedNotificationTypes)
    }

    fun setSupportedNotificationTypes(supportedTypes: Array<NotificationEntity.Type>) {
        supportedNotificationTypes = supportedTypes
    }

    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    fun onNotificationDeleted(notification: NotificationEntity) {
        repository.deleteNotification(notification)
    }

    fun markAllAsNotNew() {
        repository.markAllAsNotNew(globalData.userId, globalData.currentCustomerId, *supportedNotificationTypes)
    }

    /**
     * Receives this so it can reach the internal members, such as handleImagesMessageData.
     */
    val onNotificationClicked: (NotificationEntity) -> Unit = PostStatusViewModelOnNotificationClickedClosure(this)

    internal fun handleImagesMessageData(notification: NotificationEntity) {
        // Uses setValue, so this must run on the main thread. The closure is given the
        // notification and later receives the resolved attachments.
        _uiEventLiveData.value = UIEvents.Loading(true)
        getImageExpiringUrl(notification.publishingImageAttachments,
                PostStatusViewModelHandleImagesMessageDataClosure(this, notification))
    }

    /**
     * The callback runs once on the main thread for both success and failure, unless the
     * subscription is disposed first.
     */
    private fun getImageExpiringUrl(imageAttachments: List<PublishingImageAttachment>, callback: (List<PublishingImageAttachment>) -> Unit) {
        // The subscription is added to disposableManager here, so resetAndReuse and onCleared
        // cancel it.
        disposableManager.add(detailRepo.getImageExpiringUrlForAttachmentsSingle(imageAttachments)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                        { attachments ->
                            callback.invoke(attachments)
                        },
                        { error ->
                            // Fall back to the original attachments if the expiring urls can't be fetched
                            Timber.e(error,
                                    "Could not fetch expiring url for image attachments: $imageAttachments")
                            callback.invoke(imageAttachments)
                        }
                ))
    }
}
