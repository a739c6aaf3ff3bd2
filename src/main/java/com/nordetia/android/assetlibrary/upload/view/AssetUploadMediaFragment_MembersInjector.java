/*
 * Dagger members injector for AssetUploadMediaFragment. injectMembers first fills the three fields
 * owned by InjectableFragment: the Android injector, the Activity context and the ViewModel
 * factory. It then sets the fragment's own host activity, keyboard manager and image loader
 * factory. Every field is written in that fixed order, each from its own provider read at
 * injection time.
 */
package com.nordetia.android.assetlibrary.upload.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.util.KeyboardManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetUploadMediaFragment_MembersInjector implements MembersInjector<AssetUploadMediaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies whatever the graph binds to Activity. It is kept as the general Activity type for the
   * base fragment's field.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Typed as the concrete upload activity rather than Activity, so the fragment can use
   * AssetUploadMediaActivity members without a cast.
   */
  private final Provider<AssetUploadMediaActivity> hostActivityProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public AssetUploadMediaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetUploadMediaActivity> hostActivityProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  /**
   * Static creator used when the graph is wired. Its arguments must match the constructor's order,
   * and the two Activity-related providers are easy to swap by mistake.
   */
  public static MembersInjector<AssetUploadMediaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetUploadMediaActivity> hostActivityProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new AssetUploadMediaFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, keyboardManagerProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(AssetUploadMediaFragment instance) {
    // InjectableFragment's fields are set before the fragment's own fields.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    // This is the last field set. A throw from an earlier provider leaves it null.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so hostActivity must stay non-private and visible from this
   * package.
   */
  public static void injectHostActivity(AssetUploadMediaFragment instance,
      AssetUploadMediaActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectKeyboardManager(AssetUploadMediaFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Assigns the factory the fragment can use later to obtain image loaders.
   */
  public static void injectImageLoaderFactory(AssetUploadMediaFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
