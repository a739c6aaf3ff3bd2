/*
 * RxJava Function that sums up a notification list into one PostStatusMetaData. It holds success
 * and failure label flags and unread counts, and emits the result as a Flowable.
 */
package com.nordetia.android.notificationcenter.repository

import com.nordetia.android.notificationcenter.data.NotificationEntity

import io.reactivex.Flowable
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

/**
 * Membership in successTypes or failedTypes decides how an entity is counted. A type found in both
 * arrays is counted on both sides.
 */
internal class NotificationsRepositoryLoadPublishingStatusNotificationsFlowableClosure(
    private val successTypes: Array<NotificationEntity.Type>,
    private val failedTypes: Array<NotificationEntity.Type>
) : Function<List<NotificationEntity>, Publisher<out NotificationsRepository.PostStatusMetaData>> {
    override fun apply(input: List<NotificationEntity>): Publisher<out NotificationsRepository.PostStatusMetaData> {
        // For example, types [S, S(new), F] give postSucceeded 2, postFailed 1,
        // unreadPostSucceeded 1 and unreadPostFailed 0. Both labels show, with unread counts of 1
        // and 0.
        val postSucceeded = input.count { successTypes.contains(it.type) }
        val postFailed = input.count { failedTypes.contains(it.type) }
        val unreadPostSucceeded =
            input.count { successTypes.contains(it.type) && it.isNew }
        val unreadPostFailed = input.count { failedTypes.contains(it.type) && it.isNew }
        val postSuccessMetaData = NotificationsRepository.PostSuccessMetaData(
            showLabel = postSucceeded > 0,
            unreadCount = unreadPostSucceeded
        )
        val postFailedMetaData = NotificationsRepository.PostFailedMetaData(
            showLabel = postFailed > 0,
            unreadCount = unreadPostFailed
        )
        // Flowable.just emits this single summary and then completes. An empty input gives both
        // showLabel flags false and both counts zero.
        return Flowable.just(
            NotificationsRepository.PostStatusMetaData(
                postSuccess = postSuccessMetaData,
                postFailed = postFailedMetaData
            )
        )
    }
}
