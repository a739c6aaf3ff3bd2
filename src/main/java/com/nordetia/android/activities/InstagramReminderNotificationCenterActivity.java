/*
 * Handles a tap on a reminder notification. It logs an analytics event and reads the notification
 * id, customer id and group from the intent. When a group is present, it marks the notification
 * read, saves the publishing page as the customer's last tab and selects the group on an IO
 * thread. It finishes on the main thread whether the chain succeeds or fails; without a group it
 * finishes at once.
 */
package com.nordetia.android.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.common.di.InjectableActivity;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.models.Group;
import com.nordetia.android.notificationcenter.data.NotificationEntity;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class InstagramReminderNotificationCenterActivity extends InjectableActivity {

    Disposable disposable;

    @Inject
    GroupRepository groupRepository;
    @Inject
    NotificationsRepository notificationsRepository;
    @Inject
    Analytics.AnalyticsProvider analyticsProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logged before any checks, so it fires even when the intent has no group.
        analyticsProvider.log(Event.NOTIFICATION_PN_INSTAGRAM_PUBLISHING_CLICKED_EVENT);

        String notificationEntityId = getIntent().getStringExtra("intent_extra_notification_entity");
        getIntent().getExtras().getString("intent_extra_access_token", "");
        // -1 marks a missing customer id and is checked inside the chain below.
        int customerId = getIntent().getIntExtra("intent_extra_customer_id", -1);
        Group group = (Group) getIntent().getSerializableExtra("intent_extra_group");

        // Completable.create is lazy, so nothing here runs unless the chain below is subscribed;
        // with no group the notification stays unread.
        Completable markAsReadCompletable = Completable.create(emitter -> {
            try {
                notificationsRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.REMINDER);
                // The tab preference is written only for a real customer id; marking the
                // notification read does not depend on it.
                if (customerId != -1) {
                    // Mode 0 is MODE_PRIVATE.
                    SharedPreferences sharedPrefs = getSharedPreferences("SproutActivityCommonFile", 0);
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.putString("pref_last_selected_tab_customer_" + customerId, NotificationsViewPagerAdapter.Page.PUBLISHING.getValue());
                    editor.apply();
                }
                emitter.onComplete();
            } catch (Exception e) {
                // An error skips the group step, since andThen subscribes to it only after this
                // step completes.
                emitter.onError(new Exception("Failed to mark Reminder notification as read.", e.getCause()));
            }
        });

        if (group == null) {
            finish();
        } else {
            disposable = markAsReadCompletable
                    .andThen(groupRepository.setGroupCompletable(group.id.intValue()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::finish,
                            throwable -> {
                                Timber.e(throwable);
                                finish();
                            }
                    );
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
