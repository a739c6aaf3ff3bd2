/*
 * Turns a tap on an inbox notification into app state and then closes. It reads the notification
 * id and group from saved state or the launching intent, and stores the inbox page as the last
 * selected tab for the group's customer. It then marks the notification read and selects the group
 * on an IO thread. Whether that chain succeeds or fails, the activity finishes on the main thread,
 * and onDestroy cancels the chain if the activity goes first.
 */
package com.nordetia.android.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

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

public class InboxNotificationCenterActivity extends InjectableActivity {

    private String notificationEntityId;
    /**
     * Read from the bundle and dereferenced in onCreate without a null check, so the bundle must
     * carry it.
     */
    private Group group;
    private String accessToken;

    /**
     * Kept so onDestroy can cancel the read-and-select chain.
     */
    Disposable disposable;

    @Inject
    GroupRepository groupRepository;
    @Inject
    NotificationsRepository notificationsRepository;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is used only when it holds the group key; otherwise the intent extras are
        // used, as on a first launch where the state is null.
        if (savedInstanceState != null && savedInstanceState.containsKey("intent_extra_group")) {
            loadDataFromBundle(savedInstanceState);
        } else {
            loadDataFromBundle(getIntent().getExtras());
        }

        // Store the last selected tab
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is per customer: customer id 42 gives pref_last_selected_tab_customer_42.
        editor.putString("pref_last_selected_tab_customer_" + group.customer.id,
                NotificationsViewPagerAdapter.Page.INBOX.getValue());
        editor.apply();

        // Mark notification as read and select the group, then close
        disposable = Completable.create(emitter -> {
            try {
                notificationsRepository.markAsReadAndNotNewById(notificationEntityId,
                        NotificationEntity.Type.INBOX_MESSAGE, NotificationEntity.Type.INBOX_KEYWORD,
                        NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION,
                        NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP,
                        NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP,
                        NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP);
                emitter.onComplete();
            } catch (Exception e) {
                // An error here stops the chain, so andThen never subscribes to the group step.
                emitter.onError(new Exception("Failed to mark Inbox notification as read.", e.getCause()));
            }
        })
                .andThen(groupRepository.setGroupCompletable(group.id.intValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::finish,
                        throwable -> {
                            Timber.e(throwable);
                            // Finishing on error as well keeps the activity from staying open
                            // after a failed step.
                            finish();
                        }
                );
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void loadDataFromBundle(Bundle bundle) {
        if (bundle != null) {
            notificationEntityId = bundle.getString("intent_extra_notification_entity");
            group = (Group) bundle.getSerializable("intent_extra_group");
            // A missing token reads as the empty default rather than null.
            accessToken = bundle.getString("intent_extra_access_token", "");
        }
    }
}
