/*
 * Fills the dependency fields of a ChatActivity from seven providers held since construction. Each
 * injectMembers call asks each provider once, in field order, and hands the result to the matching
 * static inject method, so a caller holding ready values can use those methods alone. The
 * TagCommand dependency is the exception: its provider object itself is stored on the activity, so
 * the activity, not this class, decides when and how often a TagCommand is obtained. Every
 * assignment writes a field directly, which requires those fields to stay visible from this
 * package.
 */
package com.nordetia.android.legacy.chat.ui;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  // All seven providers are stored as given with no null checks, so a null one only fails with
  // NullPointerException when injectMembers reaches it.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<TagCommand> tagCommandProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TagCommand> tagCommandProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.tagCommandProvider = tagCommandProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  // Takes the same seven providers in the same order as the constructor; swapping two of matching
  // type would compile and inject the wrong value.
  public static MembersInjector<ChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TagCommand> tagCommandProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ChatActivity_MembersInjector(androidInjectorProvider, inboxMessageDataActionEmitterProvider, imageLoaderFactoryProvider, authRepositoryProvider, globalDataRepositoryProvider, tagCommandProvider, dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Steps run top to bottom, so if a provider throws, the fields assigned earlier in this method
    // keep their new values and the later ones keep their old ones.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // Passes the provider without calling get(), so no TagCommand is created here; it is obtained
    // only when the activity calls get() on the stored provider.
    injectTagCommandProvider(instance, tagCommandProvider);
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  public static void injectAndroidInjector(ChatActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectInboxMessageDataActionEmitter(ChatActivity instance,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
    instance.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
  }

  public static void injectImageLoaderFactory(ChatActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthRepository(ChatActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGlobalDataRepository(ChatActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  // Takes a Provider rather than a TagCommand, matching the field's type on ChatActivity.
  public static void injectTagCommandProvider(ChatActivity instance,
      Provider<TagCommand> tagCommandProvider) {
    instance.tagCommandProvider = tagCommandProvider;
  }

  public static void injectDateTimeUtils(ChatActivity instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
