/*
 * Sets the dependency fields of a PublishingNotificationsFragment from five Dagger providers. The
 * constructor and create only store the providers, and nothing is built until injectMembers runs.
 * injectMembers then calls get once on each provider and hands each value to a static setter. The
 * first two values go through the static setters of InjectableFragment_MembersInjector, the other
 * three through this class's own setters. Those setters write the fragment's fields directly, so
 * the fields must be visible from this package.
 */
package com.nordetia.android.notificationcenter.ui.publishing;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.RemindersAdapter;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublishingNotificationsFragment_MembersInjector implements MembersInjector<PublishingNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<RemindersAdapter> reminderAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Keeps the providers unchanged; none is asked for a value here, so building this injector
   * creates no dependencies.
   */
  public PublishingNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<RemindersAdapter> reminderAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.reminderAdapterProvider = reminderAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<PublishingNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<RemindersAdapter> reminderAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new PublishingNotificationsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, reminderAdapterProvider, dividerItemDecorationProvider);
  }

  @Override
  public void injectMembers(PublishingNotificationsFragment instance) {
    // Each injection asks every provider anew; whether two fragments share one object or get
    // separate ones depends on how the provider is scoped, not on this class.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Values for fields declared by the fragment itself use the setters below.
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectReminderAdapter(instance, reminderAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null; it can be
   * called on its own without an injector instance.
   */
  public static void injectDisposableManager(PublishingNotificationsFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectReminderAdapter(PublishingNotificationsFragment instance,
      RemindersAdapter reminderAdapter) {
    instance.reminderAdapter = reminderAdapter;
  }

  public static void injectDividerItemDecoration(PublishingNotificationsFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
