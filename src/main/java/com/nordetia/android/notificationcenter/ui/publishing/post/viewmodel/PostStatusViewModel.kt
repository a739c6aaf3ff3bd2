/*
 * Pages notifications for the current user and customer, narrowed to a caller-supplied set of
 * types, and turns user actions on them into repository writes and UI events. Global data is
 * loaded once in the constructor and read by every action, and header states are rebuilt from the
 * global data flow. Clicking a failed post opens compose, first fetching expiring image URLs
 * through Rx when the post has images. That request is tracked in disposableManager so it can be
 * dropped on back press and disposed when the ViewModel is cleared.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.compose.analytics.ScreenOpenedEvent as ComposeScreenOpenedEvent
import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.publishing.UIEvents
import com.nordetia.android.notificationcenter.ui.publishing.post.repository.PostStatusDetailRepository
import com.nordetia.android.notificationcenter.ui.publishing.post.view.header.PostStatusHeaderViewState

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PostStatusViewModel @Inject constructor(
    private val repository: NotificationsRepository,
    private val detailRepo: PostStatusDetailRepository,
    private val _uiEventLiveData: MutableLiveData<UIEvents>,
    private val publishingManager: PublishingManager,
    private val disposableManager: SproutDisposableManager,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    globalDataRepository: GlobalDataRepository
) : ViewModel() {

    /**
     * Empty by default. It must be set before postStatusLiveData is first read, because that lazy
     * block spreads the array only once; later changes still affect the mark and delete actions.
     */
    private var supportedNotificationTypes = emptyArray<NotificationEntity.Type>()
    /**
     * Assigned in init, which runs after the property initializers above it. This is safe only
     * because none of them read it right away: the lambdas read it when invoked, and the lazy list
     * reads it on first access.
     */
    private lateinit var globalData: GlobalData

    val uiEventLiveData: LiveData<UIEvents> = _uiEventLiveData

    /**
     * transformLatest cancels the work for an older global data emission as soon as a newer one
     * arrives, and asLiveData collects only while the result is observed.
     */
    val headerViewStatesLiveData: LiveData<List<PostStatusHeaderViewState>> =
        PostStatusViewModelSpecialInlinedMapClosure(
            globalDataRepository.getGlobalDataFlow()
                .transformLatest(PostStatusViewModelSpecialInlinedFlatMapLatestClosure(this))
        ).asLiveData()

    /**
     * NONE skips locking, so the first read has to happen on a single thread.
     */
    val postStatusLiveData: LiveData<PagedList<NotificationEntity>> by lazy(LazyThreadSafetyMode.NONE) {
        val dataSource = repository.loadNotificationsDataSourceFactory(
            globalData.userId,
            globalData.currentCustomerId,
            *supportedNotificationTypes
        )

        // Loads pages of 20 items.
        LivePagedListBuilder(dataSource, 20).build()
    }

    /**
     * The thread that constructs this ViewModel is blocked until getGlobalData returns.
     */
    init {
        // Global data is loaded synchronously so that the callbacks below can rely on it.
        runBlocking {
            globalData = globalDataRepository.getGlobalData()
        }
    }

    fun setSupportedNotificationTypes(supportedTypes: Array<NotificationEntity.Type>) {
        supportedNotificationTypes = supportedTypes
    }

    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    val onBackPressed: () -> Unit = {
        if (_uiEventLiveData.value == UIEvents.Loading(true)) {
            // A Loading(true) last event means an image URL request from handleImagesMessageData
            // is still pending. Resetting the manager that holds it keeps its callback from
            // opening compose after the user has left.
            disposableManager.resetAndReuse()
        }
    }

    /**
     * Uses the same user, customer and type filter as the paged list.
     */
    val onMarkAllAsReadClicked: () -> Unit = {
        repository.markAllAsRead(
            globalData.userId,
            globalData.currentCustomerId,
            *supportedNotificationTypes
        )
    }

    fun onNotificationDeleted(notification: NotificationEntity) {
        repository.deleteNotification(notification)
    }

    /**
     * The completable runs on ioScheduler, and its result is not observed.
     */
    val onDeleteAllClicked: () -> Unit = {
        repository.deleteAllCompletable(
            globalData.userId,
            globalData.currentCustomerId,
            *supportedNotificationTypes
        ).subscribeOn(ioScheduler).subscribe()
    }

    val onNotificationClicked: (NotificationEntity) -> Unit = { notification ->
        with(notification) {
            // The copy is persisted as read and no longer new. The when below still reads the
            // fields of the receiver notification.
            copy().apply {
                setRead(true)
                setNew(false)
            }.also(repository::updateNotification)

            // A type in neither group is only marked read.
            when (type) {
                in NotificationEntity.Type.getPublishingPostSuccessTypes() -> {
                    // A successful post opens the detail screen only for networks in
                    // VALID_INBOX_NETWORKS.
                    if (InboxConfigRepository.VALID_INBOX_NETWORKS.contains(networkType)) {
                        _uiEventLiveData.value =
                            UIEvents.OpenPostStatusDetail(
                                groupId,
                                guId,
                                ScreenOpenedEvent.SourceNotificationCenter
                            )
                    }
                }

                in NotificationEntity.Type.getPublishingPostFailedTypes() -> {
                    // Posts with images take the asynchronous path so their expiring URLs are
                    // resolved before compose opens.
                    if (imageData.isNotEmpty()) {
                        handleImagesMessageData(this)
                    } else {
                        // A networkId of "42" gives {42}, while an empty one gives an empty set. A
                        // non-numeric value makes toInt throw NumberFormatException.
                        val networkIds = HashSet<Int>(1).apply {
                            if (networkId.isNotEmpty()) {
                                add(networkId.toInt())
                            }
                        }

                        val videoAttachments =
                            publishingManager.mediaFactory.toVideoAttachment(videoData)
                        val images = publishingManager.mediaFactory.toImageAttachment(imageData)
                        viewModelScope.launch(
                            block = PostStatusViewModelOnNotificationClickedClosure1x1(
                                this@PostStatusViewModel,
                                networkIds,
                                messageText,
                                videoAttachments,
                                images,
                                this@with
                            )
                        )
                        // Emitted right after launch, without waiting for the launched block to
                        // finish.
                        _uiEventLiveData.value =
                            UIEvents.OpenCompose(ComposeScreenOpenedEvent.SourceNotificationCenter)
                    }
                }
            }
        }
    }

    /**
     * Runs on ioScheduler as fire-and-forget, using the same filter as the list.
     */
    fun markAllAsNotNew() {
        repository.markAllAsNotNewCompletable(
            globalData.userId,
            globalData.currentCustomerId,
            *supportedNotificationTypes
        ).subscribeOn(ioScheduler).subscribe()
    }

    private fun handleImagesMessageData(notification: NotificationEntity) {
        // Set before the request so that onBackPressed can tell it is pending. The callback sets
        // Loading(false) again.
        _uiEventLiveData.value = UIEvents.Loading(true)
        val images = publishingManager.mediaFactory.toImageAttachment(notification.imageData)
        getImageExpiringUrl(images) {
            _uiEventLiveData.value = UIEvents.Loading(false)
            val networkIds = HashSet<Int>(1).apply {
                if (notification.networkId.isNotEmpty()) {
                    add(notification.networkId.toInt())
                }
            }

            viewModelScope.launch(
                block = PostStatusViewModelHandleImagesMessageDataClosure1x1(
                    this@PostStatusViewModel,
                    networkIds,
                    notification,
                    images
                )
            )
            // As in the no-image path, compose opens right after the block is launched.
            _uiEventLiveData.value = UIEvents.OpenCompose(ComposeScreenOpenedEvent.SourceNotificationCenter)
        }
    }

    private fun getImageExpiringUrl(
        imageAttachments: List<ImageAttachment>,
        callback: (List<ImageAttachment>) -> Unit
    ) {
        // The request subscribes on ioScheduler and delivers on the main scheduler, because
        // setting a LiveData value requires the main thread. Errors go to a closure given the
        // original attachments and the callback. The disposable is added to the manager so that
        // onCleared and onBackPressed can reach it.
        disposableManager.add(detailRepo.getImageExpiringUrlForAttachmentsSingle(imageAttachments)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { callback(it) },
                PostStatusViewModelGetImageExpiringUrlClosure2(imageAttachments, callback)
            ))
    }
}
