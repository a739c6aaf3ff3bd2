/*
 * Fills the injectable fields of a VideoAttachmentActionsBottomSheetDialog from three providers.
 * injectMembers first passes the activity context and the view model factory to
 * InjectableBottomSheetDialogFragment_MembersInjector. It then writes the ComposeActivity into the
 * dialog's hostActivity field through injectHostActivity.
 */
package com.nordetia.android.compose.media.upload.view;

import android.app.Activity;

import com.nordetia.android.activities.ComposeActivity;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAttachmentActionsBottomSheetDialog_MembersInjector implements MembersInjector<VideoAttachmentActionsBottomSheetDialog> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The host comes from its own ComposeActivity provider, separate from the plain Activity
   * provider, so the dialog receives the concrete activity type.
   */
  private final Provider<ComposeActivity> hostActivityProvider;

  public VideoAttachmentActionsBottomSheetDialog_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActivity> hostActivityProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
  }

  public static MembersInjector<VideoAttachmentActionsBottomSheetDialog> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActivity> hostActivityProvider) {
    return new VideoAttachmentActionsBottomSheetDialog_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostActivityProvider);
  }

  @Override
  public void injectMembers(VideoAttachmentActionsBottomSheetDialog instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each provider is asked once per call, so injecting the same dialog again replaces all three
    // values.
    injectHostActivity(instance, hostActivityProvider.get());
  }

  public static void injectHostActivity(VideoAttachmentActionsBottomSheetDialog instance,
      ComposeActivity hostActivity) {
    // This is a direct field write, so hostActivity cannot be private in the dialog class.
    instance.hostActivity = hostActivity;
  }
}
