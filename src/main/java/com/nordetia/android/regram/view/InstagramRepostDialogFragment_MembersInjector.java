/*
 * Fills the injectable fields of an InstagramRepostDialogFragment from three providers.
 * injectMembers first sets the activity context and the view-model factory through the base
 * bottom-sheet fragment's injector, then sets the fragment's own hostContext field.
 */
package com.nordetia.android.regram.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramRepostDialogFragment_MembersInjector implements MembersInjector<InstagramRepostDialogFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second Provider<Activity>, separate from activityContextProvider. The two constructor
   * arguments have the same type, so swapping them would still compile and would put each Activity
   * into the wrong field.
   */
  private final Provider<Activity> hostContextProvider;

  public InstagramRepostDialogFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  public static MembersInjector<InstagramRepostDialogFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider) {
    return new InstagramRepostDialogFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(InstagramRepostDialogFragment instance) {
    // Base-class fields are set before the subclass field. Each provider is read only at this
    // moment, so the fragment receives whatever Activity the providers yield at injection time.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
  }

  /**
   * Static, so hostContext can be set without building an injector. It assigns the field directly,
   * which requires the field to be visible from this package.
   */
  public static void injectHostContext(InstagramRepostDialogFragment instance,
      Activity hostContext) {
    instance.hostContext = hostContext;
  }
}
