/*
 * Fills the dependency fields of an AbstractConfigurableMessagesFragment from five providers. The
 * constructor or create stores the providers. injectMembers first sets the three fields declared
 * on InjectableFragment through that class's static injectors, then the two fields declared here,
 * by assigning them directly. The two static setters are public, so other injectors can set these
 * fields by calling them.
 */
package com.nordetia.android.fragments;

import android.app.Activity;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractConfigurableMessagesFragment_MembersInjector<T> implements MembersInjector<AbstractConfigurableMessagesFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  public AbstractConfigurableMessagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.publishingManagerProvider = publishingManagerProvider;
  }

  /**
   * T only types the returned injector; the stored providers and the injection steps are the same
   * for every T.
   */
  public static <T> MembersInjector<AbstractConfigurableMessagesFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    return new AbstractConfigurableMessagesFragment_MembersInjector<T>(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inboxMessageDataActionEmitterProvider, publishingManagerProvider);
  }

  /**
   * Base-class fields are set before this class's own fields, and each provider is asked again on
   * every call.
   */
  @Override
  public void injectMembers(AbstractConfigurableMessagesFragment<T> instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    injectPublishingManager(instance, publishingManagerProvider.get());
  }

  /**
   * Both setters assign public fields directly and do nothing else.
   */
  public static <T> void injectInboxMessageDataActionEmitter(
      AbstractConfigurableMessagesFragment<T> instance,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
    instance.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
  }

  public static <T> void injectPublishingManager(AbstractConfigurableMessagesFragment<T> instance,
      PublishingManager publishingManager) {
    instance.publishingManager = publishingManager;
  }
}
