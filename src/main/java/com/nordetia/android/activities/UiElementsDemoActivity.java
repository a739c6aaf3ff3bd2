/*
 * Activity whose buttons each launch one UI element with fixed sample data. The elements are a
 * feature modal, a heads-up notification, a network-selection dialog and two modals built by
 * ModalFactory. ButterKnife.bind in onCreate connects the @OnClick methods to the buttons of the
 * layout.
 */
package com.nordetia.android.activities;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.usermodal.FeatureModal;
import com.nordetia.android.legacy.usermodal.ModalFactory;
import com.nordetia.android.legacy.util.NetworkSelectAlertDialog;
import com.nordetia.android.util.NotificationsUtil;
import com.nordetia.android.legacy.util.ResourceUtil;

import java.util.LinkedList;
import java.util.List;

public class UiElementsDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_demo_layout);
        // Must run after setContentView, because the annotated click targets are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.launch_modal)
    protected void onClickLaunchModal() {
        FeatureModal.show(null, this, true);
    }

    @OnClick(R.id.launch_instagram_pn)
    protected void launchInstagramPn() {
        // The image is decoded from a drawable and scaled to exactly 128 by 128 pixels with
        // filtering, whatever the source size, before it goes into the builder.
        NotificationCompat.Builder builder = NotificationsUtil.getHeadsUpNotificationBuilder(this, "title", "text", null, null, R.drawable.notification_icon_leaf, Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.instagram_location), 128, 128, true), null);
        // The timestamp is set to the moment of the tap and the accent colour comes from a colour
        // resource.
        builder.setWhen(System.currentTimeMillis())
            .setColor(ResourceUtil.getColor(this, R.color.green_600));

        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The ID is fixed, so a second tap replaces the notification already shown instead of
        // adding another one.
        notificationManager.notify(5555, notification);
    }

    @OnClick(R.id.launch_network_select_dialog)
    protected void launchInstagramSelectDialog() {
        // Two sample Instagram networks that differ only in their screen-name and username
        // strings, giving the dialog two entries to choose between.
        Network network1 = new Network();
        network1.type = "instagram";
        network1.screenname = "f_screenname";
        network1.username = "f_username";

        Network network2 = new Network();
        network2.screenname = "s_screenname";
        network2.username = "s_username";
        network2.type = "instagram";

        List<Network> networks = new LinkedList<>();
        networks.add(network1);
        networks.add(network2);

        // The dialog object only prepares an AlertDialog builder; create and show still have to be
        // called on it.
        NetworkSelectAlertDialog networkSelectAlertDialog = new NetworkSelectAlertDialog(this, networks, "test action");
        networkSelectAlertDialog.generateBuilder().create().show();
    }

    @OnClick(R.id.launch_enable_notifications_modal)
    protected void launchEnableNotificationsModal() {
        ModalFactory.getIgEnableNotificationsModal(this, null).show();
    }

    @OnClick(R.id.launch_schedule_first_message_modal)
    protected void scheduleFirstMessgeModal() {
        ModalFactory.getIgPublishingFirstScheduleModal(this, null).show();
    }
}
