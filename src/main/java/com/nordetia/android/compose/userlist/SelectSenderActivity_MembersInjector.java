/*
 * Fills a SelectSenderActivity's dependency fields from thirteen providers, implementing Dagger's
 * MembersInjector. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. It then calls get() on each provider in turn: it hands the first eight
 * results to the static injectors of the superclass chain (InjectableActivity, SproutBaseActivity,
 * SproutFragmentActivity, SelectUserActivity) and sets the five fields declared on
 * SelectSenderActivity itself last. If a get() throws, the fields assigned before it stay set and
 * the later ones stay unset.
 */
package com.nordetia.android.compose.userlist;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.activities.SproutFragmentActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.datastorage.NotificationDeviceIdStorage;
import com.nordetia.android.firebase.helpers.NotificationDismissHelper;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.NetworkHelper;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.settings.repository.api.NotificationDeviceSettingsCommand;
import com.nordetia.android.settings.repository.api.NotificationDeviceSettingsUpdateCommand;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectSenderActivity_MembersInjector implements MembersInjector<SelectSenderActivity> {
    /**
     * Each field holds a provider rather than a value, so every injectMembers call asks its
     * provider again; whether two activities share an instance depends on how each provider is
     * scoped.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<SproutDisposableManager> disposableManagerProvider;
    private final Provider<GlobalDataRepository> globalDataRepositoryProvider;
    private final Provider<NetworkHelper> networkHelperProvider;
    private final Provider<NotificationDismissHelper> notificationDismissHelperProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;
    private final Provider<NotificationDeviceIdStorage> deviceIdStorageProvider;
    private final Provider<NotificationDeviceSettingsCommand> notificationSettingsCommandProvider;
    /**
     * This is a second AuthRepository provider. It feeds SelectSenderActivity's own authRepository
     * field, while authRepositoryProvider feeds the field set through
     * SproutFragmentActivity_MembersInjector; each is read with its own get() call.
     */
    private final Provider<AuthRepository> authRepositoryProvider2;
    private final Provider<PublishingManager> publishingManagerProvider;
    private final Provider<NotificationDeviceSettingsUpdateCommand> updateCommandProvider;

    /**
     * Arguments are matched to fields by position only. provider7 and provider11 are both
     * Provider<AuthRepository>, so swapping them still compiles but switches which of the two
     * authRepository fields each one fills.
     */
    public SelectSenderActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<SproutDisposableManager> provider3, Provider<GlobalDataRepository> provider4, Provider<NetworkHelper> provider5, Provider<NotificationDismissHelper> provider6, Provider<AuthRepository> provider7, Provider<ImageLoaderFactory> provider8, Provider<NotificationDeviceIdStorage> provider9, Provider<NotificationDeviceSettingsCommand> provider10, Provider<AuthRepository> provider11, Provider<PublishingManager> provider12, Provider<NotificationDeviceSettingsUpdateCommand> provider13) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.disposableManagerProvider = provider3;
        this.globalDataRepositoryProvider = provider4;
        this.networkHelperProvider = provider5;
        this.notificationDismissHelperProvider = provider6;
        this.authRepositoryProvider = provider7;
        this.imageLoaderFactoryProvider = provider8;
        this.deviceIdStorageProvider = provider9;
        this.notificationSettingsCommandProvider = provider10;
        this.authRepositoryProvider2 = provider11;
        this.publishingManagerProvider = provider12;
        this.updateCommandProvider = provider13;
    }

    /**
     * Static factory with the same argument order as the constructor; it adds no checks of its
     * own.
     */
    public static MembersInjector<SelectSenderActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<SproutDisposableManager> provider3, Provider<GlobalDataRepository> provider4, Provider<NetworkHelper> provider5, Provider<NotificationDismissHelper> provider6, Provider<AuthRepository> provider7, Provider<ImageLoaderFactory> provider8, Provider<NotificationDeviceIdStorage> provider9, Provider<NotificationDeviceSettingsCommand> provider10, Provider<AuthRepository> provider11, Provider<PublishingManager> provider12, Provider<NotificationDeviceSettingsUpdateCommand> provider13) {
        return new SelectSenderActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Assigns fields from the topmost base class down to SelectSenderActivity, so the superclass
     * fields are set before the subclass's own. Each get() result is passed straight through, with
     * no null check here.
     */
    public void injectMembers(SelectSenderActivity selectSenderActivity) {
        InjectableActivity_MembersInjector.injectAndroidInjector(selectSenderActivity, this.androidInjectorProvider.get());
        InjectableActivity_MembersInjector.injectViewModelFactory(selectSenderActivity, this.viewModelFactoryProvider.get());
        SproutBaseActivity_MembersInjector.injectDisposableManager(selectSenderActivity, this.disposableManagerProvider.get());
        SproutBaseActivity_MembersInjector.injectGlobalDataRepository(selectSenderActivity, this.globalDataRepositoryProvider.get());
        SproutFragmentActivity_MembersInjector.injectNetworkHelper(selectSenderActivity, this.networkHelperProvider.get());
        SproutFragmentActivity_MembersInjector.injectNotificationDismissHelper(selectSenderActivity, this.notificationDismissHelperProvider.get());
        SproutFragmentActivity_MembersInjector.injectAuthRepository(selectSenderActivity, this.authRepositoryProvider.get());
        // Reuses SelectUserActivity's static injector, because imageLoaderFactory is declared on
        // that superclass and not on SelectSenderActivity.
        SelectUserActivity_MembersInjector.injectImageLoaderFactory(selectSenderActivity, this.imageLoaderFactoryProvider.get());
        injectDeviceIdStorage(selectSenderActivity, this.deviceIdStorageProvider.get());
        injectNotificationSettingsCommand(selectSenderActivity, this.notificationSettingsCommandProvider.get());
        // This call resolves to the static injectAuthRepository below, which writes
        // SelectSenderActivity.authRepository, not to the SproutFragmentActivity one called a few
        // lines above.
        injectAuthRepository(selectSenderActivity, this.authRepositoryProvider2.get());
        injectPublishingManager(selectSenderActivity, this.publishingManagerProvider.get());
        injectUpdateCommand(selectSenderActivity, this.updateCommandProvider.get());
    }

    /**
     * Each static inject method is a single field assignment and can be called on its own. The
     * field is set exactly as given, including null.
     */
    public static void injectDeviceIdStorage(SelectSenderActivity selectSenderActivity, NotificationDeviceIdStorage notificationDeviceIdStorage) {
        selectSenderActivity.deviceIdStorage = notificationDeviceIdStorage;
    }

    public static void injectNotificationSettingsCommand(SelectSenderActivity selectSenderActivity, NotificationDeviceSettingsCommand notificationDeviceSettingsCommand) {
        selectSenderActivity.notificationSettingsCommand = notificationDeviceSettingsCommand;
    }

    public static void injectAuthRepository(SelectSenderActivity selectSenderActivity, AuthRepository authRepository) {
        selectSenderActivity.authRepository = authRepository;
    }

    public static void injectPublishingManager(SelectSenderActivity selectSenderActivity, PublishingManager publishingManager) {
        selectSenderActivity.publishingManager = publishingManager;
    }

    public static void injectUpdateCommand(SelectSenderActivity selectSenderActivity, NotificationDeviceSettingsUpdateCommand notificationDeviceSettingsUpdateCommand) {
        selectSenderActivity.updateCommand = notificationDeviceSettingsUpdateCommand;
    }
}
