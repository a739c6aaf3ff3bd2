/*
 * Handles a tapped spike-alert notification by opening the matching saved inbox view. It reads the
 * access token, group, inbox view id and notification id from the intent extras, and it fetches
 * the saved views for that group. It persists the view whose id matches, marks the notification,
 * and selects Inbox navigation for the group's customer and group. The whole chain runs on the io
 * scheduler and finishes the activity on the main thread. Its subscription is kept so that
 * onDestroy can cancel it.
 */
package com.nordetia.android.activities

import android.content.SharedPreferences
import android.os.Bundle
import com.nordetia.android.api.commands.SavedViewsCommand
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.models.Group
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import com.nordetia.android.spikealerts.SavedView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SpikeAlertNotificationCenterActivity : InjectableActivity() {

    @Inject
    lateinit var inboxConfigRepository: InboxConfigRepository

    @Inject
    lateinit var navigationRepository: NavigationRepository

    @Inject
    lateinit var savedViewsCommand: SavedViewsCommand

    @Inject
    internal lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    private var disposable: Disposable? = null

    /**
     * This stays 0 when the extra is absent, because getInt also defaults to 0.
     */
    private var inboxViewId = 0

    lateinit var group: Group

    lateinit var accessToken: String

    lateinit var notificationEntityId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit fields are assigned only here, so with no extras the read of accessToken
        // below throws.
        intent.extras?.apply {
            accessToken = getString("intent_extra_access_token", "")
            // The cast needs the extra to be present and to be a Group.
            group = getSerializable("intent_extra_group") as Group
            inboxViewId = getInt("intent_extra_inbox_view")
            notificationEntityId = getString("intent_extra_notification_entity", "")
        }

        // The command is given the token and the group before its request Single is built.
        savedViewsCommand.apply {
            setAccessToken(accessToken)
            setGroupId(group.id)
        }

        // firstOrError picks the first saved view with a matching id. With view ids [3, 7] and
        // inboxViewId 7, view 7 is persisted. With inboxViewId 5 it errors, which skips the
        // persist, the marking and the navigation.
        disposable = savedViewsCommand.getApiRequestSingle(0)
            .flatMapObservable { inboxViews: List<SavedView> -> inboxViews.toObservable() }
            .filter { it.id == inboxViewId }
            .firstOrError()
            .flatMapCompletable { inboxView -> inboxConfigRepository.persistInboxViewCompletable(group.customer.id, group.id, inboxView.id) }
            .doOnComplete {
                // This runs only after the view has been persisted, and before the navigation item
                // is selected.
                sharedPrefs.edit().putString("Source", "Notification").apply()
                notificationsRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.INBOX_SPIKE)
            }
            .andThen(navigationRepository.selectNavigationItemCompletable(group.customer.id, group.id, MainNavigationItemDTO.Type.Inbox()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { finish() }, { e ->
                Timber.e(e,"SpikeAlertNotificationCenterActivity Error: ")
                // The activity closes on any error, including when no saved view matches.
                finish()
            })
    }

    override fun onDestroy() {
        // Disposing here stops any remaining steps if the activity is destroyed before the chain
        // ends.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }
}
