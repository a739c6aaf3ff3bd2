/*
 * Fills a QueueFragment's injected fields from providers. injectMembers first sets the fields
 * declared by its parent fragments, through those classes' own inject methods, and then the three
 * fields QueueFragment declares itself. Each provider is read once per injectMembers call. There
 * are two Activity providers and two ViewModelFactory providers because the parent classes and
 * QueueFragment each declare their own field of those types.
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

public final class QueueFragment_MembersInjector implements MembersInjector<QueueFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Activity> activityContextProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;
  private final Provider<PublishingManager> publishingManagerProvider;
  private final Provider<Activity> hostContextProvider;
  /**
   * Feeds QueueFragment's own viewModelFactory field, separate from the parent's field fed by
   * viewModelFactoryProvider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider2;
  private final Provider<AuthRepository> authRepositoryProvider;

  public QueueFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Activity> hostContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<AuthRepository> authRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.hostContextProvider = hostContextProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Because two pairs share a type,
   * swapping them would still compile but would set the wrong fields.
   */
  public static MembersInjector<QueueFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Activity> hostContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<AuthRepository> authRepositoryProvider) {
    return new QueueFragment_MembersInjector(
        androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inboxMessageDataActionEmitterProvider, publishingManagerProvider, hostContextProvider, viewModelFactoryProvider2, authRepositoryProvider);
  }

  @Override
  public void injectMembers(QueueFragment instance) {
    // Fields of the parent classes are set before the ones QueueFragment declares.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    AbstractConfigurableMessagesFragment_MembersInjector.injectPublishingManager(instance, publishingManagerProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * These static setters write the fragment's package-private fields directly, which is why this
   * class sits in the same package as QueueFragment.
   */
  public static void injectHostContext(QueueFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectViewModelFactory(QueueFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthRepository(QueueFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
