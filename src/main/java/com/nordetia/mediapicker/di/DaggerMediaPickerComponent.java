/*
 * Assembles the media picker's object graph in two levels. The first is an application-wide
 * component holding the Application, Context, ContentResolver, Resources, paging config and
 * repository. The second is a per-activity component that reads those providers and adds the
 * activity-bound UI objects. Callers call builder(), pass the Application and build, then fetch an
 * activity-component builder, pass a MediaPickerActivityModule, build it, and call inject on a
 * MediaPickerActivity. Providers wrapped in DoubleCheck keep their first result for the life of
 * the component that owns them; unwrapped providers make a new object on every get().
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nordetia.mediapicker.repository.MediaPickerRepository;
import com.nordetia.mediapicker.repository.MediaPickerRepositoryImpl;
import com.nordetia.mediapicker.repository.MediaPickerRepositoryImpl_Factory;
import com.nordetia.mediapicker.repository.paging.MediaPickerDataSourceFactory;
import com.nordetia.mediapicker.repository.paging.MediaPickerDataSourceFactory_Factory;
import com.nordetia.mediapicker.util.MediaUtils;
import com.nordetia.mediapicker.util.MediaUtils_Factory;
import com.nordetia.mediapicker.util.ScalingUtils;
import com.nordetia.mediapicker.util.ScalingUtils_Factory;
import com.nordetia.mediapicker.view.MediaItemViewState;
import com.nordetia.mediapicker.view.MediaPickerActivity;
import com.nordetia.mediapicker.view.MediaPickerActivity_MembersInjector;
import com.nordetia.mediapicker.view.recyclerview.GridItemDecoration;
import com.nordetia.mediapicker.view.recyclerview.MediaAdapter;
import com.nordetia.mediapicker.view.recyclerview.MediaViewStateCallback;
import com.nordetia.mediapicker.viewmodel.ViewModelFactory;
import com.nordetia.mediapicker.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The private constructor means the class is never instantiated; builder() is the only entry
 * point.
 */
public final class DaggerMediaPickerComponent {
  private DaggerMediaPickerComponent() {
  }

