/*
 * Supplies the notification center's publishing data and click handling. Two flows restart
 * whenever the user flow emits: one lists publishing notifications for the current user and
 * selected group customer, and the other pages reminders using the user's access token. Clicks on
 * post notifications are published as one-shot Events through two state flows, each of which
 * starts out holding an error Resource with null. A failed-post click rebuilds the post's media,
 * resolves image URLs on the IO dispatcher, and dispatches a create-message UI event before it
 * signals success.
 */
package com.nordetia.android.notificationcenter.domain

import androidx.paging.PagingData
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.notificationcenter.publishing.post.repository.PostStatusDetailRepository
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.legacy.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class PublishingUseCase @Inject constructor(
	val notificationsRepository: NotificationsRepository,
	val userRepository: UserRepository,
	val groupRepository: GroupRepository,
	val networksRepository: NetworksRepository,
	private val postStatusDetailRepo: PostStatusDetailRepository,
	val publishingManager: PublishingManager,
	val dispatchers: CoroutineDispatchers,
) {
	/**
	 * transformLatest cancels the previous notification collection when a new user is emitted. A
	 * null user becomes id -1.
	 */
	val publishingTabFlow: Flow<List<NotificationEntity>> = userRepository.getUserFlow().transformLatest { user ->
		val userId = user?.id ?: -1
		// The customer is read once per user emission, so changing only the selected group does
		// not re-query. A missing customer also becomes -1.
		val customerId = groupRepository.getSelectedGroupCustomer()?.id ?: -1
		emitAll(notificationsRepository.loadPublishingNotifications(userId, customerId))
	}

	val remindersPagingDataFlow: Flow<PagingData<ReminderApiResponse>> = userRepository.getUserFlow().transformLatest { user ->
		val token = user?.accessToken.orEmpty()
		val pager = notificationsRepository.getReminderPager(token)
		// When the repository returns no pager, collectors get a single empty PagingData instead
		// of an endless wait.
		val flow = pager?.flow ?: flowOf(PagingData.empty<ReminderApiResponse>())
		emitAll(flow)
	}

	/**
	 * The error-with-null starting value lets collectors tell that no success notification has
	 * been clicked yet.
	 */
	private val _successfulPostDetailSource =
		MutableStateFlow<Event<Resource<NotificationsRepository.PostStatusDetailWrapper>>>(
			Event(Resource.error(null)),
		)
	val successfulPostDetailSource: StateFlow<Event<Resource<NotificationsRepository.PostStatusDetailWrapper>>> =
		_successfulPostDetailSource.asStateFlow()

	private val _failedPostDetailSource =
		MutableStateFlow<Event<Resource<Boolean>>>(Event(Resource.error(null)))
	val failedPostDetailSource: StateFlow<Event<Resource<Boolean>>> =
		_failedPostDetailSource.asStateFlow()

	fun handlePostSuccessNotificationClicked(groupId: Int, guId: String) {
		val data = NotificationsRepository.PostStatusDetailWrapper(
			groupId,
			guId,
			ScreenOpenedEvent.SourceNotificationCenter,
		)
		// The previous value is replaced synchronously, so only the latest click is held.
		_successfulPostDetailSource.value = Event(Resource.success(data))
	}

	suspend fun handlePostFailedNotificationClicked(
		messageText: String,
		networkId: String,
		videoData: List<VideoData>,
		imageData: List<ImageData>,
		gmbOptionsApi: GoogleMyBusinessOptionsApi?,
		igFirstComment: String?,
	) {
		// An empty id targets no networks. A non-numeric id makes toInt throw, and then nothing is
		// dispatched and the failed-post state is left unchanged.
		val selectedNetworkIds = if (networkId.isEmpty()) {
			emptySet()
		} else {
			setOf(networkId.toInt())
		}
		val videoAttachments = publishingManager.mediaFactory.toVideoAttachment(videoData)
		// Image conversion and the expiring-URL lookup run on the IO dispatcher, while the video
		// conversion above runs in the caller's context.
		val imageAttachments = withContext(dispatchers.io) {
			val imageAttachment = publishingManager.mediaFactory.toImageAttachment(imageData)
			getImageExpiringUrl(imageAttachment)
		}
		// Kept in a local so the object's own igFirstComment doesn't shadow the parameter
		val firstComment = igFirstComment
		publishingManager.eventDispatcher.dispatchUIEvent(object : UIEvent.CreateMessage(
			publishingManager,
		) {
			override val networkIds: Set<Int> = selectedNetworkIds
			override val text: String = messageText
			// Videos come before images in the combined attachment list.
			override val mediaAttachment: List<MediaAttachment> = videoAttachments + imageAttachments
			override val gmbOptions: GoogleMyBusinessOptions? = gmbOptionsApi?.toGoogleMyBusinessOptions()
			override val igFirstComment: String = firstComment.orEmpty()
		}.build())

		// This is set only after the event has been dispatched, so observers see success once the
		// message event exists.
		_failedPostDetailSource.value = Event(Resource.success(true))
	}

	fun refreshPagingSource() {
		notificationsRepository.refreshPagingSource()
	}

	/**
	 * The repository resolves expiring URLs for each attachment, and its result replaces the
	 * converted image list.
	 */
	private suspend fun getImageExpiringUrl(images: List<ImageAttachment>): List<ImageAttachment> =
		postStatusDetailRepo.getImageExpiringUrlForAttachments(images)
}
