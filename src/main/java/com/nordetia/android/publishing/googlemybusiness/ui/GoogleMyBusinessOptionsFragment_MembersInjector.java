/*
 * Fills the injectable fields of a GoogleMyBusinessOptionsFragment. injectMembers first sets the
 * three members inherited from the injectable fragment base, using that base's own injector, then
 * sets the fragment's own dateTimeDialogManager. Each provider is queried once per injectMembers
 * call, so a fragment receives whatever instance its binding's scope supplies at that moment.
 */
package com.nordetia.android.publishing.googlemybusiness.ui;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.util.DateTimePickerDialogManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoogleMyBusinessOptionsFragment_MembersInjector implements MembersInjector<GoogleMyBusinessOptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateTimePickerDialogManager> dateTimeDialogManagerProvider;

  public GoogleMyBusinessOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimePickerDialogManager> dateTimeDialogManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateTimeDialogManagerProvider = dateTimeDialogManagerProvider;
  }

  public static MembersInjector<GoogleMyBusinessOptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimePickerDialogManager> dateTimeDialogManagerProvider) {
    return new GoogleMyBusinessOptionsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, dateTimeDialogManagerProvider);
  }

  @Override
  public void injectMembers(GoogleMyBusinessOptionsFragment instance) {
    // Base-class members are set first, following superclass-to-subclass field order. All four
    // setters are plain field writes, so nothing here reads another injected value.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateTimeDialogManager(instance, dateTimeDialogManagerProvider.get());
  }

  /**
   * Writes the field directly, so dateTimeDialogManager must stay non-private and visible in this
   * package. The method is static, so it can be called with an existing instance and no provider.
   */
  public static void injectDateTimeDialogManager(GoogleMyBusinessOptionsFragment instance,
      DateTimePickerDialogManager dateTimeDialogManager) {
    instance.dateTimeDialogManager = dateTimeDialogManager;
  }
}