  /**
   * Each call returns a new builder, so each build produces an independent graph with its own
   * cached instances.
   */
  public static MediaPickerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the Application until build(); calling application() twice keeps the last value.
   */
  private static final class Builder implements MediaPickerComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here with a NullPointerException instead of later during
      // injection.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MediaPickerComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new MediaPickerComponentImpl(application);
    }
  }

  /**
   * Each builder is bound to one application component, so every activity component it builds
   * shares that component's cached context, resolver and repository.
   */
  private static final class MediaPickerActivityComponentBuilder implements MediaPickerActivityComponent.Builder {
    private final MediaPickerComponentImpl mediaPickerComponentImpl;

    private MediaPickerActivityModule mediaPickerActivityModule;

    private MediaPickerActivityComponentBuilder(MediaPickerComponentImpl mediaPickerComponentImpl) {
      this.mediaPickerComponentImpl = mediaPickerComponentImpl;
    }

    @Override
    public MediaPickerActivityComponentBuilder activityModule(MediaPickerActivityModule module) {
      this.mediaPickerActivityModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MediaPickerActivityComponent build() {
      // Throws IllegalStateException if activityModule() was not called before build().
      Preconditions.checkBuilderRequirement(mediaPickerActivityModule, MediaPickerActivityModule.class);
      return new MediaPickerActivityComponentImpl(mediaPickerComponentImpl, mediaPickerActivityModule);
    }
  }

  /**
   * The per-activity graph; its cached providers give one instance per component, not per
   * injection call.
   */
  private static final class MediaPickerActivityComponentImpl implements MediaPickerActivityComponent {
    private final MediaPickerComponentImpl mediaPickerComponentImpl;

    private final MediaPickerActivityComponentImpl mediaPickerActivityComponentImpl = this;

    private Provider<Activity> provideActivityProvider;

    private Provider<ScalingUtils> scalingUtilsProvider;

    private Provider<MediaUtils> mediaUtilsProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<LayoutInflater> provideLayoutInflatorProvider;

    private Provider<MediaViewStateCallback> provideMediaViewStateCallbackProvider;

    private Provider<AsyncDifferConfig<MediaItemViewState>> provideDifferConfigProvider;

    private Provider<MediaAdapter> provideMediaAdapter2Provider;

    private Provider<GridItemDecoration> provideGridItemDecorationProvider;

    private Provider<GridLayoutManager> provideGridLayoutManagerProvider;

    private Provider<ArrayAdapter<String>> provideListPopupAdapterProvider;

    private Provider<ListPopupWindow> providePopupWindowProvider;

    private MediaPickerActivityComponentImpl(MediaPickerComponentImpl mediaPickerComponentImpl,
        MediaPickerActivityModule mediaPickerActivityModule) {
      this.mediaPickerComponentImpl = mediaPickerComponentImpl;

      initialize(mediaPickerActivityModule);
    }

    /**
     * Order matters: each provider captures the fields assigned before it, so a provider moved
     * above one of its dependencies would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MediaPickerActivityModule mediaPickerActivityModule) {
      this.provideActivityProvider = DoubleCheck.provider(MediaPickerActivityModule_ProvideActivityFactory.create(mediaPickerActivityModule));
      this.scalingUtilsProvider = ScalingUtils_Factory.create(mediaPickerComponentImpl.provideResourcesProvider);
      this.mediaUtilsProvider = MediaUtils_Factory.create(mediaPickerComponentImpl.bindContextProvider, mediaPickerComponentImpl.provideContentResolverProvider, scalingUtilsProvider);
      // The raw cast lets the provider typed as the concrete repository class pass where a
      // differently typed provider is expected; the unchecked warning is suppressed on the method.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create((Provider) mediaPickerComponentImpl.mediaPickerRepositoryImplProvider, mediaPickerComponentImpl.provideContentResolverProvider, mediaUtilsProvider));
      this.provideLayoutInflatorProvider = DoubleCheck.provider(MediaPickerActivityModule_ProvideLayoutInflatorFactory.create(mediaPickerActivityModule, provideActivityProvider));
      this.provideMediaViewStateCallbackProvider = DoubleCheck.provider(MediaPickerActivityModule_ProvideMediaViewStateCallbackFactory.create(mediaPickerActivityModule));
      this.provideDifferConfigProvider = DoubleCheck.provider(MediaPickerActivityModule_ProvideDifferConfigFactory.create(mediaPickerActivityModule, provideMediaViewStateCallbackProvider));
      // The adapter depends on the inflater and the differ config, which in turn depends on the
      // view-state callback; all are cached, so the adapter and the config share one callback.
      this.provideMediaAdapter2Provider = DoubleCheck.provider(MediaPickerActivityModule_ProvideMediaAdapter2Factory.create(mediaPickerActivityModule, provideLayoutInflatorProvider, provideDifferConfigProvider));
      this.provideGridItemDecorationProvider = DoubleCheck.provider(MediaPickerActivityModule_ProvideGridItemDecorationFactory.create(mediaPickerActivityModule, provideActivityProvider));
      this.provideGridLayoutManagerProvider = DoubleCheck.provider(MediaPickerActivityModule_ProvideGridLayoutManagerFactory.create(mediaPickerActivityModule, provideActivityProvider));
      this.provideListPopupAdapterProvider = DoubleCheck.provider(MediaPickerActivityModule_ProvideListPopupAdapterFactory.create(mediaPickerActivityModule, provideActivityProvider));
      // The popup window receives the same cached list adapter that is later injected into the
      // activity as popupWindowAdapter.
      this.providePopupWindowProvider = DoubleCheck.provider(MediaPickerActivityModule_ProvidePopupWindowFactory.create(mediaPickerActivityModule, provideActivityProvider, provideListPopupAdapterProvider));
    }

    @Override
    public void inject(MediaPickerActivity mediaPickerActivity) {
      injectMediaPickerActivity(mediaPickerActivity);
    }

    /**
     * Sets six activity fields from the cached providers; injecting a second activity through the
     * same component hands it the same objects.
     */
    private MediaPickerActivity injectMediaPickerActivity(MediaPickerActivity instance) {
      MediaPickerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MediaPickerActivity_MembersInjector.injectMediaAdapter(instance, provideMediaAdapter2Provider.get());
      MediaPickerActivity_MembersInjector.injectGridItemDecoration(instance, provideGridItemDecorationProvider.get());
      MediaPickerActivity_MembersInjector.injectMediaLayoutManager(instance, provideGridLayoutManagerProvider.get());
      MediaPickerActivity_MembersInjector.injectPopupWindowAdapter(instance, provideListPopupAdapterProvider.get());
      MediaPickerActivity_MembersInjector.injectPopupWindow(instance, providePopupWindowProvider.get());
      return instance;
    }
  }

  /**
   * The application-level graph; activity components read its provider fields directly.
   */
  private static final class MediaPickerComponentImpl implements MediaPickerComponent {
    /**
     * Lets the anonymous builder provider below refer to this component from inside the inner
     * class.
     */
    private final MediaPickerComponentImpl mediaPickerComponentImpl = this;

    private Provider<MediaPickerActivityComponent.Builder> mediaPickerActivityComponentBuilderProvider;

    private Provider<Application> applicationProvider;

    private Provider<Context> bindContextProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<MediaPickerDataSourceFactory> mediaPickerDataSourceFactoryProvider;

    private Provider<PagedList.Config> providePagedListConfigProvider;

    private Provider<MediaPickerRepositoryImpl> mediaPickerRepositoryImplProvider;

    private Provider<Resources> provideResourcesProvider;

    private MediaPickerComponentImpl(Application applicationParam) {

      initialize(applicationParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam) {
      // Not cached: each get() returns a new activity-component builder tied to this component.
      this.mediaPickerActivityComponentBuilderProvider = new Provider<MediaPickerActivityComponent.Builder>() {
        @Override
        public MediaPickerActivityComponent.Builder get() {
          return new MediaPickerActivityComponentBuilder(mediaPickerComponentImpl);
        }
      };
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Exposes the bound Application as the Context binding; the raw cast bridges the two generic
      // types.
      this.bindContextProvider = DoubleCheck.provider((Provider) applicationProvider);
      this.provideContentResolverProvider = DoubleCheck.provider(MediaPickerModule_ProvideContentResolverFactory.create(bindContextProvider));
      this.mediaPickerDataSourceFactoryProvider = MediaPickerDataSourceFactory_Factory.create(provideContentResolverProvider);
      this.providePagedListConfigProvider = DoubleCheck.provider(MediaPickerModule_ProvidePagedListConfigFactory.create());
      this.mediaPickerRepositoryImplProvider = DoubleCheck.provider(MediaPickerRepositoryImpl_Factory.create(mediaPickerDataSourceFactoryProvider, providePagedListConfigProvider));
      // Assigned last, but read only by activity components, which can be built only after this
      // constructor returns.
      this.provideResourcesProvider = DoubleCheck.provider(MediaPickerModule_ProvideResourcesFactory.create(bindContextProvider));
    }

    @Override
    public Provider<MediaPickerActivityComponent.Builder> activityComponentBuilder() {
      return mediaPickerActivityComponentBuilderProvider;
    }

    /**
     * Returns the same cached repository on every call.
     */
    @Override
    public MediaPickerRepository getRepo() {
      return mediaPickerRepositoryImplProvider.get();
    }
  }
}
