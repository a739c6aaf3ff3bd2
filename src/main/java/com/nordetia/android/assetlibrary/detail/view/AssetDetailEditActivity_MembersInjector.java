/*
 * Sets the injected fields of an AssetDetailEditActivity from nine providers kept since
 * construction. Each injectMembers call takes one value from each provider in a fixed order. Two
 * go to InjectableActivity_MembersInjector and two to SproutBaseActivity_MembersInjector. The
 * remaining five go to this class's own setters: host context, image loader factory, keyboard
 * manager, the string popup factory and the dropdown adapter.
 */
package com.nordetia.android.assetlibrary.detail.view;

import android.widget.ArrayAdapter;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.common.views.ListPopupWindowFactory;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.KeyboardManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetDetailEditActivity_MembersInjector implements MembersInjector<AssetDetailEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Typed as AssetDetailEditActivity, so hostContext receives the concrete activity rather than a
   * plain Activity.
   */
  private final Provider<AssetDetailEditActivity> hostContextProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Resolves to the popup factory that AssetDetailEditActivityModule builds from the activity.
   * With that module's PerActivity scope, repeated calls in one activity component return the same
   * factory.
   */
  private final Provider<ListPopupWindowFactory<String>> popupFactoryProvider;

  /**
   * Supplies the adapter with three entries: compose, reply and compose-and-reply at positions 0,
   * 1 and 2, as filled in by AssetDetailEditActivityModule.
   */
  private final Provider<ArrayAdapter<String>> textContextAdapterProvider;

  /**
   * All nine provider types differ, so a provider passed in the wrong position does not compile.
   */
  public AssetDetailEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetDetailEditActivity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ListPopupWindowFactory<String>> popupFactoryProvider,
      Provider<ArrayAdapter<String>> textContextAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.popupFactoryProvider = popupFactoryProvider;
    this.textContextAdapterProvider = textContextAdapterProvider;
  }

  /**
   * A static entry point that matches the constructor and returns the MembersInjector interface.
   * The argument order must match the constructor's.
   */
  public static MembersInjector<AssetDetailEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetDetailEditActivity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ListPopupWindowFactory<String>> popupFactoryProvider,
      Provider<ArrayAdapter<String>> textContextAdapterProvider) {
    return new AssetDetailEditActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, hostContextProvider, imageLoaderFactoryProvider, keyboardManagerProvider, popupFactoryProvider, textContextAdapterProvider);
  }

  /**
   * Base-class fields are written first, then the activity's own fields. Each get() runs inline,
   * so a failing provider leaves every field after it unset for this pass.
   */
  @Override
  public void injectMembers(AssetDetailEditActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // From here on, the setters write fields declared on the activity itself.
    injectHostContext(instance, hostContextProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectPopupFactory(instance, popupFactoryProvider.get());
    injectTextContextAdapter(instance, textContextAdapterProvider.get());
  }

  /**
   * Writes the field directly. The field must therefore not be private, and each call overwrites
   * it.
   */
  public static void injectHostContext(AssetDetailEditActivity instance,
      AssetDetailEditActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectImageLoaderFactory(AssetDetailEditActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * Stores the keyboard manager as given, without a null check.
   */
  public static void injectKeyboardManager(AssetDetailEditActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * The generic type must match: only a ListPopupWindowFactory<String> can be assigned, and that
   * is what the edit module provides.
   */
  public static void injectPopupFactory(AssetDetailEditActivity instance,
      ListPopupWindowFactory<String> popupFactory) {
    instance.popupFactory = popupFactory;
  }

  /**
   * The last step of injectMembers. After it returns, all nine fields hold values from this pass,
   * and the adapter's entry order is the one set by the module.
   */
  public static void injectTextContextAdapter(AssetDetailEditActivity instance,
      ArrayAdapter<String> textContextAdapter) {
    instance.textContextAdapter = textContextAdapter;
  }
}
