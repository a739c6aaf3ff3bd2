/*
 * Fills the injected fields of a TasksFragment from seven Dagger providers. injectMembers first
 * sets the fields inherited through InjectableFragment and AbstractConfigurableMessagesFragment by
 * calling their injectors. It then sets the two fields declared in TasksFragment. Every call to
 * injectMembers calls get() once on each provider. The static setters write package-visible fields
 * directly, so they only work from the fragment's package.
 */
package com.nordetia.android.fragments;

import android.app.Activity;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TasksFragment_MembersInjector implements MembersInjector<TasksFragment> {
    private final Provider<Activity> activityContextProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;
    private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;
    private final Provider<PublishingManager> publishingManagerProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Providers are matched by position: the first goes to the Android injector, the second to the
     * activity context, the third to the view model factory, the fourth to the inbox emitter, the
     * fifth to the publishing manager, the sixth to auth and the seventh to the image loader
     * factory.
     */
    public TasksFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Activity> provider2, Provider<ViewModelFactory> provider3, Provider<InboxMessageDataActionEmitter> provider4, Provider<PublishingManager> provider5, Provider<AuthRepository> provider6, Provider<ImageLoaderFactory> provider7) {
        this.androidInjectorProvider = provider;
        this.activityContextProvider = provider2;
        this.viewModelFactoryProvider = provider3;
        this.inboxMessageDataActionEmitterProvider = provider4;
        this.publishingManagerProvider = provider5;
        this.authRepositoryProvider = provider6;
        this.imageLoaderFactoryProvider = provider7;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order.
     */
    public static MembersInjector<TasksFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Activity> provider2, Provider<ViewModelFactory> provider3, Provider<InboxMessageDataActionEmitter> provider4, Provider<PublishingManager> provider5, Provider<AuthRepository> provider6, Provider<ImageLoaderFactory> provider7) {
        return new TasksFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Injection must finish before onActivityCreated, which uses the injected viewModelFactory to
     * build the TasksViewModel. authRepository and imageLoaderFactory are also needed later, by
     * each command build and by adapter creation.
     */
    public void injectMembers(TasksFragment tasksFragment) {
        InjectableFragment_MembersInjector.injectAndroidInjector(tasksFragment, this.androidInjectorProvider.get());
        InjectableFragment_MembersInjector.injectActivityContext(tasksFragment, this.activityContextProvider.get());
        InjectableFragment_MembersInjector.injectViewModelFactory(tasksFragment, this.viewModelFactoryProvider.get());
        AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(tasksFragment, this.inboxMessageDataActionEmitterProvider.get());
        AbstractConfigurableMessagesFragment_MembersInjector.injectPublishingManager(tasksFragment, this.publishingManagerProvider.get());
        injectAuthRepository(tasksFragment, this.authRepositoryProvider.get());
        injectImageLoaderFactory(tasksFragment, this.imageLoaderFactoryProvider.get());
    }

    /**
     * Usable without an injector instance, so a single field can be set on its own.
     */
    public static void injectAuthRepository(TasksFragment tasksFragment, AuthRepository authRepository) {
        tasksFragment.authRepository = authRepository;
    }

    public static void injectImageLoaderFactory(TasksFragment tasksFragment, ImageLoaderFactory imageLoaderFactory) {
        tasksFragment.imageLoaderFactory = imageLoaderFactory;
    }
}
