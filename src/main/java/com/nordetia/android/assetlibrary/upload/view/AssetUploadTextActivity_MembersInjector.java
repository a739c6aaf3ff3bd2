/*
 * Dagger members injector that fills the fields of AssetUploadTextActivity. It keeps one provider
 * for each field. injectMembers first runs the InjectableActivity and SproutBaseActivity injectors
 * for the fields those types declare, then sets the host context, keyboard manager, popup factory
 * and text context adapter declared on this activity. Each value is read from its provider just
 * before it is assigned. The static inject methods each set a single field and can be used on
 * their own.
 */
package com.nordetia.android.assetlibrary.upload.view;

import android.widget.ArrayAdapter;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.common.views.ListPopupWindowFactory;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.KeyboardManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetUploadTextActivity_MembersInjector implements MembersInjector<AssetUploadTextActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<AssetUploadTextActivity> hostContextProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Supplies the string popup factory that AssetUploadTextActivityModule builds from the bound
   * Activity.
   */
  private final Provider<ListPopupWindowFactory<String>> popupFactoryProvider;

  /**
   * Supplies the adapter holding the compose, reply and compose-and-reply entries in that order.
   */
  private final Provider<ArrayAdapter<String>> textContextAdapterProvider;

  public AssetUploadTextActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetUploadTextActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ListPopupWindowFactory<String>> popupFactoryProvider,
      Provider<ArrayAdapter<String>> textContextAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.popupFactoryProvider = popupFactoryProvider;
    this.textContextAdapterProvider = textContextAdapterProvider;
  }

  /**
   * Static creator used when the graph is wired. The parameter order must match the constructor's,
   * because several providers share similar types.
   */
  public static MembersInjector<AssetUploadTextActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetUploadTextActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ListPopupWindowFactory<String>> popupFactoryProvider,
      Provider<ArrayAdapter<String>> textContextAdapterProvider) {
    return new AssetUploadTextActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, hostContextProvider, keyboardManagerProvider, popupFactoryProvider, textContextAdapterProvider);
  }

  @Override
  public void injectMembers(AssetUploadTextActivity instance) {
    // Supertype fields are set before this class's own fields.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The disposable manager and global data repository are declared on SproutBaseActivity, so
    // that class's injector writes them.
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // From here on, only fields declared on AssetUploadTextActivity are set.
    injectHostContext(instance, hostContextProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    // The popup factory and the adapter are both PerActivity bindings. Repeat injection within one
    // activity component therefore sets the same two objects.
    injectPopupFactory(instance, popupFactoryProvider.get());
    // Set last, so a failure in any earlier provider leaves the adapter unset.
    injectTextContextAdapter(instance, textContextAdapterProvider.get());
  }

  /**
   * Each static setter assigns its field directly. Those fields must not be private and must stay
   * visible from this package.
   */
  public static void injectHostContext(AssetUploadTextActivity instance,
      AssetUploadTextActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectKeyboardManager(AssetUploadTextActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectPopupFactory(AssetUploadTextActivity instance,
      ListPopupWindowFactory<String> popupFactory) {
    instance.popupFactory = popupFactory;
  }

  /**
   * Replaces any adapter already in the field. Code holding the old reference keeps using the old
   * adapter.
   */
  public static void injectTextContextAdapter(AssetUploadTextActivity instance,
      ArrayAdapter<String> textContextAdapter) {
    instance.textContextAdapter = textContextAdapter;
  }
}
