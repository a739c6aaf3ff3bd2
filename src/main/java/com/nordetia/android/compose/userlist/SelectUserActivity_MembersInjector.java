/*
 * Sets a SelectUserActivity's dependency fields from eight providers, implementing Dagger's
 * MembersInjector. The providers are stored at construction and read only in injectMembers. That
 * method assigns the fields from the top of the superclass chain (InjectableActivity,
 * SproutBaseActivity, SproutFragmentActivity) down to SelectUserActivity's own imageLoaderFactory.
 * The static injectImageLoaderFactory is also used by SelectSenderActivity_MembersInjector for the
 * same field on its subclass.
 */
package com.nordetia.android.compose.userlist;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.activities.SproutFragmentActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.firebase.helpers.NotificationDismissHelper;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.NetworkHelper;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectUserActivity_MembersInjector implements MembersInjector<SelectUserActivity> {
    /**
     * Providers are held, not values, so each injection asks each provider again.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<SproutDisposableManager> disposableManagerProvider;
    private final Provider<GlobalDataRepository> globalDataRepositoryProvider;
    private final Provider<NetworkHelper> networkHelperProvider;
    private final Provider<NotificationDismissHelper> notificationDismissHelperProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

    /**
     * Providers are matched to fields by position, and create passes them in the same order.
     */
    public SelectUserActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<SproutDisposableManager> provider3, Provider<GlobalDataRepository> provider4, Provider<NetworkHelper> provider5, Provider<NotificationDismissHelper> provider6, Provider<AuthRepository> provider7, Provider<ImageLoaderFactory> provider8) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.disposableManagerProvider = provider3;
        this.globalDataRepositoryProvider = provider4;
        this.networkHelperProvider = provider5;
        this.notificationDismissHelperProvider = provider6;
        this.authRepositoryProvider = provider7;
        this.imageLoaderFactoryProvider = provider8;
    }

    public static MembersInjector<SelectUserActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<SproutDisposableManager> provider3, Provider<GlobalDataRepository> provider4, Provider<NetworkHelper> provider5, Provider<NotificationDismissHelper> provider6, Provider<AuthRepository> provider7, Provider<ImageLoaderFactory> provider8) {
        return new SelectUserActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * If a get() throws, the fields assigned earlier stay set and the rest stay unset. The results
     * are passed through without null checks.
     */
    public void injectMembers(SelectUserActivity selectUserActivity) {
        InjectableActivity_MembersInjector.injectAndroidInjector(selectUserActivity, this.androidInjectorProvider.get());
        InjectableActivity_MembersInjector.injectViewModelFactory(selectUserActivity, this.viewModelFactoryProvider.get());
        SproutBaseActivity_MembersInjector.injectDisposableManager(selectUserActivity, this.disposableManagerProvider.get());
        SproutBaseActivity_MembersInjector.injectGlobalDataRepository(selectUserActivity, this.globalDataRepositoryProvider.get());
        SproutFragmentActivity_MembersInjector.injectNetworkHelper(selectUserActivity, this.networkHelperProvider.get());
        SproutFragmentActivity_MembersInjector.injectNotificationDismissHelper(selectUserActivity, this.notificationDismissHelperProvider.get());
        SproutFragmentActivity_MembersInjector.injectAuthRepository(selectUserActivity, this.authRepositoryProvider.get());
        // imageLoaderFactory is set last; setupList later calls imageLoaderFactory.from(this) on
        // it.
        injectImageLoaderFactory(selectUserActivity, this.imageLoaderFactoryProvider.get());
    }

    /**
     * Static and public, so subclass injectors can fill this field without an instance of this
     * class.
     */
    public static void injectImageLoaderFactory(SelectUserActivity selectUserActivity, ImageLoaderFactory imageLoaderFactory) {
        selectUserActivity.imageLoaderFactory = imageLoaderFactory;
    }
}
