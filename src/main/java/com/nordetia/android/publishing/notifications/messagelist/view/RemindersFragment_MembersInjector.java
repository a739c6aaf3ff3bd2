/*
 * Injects dependencies into a RemindersFragment, holding eleven providers given to the constructor
 * or to create. injectMembers takes one value from each provider in a fixed order. The first five
 * values go to fields declared higher in the fragment's class chain through those classes' own
 * injectors. The last six go to the fragment's own package-visible fields through the static
 * inject methods. There are two Activity providers and two ViewModelFactory providers: one of each
 * goes to the InjectableFragment injector and the other to this fragment's hostActivity and
 * viewModelFactory.
 */
package com.nordetia.android.publishing.notifications.messagelist.view;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.fragments.AbstractConfigurableMessagesFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemindersFragment_MembersInjector
    implements MembersInjector<RemindersFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * Feeds RemindersFragment.hostActivity, separate from activityContextProvider, which goes
   * through InjectableFragment_MembersInjector.
   */
  private final Provider<Activity> hostActivityProvider;

  /**
   * Feeds RemindersFragment.viewModelFactory, separate from viewModelFactoryProvider, which goes
   * through InjectableFragment_MembersInjector.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider2;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Arguments are stored as given; their order must match create, since the two Activity and the
   * two ViewModelFactory providers share types and a swap would still compile.
   */
  public RemindersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Activity> hostActivityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<com.nordetia.android.media.medialoader.ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {

    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Passes the providers through to the constructor in the same order.
   */
  public static MembersInjector<RemindersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Activity> hostActivityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<com.nordetia.android.media.medialoader.ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider
      ) {
    return new RemindersFragment_MembersInjector(
            androidInjectorProvider, activityContextProvider,
            viewModelFactoryProvider, inboxMessageDataActionEmitterProvider,
            publishingManagerProvider,
            hostActivityProvider,
            viewModelFactoryProvider2,
            imageLoaderFactoryProvider,
            clientProvider,
            mapperProvider,
            authRepositoryProvider
            );
  }

  @Override
  public void injectMembers(RemindersFragment instance) {
    // Fields higher in the class chain are filled first, then the fragment's own fields, and get()
    // is called once per provider for each injection.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractConfigurableMessagesFragment_MembersInjector
        .injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    AbstractConfigurableMessagesFragment_MembersInjector
        .injectPublishingManager(instance, publishingManagerProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
    // Calls this class's static injectViewModelFactory, which writes
    // RemindersFragment.viewModelFactory, not the field set three lines above.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectClient(instance, clientProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectHostActivity(RemindersFragment instance, Activity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectViewModelFactory(RemindersFragment instance,
                                            ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoaderFactory(RemindersFragment instance,
                                              ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectClient(RemindersFragment instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectMapper(RemindersFragment instance, ObjectMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectAuthRepository(RemindersFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
