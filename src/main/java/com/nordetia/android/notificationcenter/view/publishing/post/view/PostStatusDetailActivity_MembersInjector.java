/*
 * Fills the injectable fields of PostStatusDetailActivity on an instance that already exists,
 * since an Activity cannot take its dependencies through its constructor. injectMembers first
 * delegates the inherited fields to the InjectableActivity and SproutBaseActivity injectors, then
 * sets the activity's own fields, each through a static helper that writes the field directly. The
 * constructor only stores the providers, and they are resolved when injectMembers runs, so the
 * activity must not read any of these fields before injectMembers has been called on it.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.view;

import android.app.ProgressDialog;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.notificationcenter.view.publishing.post.view.header.PostStatusDetailHeaderAdapter;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field, in the same order in which injectMembers assigns them.
 */
public final class PostStatusDetailActivity_MembersInjector implements MembersInjector<PostStatusDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Resolves to a PostStatusDetailActivity stored in the context field; which instance it returns
   * depends on the component's binding, not on the instance passed to injectMembers.
   */
  private final Provider<PostStatusDetailActivity> contextProvider;

  private final Provider<PostStatusDetailHeaderAdapter> headerAdapterProvider;

  private final Provider<PostStatusAdapter> postStatusAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  /**
   * Only stores the providers, so building the injector resolves no dependency and has no side
   * effects on them.
   */
  public PostStatusDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PostStatusDetailActivity> contextProvider,
      Provider<PostStatusDetailHeaderAdapter> headerAdapterProvider,
      Provider<PostStatusAdapter> postStatusAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.contextProvider = contextProvider;
    this.headerAdapterProvider = headerAdapterProvider;
    this.postStatusAdapterProvider = postStatusAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  /**
   * Returned as the MembersInjector interface; the eleven providers must be passed in the same
   * order as the constructor's parameters, because they share types only loosely and a swap of two
   * same-typed ones would go unnoticed.
   */
  public static MembersInjector<PostStatusDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PostStatusDetailActivity> contextProvider,
      Provider<PostStatusDetailHeaderAdapter> headerAdapterProvider,
      Provider<PostStatusAdapter> postStatusAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    return new PostStatusDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, contextProvider, headerAdapterProvider, postStatusAdapterProvider, imageLoaderFactoryProvider, linearLayoutManagerProvider, dividerItemDecorationProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(PostStatusDetailActivity instance) {
    // Superclass fields are set first, InjectableActivity's and then SproutBaseActivity's, so the
    // base types are populated before the subclass fields are written.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // Each provider's get is called here, so scoped providers hand back their cached instance
    // while unscoped ones build a fresh object per injection; injecting the same activity twice
    // overwrites every field.
    injectContext(instance, contextProvider.get());
    injectHeaderAdapter(instance, headerAdapterProvider.get());
    injectPostStatusAdapter(instance, postStatusAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    // The dialog is only assigned here; nothing in this injector shows or dismisses it.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Each inject helper is a plain field write with no null check, which lets one field be set on
   * its own; because this class writes the fields directly, they cannot be private and must be
   * visible from this package.
   */
  public static void injectContext(PostStatusDetailActivity instance,
      PostStatusDetailActivity context) {
    instance.context = context;
  }

  public static void injectHeaderAdapter(PostStatusDetailActivity instance,
      PostStatusDetailHeaderAdapter headerAdapter) {
    instance.headerAdapter = headerAdapter;
  }

  public static void injectPostStatusAdapter(PostStatusDetailActivity instance,
      PostStatusAdapter postStatusAdapter) {
    instance.postStatusAdapter = postStatusAdapter;
  }

  public static void injectImageLoaderFactory(PostStatusDetailActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectLinearLayoutManager(PostStatusDetailActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectDividerItemDecoration(PostStatusDetailActivity instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  public static void injectProgressDialog(PostStatusDetailActivity instance,
      ProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
