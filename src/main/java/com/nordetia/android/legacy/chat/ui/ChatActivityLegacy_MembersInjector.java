/*
 * Fills the dependency fields of a ChatActivityLegacy from nine javax.inject Providers, following
 * Dagger's MembersInjector contract. The Providers are captured once, by the constructor or the
 * static create factory. Each injectMembers call reads them and hands the values to per-field
 * static inject methods, which write the activity's fields directly. Eight fields receive a
 * resolved instance, but tagCommandProvider is stored as the Provider itself, so the activity
 * chooses when to call get. Those fields must be visible from this package for the direct
 * assignments to compile.
 */
package com.nordetia.android.legacy.chat.ui;

import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.inbox.di.InboxViewModelModule;
import com.nordetia.android.legacy.inbox.repository.EngagementRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatActivityLegacy_MembersInjector implements MembersInjector<ChatActivityLegacy> {
  /**
   * Each Provider is read only inside injectMembers, so nothing is resolved until an activity
   * instance is actually injected.
   */
  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<TagCommand> tagCommandProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  /**
   * Supplies the EngagementBulkRepository binding that carries the InboxViewModelModule.InboxRepo
   * qualifier, as the annotation on injectInboxRepository records.
   */
  private final Provider<EngagementRepository.EngagementBulkRepository> inboxRepositoryProvider;

  public ChatActivityLegacy_MembersInjector(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TagCommand> tagCommandProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<EngagementRepository.EngagementBulkRepository> inboxRepositoryProvider) {
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.tagCommandProvider = tagCommandProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  /**
   * Returns a new injector over the given Providers with no caching, so separate calls give
   * separate injectors sharing the same Providers.
   */
  public static MembersInjector<ChatActivityLegacy> create(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TagCommand> tagCommandProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<EngagementRepository.EngagementBulkRepository> inboxRepositoryProvider) {
    return new ChatActivityLegacy_MembersInjector(inboxMessageDataActionEmitterProvider, imageLoaderFactoryProvider, authRepositoryProvider, globalDataRepositoryProvider, tagCommandProvider, dateTimeUtilsProvider, tagsRepositoryProvider, funHouseUseCaseProvider, inboxRepositoryProvider);
  }

  /**
   * Calls get once per injection on eight of the Providers, in declaration order, and assigns each
   * result at once. If one get throws, fields assigned earlier stay set and later ones are left
   * untouched. Injecting the same activity twice fetches again, so whether it receives the same
   * instances depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(ChatActivityLegacy instance) {
    injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // Passes the Provider unresolved, unlike the other lines, so no TagCommand is obtained during
    // injection; the activity calls get itself each time it needs one.
    injectTagCommandProvider(instance, tagCommandProvider);
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectTagsRepository(instance, tagsRepositoryProvider.get());
    injectFunHouseUseCase(instance, funHouseUseCaseProvider.get());
    injectInboxRepository(instance, inboxRepositoryProvider.get());
  }

  /**
   * Public static so a single field can be assigned without building the whole injector;
   * injectMembers uses the same method for this field.
   */
  public static void injectInboxMessageDataActionEmitter(ChatActivityLegacy instance,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
    instance.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
  }

  public static void injectImageLoaderFactory(ChatActivityLegacy instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthRepository(ChatActivityLegacy instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGlobalDataRepository(ChatActivityLegacy instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  /**
   * Stores the Provider rather than a TagCommand, so the field's declared type in the activity
   * must be Provider<TagCommand>.
   */
  public static void injectTagCommandProvider(ChatActivityLegacy instance,
      Provider<TagCommand> tagCommandProvider) {
    instance.tagCommandProvider = tagCommandProvider;
  }

  public static void injectDateTimeUtils(ChatActivityLegacy instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectTagsRepository(ChatActivityLegacy instance,
      TagsRepository tagsRepository) {
    instance.tagsRepository = tagsRepository;
  }

  public static void injectFunHouseUseCase(ChatActivityLegacy instance,
      FunHouseUseCase funHouseUseCase) {
    instance.funHouseUseCase = funHouseUseCase;
  }

  /**
   * The InjectedFieldSignature names the target field, and the InboxRepo qualifier picks which
   * EngagementBulkRepository binding belongs in it; the field's own qualifier must match this one.
   */
  @InjectedFieldSignature("com.nordetia.android.legacy.chat.ui.ChatActivityLegacy.inboxRepository")
  @InboxViewModelModule.InboxRepo
  public static void injectInboxRepository(ChatActivityLegacy instance,
      EngagementRepository.EngagementBulkRepository inboxRepository) {
    instance.inboxRepository = inboxRepository;
  }
}
