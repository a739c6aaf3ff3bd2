/*
 * Dagger members injector for ChatActivity: it holds one provider per injected field and, in
 * injectMembers, writes every injected field of the activity. Fields declared for
 * InjectableActivity, SproutBaseActivity and SproutFragmentActivity are set through those
 * injectors' static helpers, and ChatActivity's own fields are then set through the static helpers
 * below. Values are fetched from their providers at injection time. TagCommand is the exception:
 * its provider itself is stored on the activity.
 */
package com.nordetia.android.chat.ui;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.activities.SproutFragmentActivity_MembersInjector;
import com.nordetia.android.api.commands.TagCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.firebase.helpers.NotificationDismissHelper;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.NetworkHelper;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.VideoUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
    /**
     * Providers are kept instead of values, so nothing is resolved until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<SproutDisposableManager> disposableManagerProvider;

    private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

    private final Provider<NetworkHelper> networkHelperProvider;

    private final Provider<NotificationDismissHelper> notificationDismissHelperProvider;

    /**
     * Feeds the AuthRepository field that is written through
     * SproutFragmentActivity_MembersInjector.
     */
    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

    private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

    /**
     * Second AuthRepository provider, for the field ChatActivity declares itself; the two fields
     * are filled by separate get() calls.
     */
    private final Provider<AuthRepository> authRepositoryProvider2;

    /**
     * Passed through unresolved, so ChatActivity can request a TagCommand whenever it needs one.
     */
    private final Provider<TagCommand> tagCommandProvider;

    private final Provider<DateTimeUtils> dateTimeUtilsProvider;

    private final Provider<VideoUtils> videoUtilsProvider;

    /**
     * Parameter order must match create and the field assignments; two parameters share the
     * AuthRepository provider type, so swapping them would still compile.
     */
    public ChatActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SproutDisposableManager> disposableManagerProvider, Provider<GlobalDataRepository> globalDataRepositoryProvider, Provider<NetworkHelper> networkHelperProvider, Provider<NotificationDismissHelper> notificationDismissHelperProvider, Provider<AuthRepository> authRepositoryProvider, Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider, Provider<ImageLoaderFactory> imageLoaderFactoryProvider, Provider<AuthRepository> authRepositoryProvider2, Provider<TagCommand> tagCommandProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<VideoUtils> videoUtilsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.globalDataRepositoryProvider = globalDataRepositoryProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.notificationDismissHelperProvider = notificationDismissHelperProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
        this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
        this.authRepositoryProvider2 = authRepositoryProvider2;
        this.tagCommandProvider = tagCommandProvider;
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
        this.videoUtilsProvider = videoUtilsProvider;
    }

    @Override
    public void injectMembers(ChatActivity instance) {
        InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
        SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
        SproutFragmentActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
        SproutFragmentActivity_MembersInjector.injectNotificationDismissHelper(instance, notificationDismissHelperProvider.get());
        SproutFragmentActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
        injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
        injectAuthRepository(instance, authRepositoryProvider2.get());
        // The provider object is handed over as is; no TagCommand is created here.
        injectTagCommandProvider(instance, tagCommandProvider);
        injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
        injectVideoUtils(instance, videoUtilsProvider.get());
    }

    /**
     * Static factory that returns the injector as its interface type; the arguments pass straight
     * to the constructor.
     */
    public static MembersInjector<ChatActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SproutDisposableManager> disposableManagerProvider, Provider<GlobalDataRepository> globalDataRepositoryProvider, Provider<NetworkHelper> networkHelperProvider, Provider<NotificationDismissHelper> notificationDismissHelperProvider, Provider<AuthRepository> authRepositoryProvider, Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider, Provider<ImageLoaderFactory> imageLoaderFactoryProvider, Provider<AuthRepository> authRepositoryProvider2, Provider<TagCommand> tagCommandProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<VideoUtils> videoUtilsProvider) {
        return new ChatActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, networkHelperProvider, notificationDismissHelperProvider, authRepositoryProvider, inboxMessageDataActionEmitterProvider, imageLoaderFactoryProvider, authRepositoryProvider2, tagCommandProvider, dateTimeUtilsProvider, videoUtilsProvider);
    }

    /**
     * Each static helper assigns one field directly, so those ChatActivity fields must stay
     * non-private; injectors of subclasses can reuse these helpers.
     */
    public static void injectInboxMessageDataActionEmitter(ChatActivity instance,
                                                           InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
        instance.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
    }

    public static void injectImageLoaderFactory(ChatActivity instance,
                                                ImageLoaderFactory imageLoaderFactory) {
        instance.imageLoaderFactory = imageLoaderFactory;
    }

    /**
     * Writes ChatActivity's own authRepository field, not the one filled through
     * SproutFragmentActivity_MembersInjector.
     */
    public static void injectAuthRepository(ChatActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectTagCommandProvider(ChatActivity instance,
                                                Provider<TagCommand> tagCommandProvider) {
        instance.tagCommandProvider = tagCommandProvider;
    }

    public static void injectDateTimeUtils(ChatActivity instance, DateTimeUtils dateTimeUtils) {
        instance.dateTimeUtils = dateTimeUtils;
    }

    public static void injectVideoUtils(ChatActivity instance, VideoUtils videoUtils) {
        instance.videoUtils = videoUtils;
    }
}
