/*
 * Handles a tap on a message-approval notification. It selects the group from the intent's group
 * id, then on the IO thread marks the notification read and saves the collaboration page as the
 * customer's last tab. It then selects the approval item in the publishing navigation. The
 * activity finishes on the main thread once the chain ends, on success or failure, and onDestroy
 * cancels the chain if it is still running.
 */
package com.nordetia.android.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.nordetia.android.common.di.InjectableActivity;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.navigation.PublishingSubNavItem;
import com.nordetia.android.notificationcenter.data.NotificationEntity;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class MessageApprovalNotificationCenterActivity extends InjectableActivity {

    Disposable disposable;

    @Inject
    GroupRepository groupRepository;
    @Inject
    NotificationsRepository notificationsRepository;
    @Inject
    NavigationRepository navigationRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String notificationEntityId = getIntent().getStringExtra("intent_extra_notification_entity");
        getIntent().getStringExtra("intent_extra_access_token");
        // Both ids default to -1 when the extra is missing; a missing customer id yields the key
        // pref_last_selected_tab_customer_-1.
        int groupId = getIntent().getIntExtra("intent_extra_group_id", -1);
        int customerId = getIntent().getIntExtra("intent_extra_customer_id", -1);

        // Built now but subscribed only as the last step, after the group and read steps complete.
        Completable navToApprovalCompletable = navigationRepository.selectNavigationItemCompletable(
                new MainNavigationItemDTO.Type.Publishing(new PublishingSubNavItem.Approval())
        );

        // Select the group, mark notification as read, select the approval nav item, then close
        disposable = groupRepository.setGroupCompletable(groupId)
                .andThen(Completable.fromAction(() -> {
                    // fromAction runs this block on subscription, on the IO scheduler, and any
                    // exception it throws goes to the error callback, skipping navigation.
                    notificationsRepository.markAsReadAndNotNewById(notificationEntityId, NotificationEntity.Type.MESSAGE_APPROVAL);
                    SharedPreferences sharedPref = getSharedPreferences("SproutActivityCommonFile", 0);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("pref_last_selected_tab_customer_" + customerId, NotificationsViewPagerAdapter.Page.COLLABORATION.getValue());
                    // commit blocks until the value is written; the block already runs on the IO
                    // thread.
                    editor.commit();
                }))
                .andThen(navToApprovalCompletable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::finish,
                        throwable -> {
                            // Any failing step ends here, and the activity still finishes.
                            Timber.e(throwable, "Failed to mark Approval notification as read.");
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
}
