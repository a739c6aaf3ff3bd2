/*
 * Dagger members injector that fills the fields of AssetUploadMediaActivity. It holds one provider
 * for each injected field. injectMembers reads each provider in turn and writes the value into the
 * activity. It first calls the injectors for InjectableActivity and SproutBaseActivity to set
 * their fields, then sets the four fields declared on this activity. The static inject methods
 * each write a single field and can be used without the providers.
 */
package com.nordetia.android.assetlibrary.upload.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.KeyboardManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetUploadMediaActivity_MembersInjector implements MembersInjector<AssetUploadMediaActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<AssetUploadMediaActivity> hostContextProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  /**
   * Supplies the pager adapter that AssetUploadMediaActivityModule builds from the
   * FragmentManager.
   */
  private final Provider<MediaUploadFragmentPagerAdapter> fragmentPagerAdapterProvider;

  public AssetUploadMediaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetUploadMediaActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<MediaUploadFragmentPagerAdapter> fragmentPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.fragmentPagerAdapterProvider = fragmentPagerAdapterProvider;
  }

  /**
   * Static creator used when the graph is wired. Its arguments follow the same order as the
   * constructor's, and swapping two of the same type would inject the wrong values without any
   * error.
   */
  public static MembersInjector<AssetUploadMediaActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetUploadMediaActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<MediaUploadFragmentPagerAdapter> fragmentPagerAdapterProvider) {
    return new AssetUploadMediaActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, hostContextProvider, keyboardManagerProvider, exoPlayerFactoryProvider, fragmentPagerAdapterProvider);
  }

  @Override
  public void injectMembers(AssetUploadMediaActivity instance) {
    // Fields declared on supertypes are set before this class's own fields. Each supertype's
    // injector writes only the fields that type declares.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The disposable manager and global data repository belong to SproutBaseActivity, so that
    // class's injector writes them.
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // Each provider is read just before its field is set. If a provider throws, the remaining
    // fields are left unset and the activity is only partly injected.
    injectHostContext(instance, hostContextProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    // The adapter binding is PerActivity, so injecting again within the same activity component
    // sets the same adapter object.
    injectFragmentPagerAdapter(instance, fragmentPagerAdapterProvider.get());
  }

  /**
   * Each static setter assigns the field directly. The field therefore cannot be private and must
   * stay visible from this package.
   */
  public static void injectHostContext(AssetUploadMediaActivity instance,
      AssetUploadMediaActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectKeyboardManager(AssetUploadMediaActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectExoPlayerFactory(AssetUploadMediaActivity instance,
      ExoPlayerFactory exoPlayerFactory) {
    // Assigns the factory the activity can use later to create its player.
    instance.exoPlayerFactory = exoPlayerFactory;
  }

  public static void injectFragmentPagerAdapter(AssetUploadMediaActivity instance,
      MediaUploadFragmentPagerAdapter fragmentPagerAdapter) {
    instance.fragmentPagerAdapter = fragmentPagerAdapter;
  }
}
