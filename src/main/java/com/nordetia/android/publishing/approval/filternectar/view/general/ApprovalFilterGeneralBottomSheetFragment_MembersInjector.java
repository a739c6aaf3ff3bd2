/*
 * Fills the injectable fields of an approval-filter bottom sheet fragment from three Dagger
 * providers. The constructor, or the static create, only stores the providers. Each injectMembers
 * call then takes one value from each provider and writes it into the fragment. The activity
 * context and view model factory go through the shared bottom sheet base injector, while the host
 * context, typed as MainActivity here, is assigned directly.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.main2.view.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFilterGeneralBottomSheetFragment_MembersInjector implements MembersInjector<ApprovalFilterGeneralBottomSheetFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainActivity> hostContextProvider;

  public ApprovalFilterGeneralBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  public static MembersInjector<ApprovalFilterGeneralBottomSheetFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider) {
    return new ApprovalFilterGeneralBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterGeneralBottomSheetFragment instance) {
    // Fields declared in the injectable bottom sheet base are set through that base's own
    // injector, so this class only writes the one field the fragment itself declares.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // hostContextProvider is typed MainActivity, so the fragment receives the concrete main
    // activity rather than a plain Activity.
    injectHostContext(instance, hostContextProvider.get());
  }

  /**
   * Public and static so another injector can set the host without building this class or its
   * providers; it is a plain field write with no null check.
   */
  public static void injectHostContext(ApprovalFilterGeneralBottomSheetFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }
}
