/*
 * Assigns ChatService's four injected fields from providers. The constructor and create only keep
 * the providers; each injectMembers call takes one value from each provider and writes it into the
 * matching package-private field through the static inject methods, which can also set a single
 * field without any provider.
 */
package com.nordetia.android.chat;

import com.nordetia.android.api.commands.BulkCompleteCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.mediapicker.util.MediaUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatService_MembersInjector implements MembersInjector<ChatService> {
    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<BulkCompleteCommand> bulkCompleteCommandProvider;

    private final Provider<FacebookHandoverCommand> fbHandoverCommandProvider;

    private final Provider<MediaUtils> mediaUtilsProvider;

    public ChatService_MembersInjector(Provider<AuthRepository> authRepositoryProvider, Provider<BulkCompleteCommand> bulkCompleteCommandProvider, Provider<FacebookHandoverCommand> fbHandoverCommandProvider, Provider<MediaUtils> mediaUtilsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.bulkCompleteCommandProvider = bulkCompleteCommandProvider;
        this.fbHandoverCommandProvider = fbHandoverCommandProvider;
        this.mediaUtilsProvider = mediaUtilsProvider;
    }

    public static MembersInjector<ChatService> create(Provider<AuthRepository> authRepositoryProvider, Provider<BulkCompleteCommand> bulkCompleteCommandProvider, Provider<FacebookHandoverCommand> fbHandoverCommandProvider, Provider<MediaUtils> mediaUtilsProvider) {
        return new ChatService_MembersInjector(authRepositoryProvider, bulkCompleteCommandProvider, fbHandoverCommandProvider, mediaUtilsProvider);
    }

    @Override
    public void injectMembers(ChatService instance) {
        // Each injection pulls values from the providers anew; whether two services share an
        // instance depends on how the providers are scoped.
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectBulkCompleteCommand(instance, bulkCompleteCommandProvider.get());
        injectFbHandoverCommand(instance, fbHandoverCommandProvider.get());
        injectMediaUtils(instance, mediaUtilsProvider.get());
    }

    /**
     * A plain field write with no reflection, possible because the fields are package-private and
     * this class shares their package.
     */
    public static void injectAuthRepository(ChatService instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectBulkCompleteCommand(ChatService instance, BulkCompleteCommand bulkCompleteCommand) {
        instance.bulkCompleteCommand = bulkCompleteCommand;
    }

    public static void injectFbHandoverCommand(ChatService instance, FacebookHandoverCommand fbHandoverCommand) {
        instance.fbHandoverCommand = fbHandoverCommand;
    }

    public static void injectMediaUtils(ChatService instance, MediaUtils mediaUtils) {
        instance.mediaUtils = mediaUtils;
    }
}
