/*
 * Fills the injected fields of an InstagramPreviewActivity from three providers held since
 * construction. injectMembers sets the inherited Android injector and view-model factory through
 * InjectableActivity_MembersInjector. It then sets the activity's own date-time picker dialog
 * manager through the static helper here. Providers are only resolved inside injectMembers, so
 * nothing is created until an activity is injected.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.publishing.util.DateTimePickerDialogManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstagramPreviewActivity_MembersInjector implements MembersInjector<InstagramPreviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider;

  public InstagramPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateTimePickerDialogManagerProvider = dateTimePickerDialogManagerProvider;
  }

  public static MembersInjector<InstagramPreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider) {
    return new InstagramPreviewActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, dateTimePickerDialogManagerProvider);
  }

  @Override
  public void injectMembers(InstagramPreviewActivity instance) {
    // Inherited fields are filled before the subclass field, the same superclass-first order the
    // fragment injector uses.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateTimePickerDialogManager(instance, dateTimePickerDialogManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package,
   * and a null argument leaves it null.
   */
  public static void injectDateTimePickerDialogManager(InstagramPreviewActivity instance,
      DateTimePickerDialogManager dateTimePickerDialogManager) {
    instance.dateTimePickerDialogManager = dateTimePickerDialogManager;
  }
}
