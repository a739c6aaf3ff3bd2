/*
 * Fills DraftFragment's injected fields from providers in class order. The base fragment fields
 * come first (Android injector, activity context, view model factory), then the emitter and
 * publishing manager of AbstractConfigurableMessagesFragment, then DraftFragment's own
 * viewModelFactory and authRepository. Two separate ViewModelFactory providers are kept, one for
 * the base class's setter and one for DraftFragment's own field. Each injectMembers call reads
 * every provider once, so a fragment gets whatever instances the providers return at that moment.
 */
package com.nordetia.android.fragments;

import android.app.Activity;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DraftFragment_MembersInjector implements MembersInjector<DraftFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider2;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Providers are stored in the same order as the create parameters and the injection steps.
   */
  public DraftFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<AuthRepository> authRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Static factory with the same parameters as the constructor.
   */
  public static MembersInjector<DraftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<AuthRepository> authRepositoryProvider) {
    return new DraftFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inboxMessageDataActionEmitterProvider, publishingManagerProvider, viewModelFactoryProvider2, authRepositoryProvider);
  }

  @Override
  public void injectMembers(DraftFragment instance) {
    // Superclass members are injected before DraftFragment's own fields.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    AbstractConfigurableMessagesFragment_MembersInjector.injectPublishingManager(instance, publishingManagerProvider.get());
    // This provider writes DraftFragment's own viewModelFactory field, not the one set by the base
    // injector three steps earlier.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectViewModelFactory(DraftFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthRepository(DraftFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
