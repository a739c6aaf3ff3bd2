/*
 * Fills ChatService's four package-visible @Inject fields from their providers. injectMembers
 * calls get once on each provider, then assigns the values in a fixed order: auth repository, bulk
 * command, handover command, media utils. The public static inject methods each set a single field
 * on a given instance, so one dependency can be set without the others. Whether each get returns a
 * new object or a shared one depends on the provider, not on this class.
 */
package com.nordetia.android.legacy.chat;

import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.api.commands.BulkCompleteCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatService_MembersInjector implements MembersInjector<ChatService> {
  // One provider per injected field; each is read once for every injectMembers call.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<BulkCompleteCommand> bulkCompleteCommandProvider;

  private final Provider<FacebookHandoverCommand> fbHandoverCommandProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public ChatService_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider,
      Provider<FacebookHandoverCommand> fbHandoverCommandProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.bulkCompleteCommandProvider = bulkCompleteCommandProvider;
    this.fbHandoverCommandProvider = fbHandoverCommandProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  public static MembersInjector<ChatService> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider,
      Provider<FacebookHandoverCommand> fbHandoverCommandProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new ChatService_MembersInjector(authRepositoryProvider, bulkCompleteCommandProvider, fbHandoverCommandProvider, mediaUtilsProvider);
  }

  // Precondition: the instance must be non-null. The fields are set here and not in a constructor,
  // so they are usable only after this call, not while ChatService is being constructed.
  @Override
  public void injectMembers(ChatService instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectBulkCompleteCommand(instance, bulkCompleteCommandProvider.get());
    injectFbHandoverCommand(instance, fbHandoverCommandProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  @InjectedFieldSignature("com.nordetia.android.legacy.chat.ChatService.authRepository")
  public static void injectAuthRepository(ChatService instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.nordetia.android.legacy.chat.ChatService.bulkCompleteCommand")
  public static void injectBulkCompleteCommand(ChatService instance,
      BulkCompleteCommand bulkCompleteCommand) {
    instance.bulkCompleteCommand = bulkCompleteCommand;
  }

  @InjectedFieldSignature("com.nordetia.android.legacy.chat.ChatService.fbHandoverCommand")
  public static void injectFbHandoverCommand(ChatService instance,
      FacebookHandoverCommand fbHandoverCommand) {
    instance.fbHandoverCommand = fbHandoverCommand;
  }

  @InjectedFieldSignature("com.nordetia.android.legacy.chat.ChatService.mediaUtils")
  public static void injectMediaUtils(ChatService instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
