/*
 * Injects a ListFilterGeneralBottomSheetFragment from three providers. injectMembers first fills
 * the activity context and view model factory through
 * InjectableBottomSheetDialogFragment_MembersInjector, then sets the fragment's own hostContext.
 * No Android injector provider is taken here, unlike the time range fragment injector, which
 * passes one through InjectableFragment_MembersInjector.
 */
package com.nordetia.android.findcontent.list.filter.general.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.main2.view.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ListFilterGeneralBottomSheetFragment}.
 */
public final class ListFilterGeneralBottomSheetFragment_MembersInjector implements MembersInjector<ListFilterGeneralBottomSheetFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Typed as MainActivity, while activityContextProvider gives a plain Activity; the two values go
   * into different fields.
   */
  private final Provider<MainActivity> hostContextProvider;

  public ListFilterGeneralBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  public static MembersInjector<ListFilterGeneralBottomSheetFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider) {
    return new ListFilterGeneralBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(ListFilterGeneralBottomSheetFragment instance) {
    // Each provider is resolved once per call, and the base-type fields are set before
    // hostContext.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
  }

  public static void injectHostContext(ListFilterGeneralBottomSheetFragment instance,
      MainActivity hostContext) {
    // Writes the field directly, so hostContext on the fragment cannot be private.
    instance.hostContext = hostContext;
  }
}
