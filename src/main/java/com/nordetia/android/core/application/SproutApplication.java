package com.nordetia.android.core.application;

import android.app.NotificationManager;
import android.os.Build;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nordetia.android.legacy.firebase.domain.notification.NotificationChannelManager;
import com.nordetia.mediapicker.MediaPicker;
import com.nordetia.mobile.commons.util.MobileCommonsAndroidApplication;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.components.SingletonComponent;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The application: the root of the Hilt graph. On start it registers the notification channels
 * that the push notifications post to and initializes the media picker library and mobile
 * commons. Code still on dagger.android reaches its injectors through it.
 */
@HiltAndroidApp
public class SproutApplication extends Hilt_SproutApplication implements HasAndroidInjector {

  // Set by SproutApplication_MembersInjector, so neither field may be private.
  @Inject
  NotificationChannelManager notificationChannelManager;

  @Inject
  FirebaseCrashlytics firebaseCrashlytics;

  /**
   * The dagger.android injectors of the singleton graph, for activities, services and receivers
   * that still inject through AndroidInjection.
   */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface AndroidInjectorEntryPoint {
    DispatchingAndroidInjector<Object> androidInjector();
  }

  @Override
  public void onCreate() {
    // Before injection, which asks Firebase for Crashlytics: the application may be created before
    // FirebaseInitProvider has run.
    FirebaseApp.initializeApp(this);
    super.onCreate();
    createNotificationChannels();
    MediaPicker.initialize(this);
    // mobile commons' file helpers (where the feature flags are kept) read the context from here
    MobileCommonsAndroidApplication.setApplicationContext(this);
  }

  private void createNotificationChannels() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }
    NotificationManager notificationManager = getSystemService(NotificationManager.class);
    notificationManager.createNotificationChannels(Arrays.asList(
        notificationChannelManager.createInboxChannelNamed(getResources()),
        notificationChannelManager.createApprovalAndTasksChannelNamed(getResources()),
        notificationChannelManager.createPublishingChannelNamed(getResources()),
        notificationChannelManager.createNewsAndUpdatesChannelNamed(getResources())));
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return EntryPoints.get(this, AndroidInjectorEntryPoint.class).androidInjector();
  }
}
