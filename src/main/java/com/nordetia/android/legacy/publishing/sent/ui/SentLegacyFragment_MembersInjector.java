/*
 * Fills the injected fields of a SentLegacyFragment from seven providers. injectMembers first
 * passes the Android injector and the view model factory to the InjectableFragment helpers and the
 * action emitter to the AbstractConfigurableMessagesFragment helper. It then sets the four fields
 * the fragment declares itself. Each provider is read once per injectMembers call, and the static
 * single-field methods can also be called on their own to set one field.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment_MembersInjector;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.VideoUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SentLegacyFragment_MembersInjector implements MembersInjector<SentLegacyFragment> {
    // Stored unchanged and read only in injectMembers; the first three feed fields of ancestor
    // classes, and the last four feed SentLegacyFragment's own @Inject fields.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<PublishingManager> publishingManagerProvider;

    private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

    private final Provider<VideoUtils> videoUtilsProvider;

    // No provider is called here, so no dependency is created until injectMembers runs.
    public SentLegacyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                              Provider<ViewModelFactory> viewModelFactoryProvider,
                                              Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
                                              Provider<AuthRepository> authRepositoryProvider,
                                              Provider<PublishingManager> publishingManagerProvider,
                                              Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
                                              Provider<VideoUtils> videoUtilsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.publishingManagerProvider = publishingManagerProvider;
        this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
        this.videoUtilsProvider = videoUtilsProvider;
    }

    // Static entry point that only forwards the providers to the constructor and returns the
    // result as a MembersInjector.
    public static MembersInjector<SentLegacyFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<PublishingManager> publishingManagerProvider,
            Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
            Provider<VideoUtils> videoUtilsProvider) {
        return new SentLegacyFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, inboxMessageDataActionEmitterProvider, authRepositoryProvider, publishingManagerProvider, imageLoaderFactoryProvider, videoUtilsProvider);
    }

    @Override
    public void injectMembers(SentLegacyFragment instance) {
        // Ancestor fields are set before the fragment's own, following the class hierarchy from
        // the top down.
        InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectPublishingManager(instance, publishingManagerProvider.get());
        injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
        injectVideoUtils(instance, videoUtilsProvider.get());
    }

    // Assigns the protected field directly, which compiles because this class is in the same
    // package as the fragment.
    public static void injectAuthRepository(SentLegacyFragment instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectPublishingManager(SentLegacyFragment instance,
                                               PublishingManager publishingManager) {
        instance.publishingManager = publishingManager;
    }

    public static void injectImageLoaderFactory(SentLegacyFragment instance,
                                                ImageLoaderFactory imageLoaderFactory) {
        instance.imageLoaderFactory = imageLoaderFactory;
    }

    // Like the other single-field methods, it overwrites any value already in the field without
    // checking it.
    public static void injectVideoUtils(SentLegacyFragment instance, VideoUtils videoUtils) {
        instance.videoUtils = videoUtils;
    }
}
