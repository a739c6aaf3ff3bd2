/*
 * Fills the injected fields of a DateTimeListActivity from three providers. injectMembers first
 * sets the two fields declared by the InjectableActivity base, the Android injector and the view
 * model factory, through that base's injector, then sets the activity's own DateTimeUtils field.
 */
package com.nordetia.android.publishing.datetimepicker.ui;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.util.DateTimeUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DateTimeListActivity_MembersInjector implements MembersInjector<DateTimeListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DateTimeListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<DateTimeListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DateTimeListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Each provider is asked once per call, so injecting the same activity again overwrites all
   * three fields with fresh provider values, and a provider that throws leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(DateTimeListActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so dateTimeUtils must stay non-private in DateTimeListActivity;
   * this public static helper also lets other injectors set the field alone.
   */
  public static void injectDateTimeUtils(DateTimeListActivity instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
