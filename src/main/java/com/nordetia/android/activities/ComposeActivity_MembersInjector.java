/*
 * Fills the injectable fields of a ComposeActivity from fifteen providers. The constructor and
 * create only store the providers. Nothing is resolved until injectMembers runs, and then each
 * provider's get() is called exactly once per activity being injected. Fields declared on
 * superclasses are set first through the InjectableActivity and SproutBaseActivity injectors'
 * static methods, and the activity's own fields follow. Each static inject method assigns one
 * field directly, which requires that field to be visible from this package. Other injectors can
 * call these methods on their own.
 */
package com.nordetia.android.activities;

import com.nordetia.android.adapters.ImageAttachmentAdapter;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.appreview.PlayStoreReviewHelper;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.common.views.DialogFactory;
import com.nordetia.android.compose.media.MediaCapture;
import com.nordetia.android.compose.media.upload.util.MediaAttachmentFactory;
import com.nordetia.android.compose.suggestion.view.SuggestionAutoCompleteAdapter;
import com.nordetia.android.compose.util.ComposeTypeViewManagerFactory;
import com.nordetia.android.compose.view.network.NetworkAdapter;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.listeners.ImageAttachmentAnimationListener;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.TextFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each provider field pairs with one injected field of ComposeActivity. Whether repeated
 * injections share an instance depends on how the provider is scoped, not on this class.
 */
public final class ComposeActivity_MembersInjector implements MembersInjector<ComposeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<NetworkAdapter> networksAdapterProvider;

  private final Provider<SuggestionAutoCompleteAdapter> suggestionAutoCompleteAdapterProvider;

  /**
   * In this graph the ImageAttachmentAdapter is built around the activity's own
   * ImageContentChangedListener binding, so the adapter holds the activity it is injected into.
   */
  private final Provider<ImageAttachmentAdapter> imageAttachmentAdapterProvider;

  private final Provider<ImageAttachmentAnimationListener> imagesAnimationListenerProvider;

  private final Provider<MediaAttachmentFactory> mediaAttachmentFactoryProvider;

  private final Provider<MediaCapture> mediaCaptureProvider;

  private final Provider<ComposeTypeViewManagerFactory> composeTypeViewManagerFactoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Providers are kept unresolved here, so building the injector does not create any dependency or
   * require the activity to exist yet.
   */
  public ComposeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<NetworkAdapter> networksAdapterProvider,
      Provider<SuggestionAutoCompleteAdapter> suggestionAutoCompleteAdapterProvider,
      Provider<ImageAttachmentAdapter> imageAttachmentAdapterProvider,
      Provider<ImageAttachmentAnimationListener> imagesAnimationListenerProvider,
      Provider<MediaAttachmentFactory> mediaAttachmentFactoryProvider,
      Provider<MediaCapture> mediaCaptureProvider,
      Provider<ComposeTypeViewManagerFactory> composeTypeViewManagerFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.playStoreReviewHelperProvider = playStoreReviewHelperProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.networksAdapterProvider = networksAdapterProvider;
    this.suggestionAutoCompleteAdapterProvider = suggestionAutoCompleteAdapterProvider;
    this.imageAttachmentAdapterProvider = imageAttachmentAdapterProvider;
    this.imagesAnimationListenerProvider = imagesAnimationListenerProvider;
    this.mediaAttachmentFactoryProvider = mediaAttachmentFactoryProvider;
    this.mediaCaptureProvider = mediaCaptureProvider;
    this.composeTypeViewManagerFactoryProvider = composeTypeViewManagerFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Static entry point that takes the same fifteen providers, in the same order as the
   * constructor, and returns the injector as a MembersInjector.
   */
  public static MembersInjector<ComposeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<NetworkAdapter> networksAdapterProvider,
      Provider<SuggestionAutoCompleteAdapter> suggestionAutoCompleteAdapterProvider,
      Provider<ImageAttachmentAdapter> imageAttachmentAdapterProvider,
      Provider<ImageAttachmentAnimationListener> imagesAnimationListenerProvider,
      Provider<MediaAttachmentFactory> mediaAttachmentFactoryProvider,
      Provider<MediaCapture> mediaCaptureProvider,
      Provider<ComposeTypeViewManagerFactory> composeTypeViewManagerFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new ComposeActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, playStoreReviewHelperProvider, textFormatterProvider, imageLoaderFactoryProvider, networksAdapterProvider, suggestionAutoCompleteAdapterProvider, imageAttachmentAdapterProvider, imagesAnimationListenerProvider, mediaAttachmentFactoryProvider, mediaCaptureProvider, composeTypeViewManagerFactoryProvider, dialogFactoryProvider);
  }

  /**
   * Resolves and assigns every dependency in one pass. The activity must already be constructed
   * but need not be attached to a window, because only field assignments happen here.
   */
  @Override
  public void injectMembers(ComposeActivity instance) {
    // Superclass fields go first. InjectableActivity's dispatching injector and ViewModel factory
    // are set before the SproutBaseActivity fields and before ComposeActivity's own fields.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // From here on, fields declared on ComposeActivity are assigned by this class's own static
    // methods.
    injectPlayStoreReviewHelper(instance, playStoreReviewHelperProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectNetworksAdapter(instance, networksAdapterProvider.get());
    injectSuggestionAutoCompleteAdapter(instance, suggestionAutoCompleteAdapterProvider.get());
    injectImageAttachmentAdapter(instance, imageAttachmentAdapterProvider.get());
    injectImagesAnimationListener(instance, imagesAnimationListenerProvider.get());
    injectMediaAttachmentFactory(instance, mediaAttachmentFactoryProvider.get());
    injectMediaCapture(instance, mediaCaptureProvider.get());
    injectComposeTypeViewManagerFactory(instance, composeTypeViewManagerFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check: whatever the provider returned is stored as is.
   */
  public static void injectPlayStoreReviewHelper(ComposeActivity instance,
      PlayStoreReviewHelper playStoreReviewHelper) {
    instance.playStoreReviewHelper = playStoreReviewHelper;
  }

  public static void injectTextFormatter(ComposeActivity instance, TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  public static void injectImageLoaderFactory(ComposeActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectNetworksAdapter(ComposeActivity instance, NetworkAdapter networksAdapter) {
    instance.networksAdapter = networksAdapter;
  }

  public static void injectSuggestionAutoCompleteAdapter(ComposeActivity instance,
      SuggestionAutoCompleteAdapter suggestionAutoCompleteAdapter) {
    instance.suggestionAutoCompleteAdapter = suggestionAutoCompleteAdapter;
  }

  /**
   * Callable on its own, for example by a subclass injector, to set just this one field without
   * running the whole injection.
   */
  public static void injectImageAttachmentAdapter(ComposeActivity instance,
      ImageAttachmentAdapter imageAttachmentAdapter) {
    instance.imageAttachmentAdapter = imageAttachmentAdapter;
  }

  public static void injectImagesAnimationListener(ComposeActivity instance,
      ImageAttachmentAnimationListener imagesAnimationListener) {
    instance.imagesAnimationListener = imagesAnimationListener;
  }

  public static void injectMediaAttachmentFactory(ComposeActivity instance,
      MediaAttachmentFactory mediaAttachmentFactory) {
    instance.mediaAttachmentFactory = mediaAttachmentFactory;
  }

  public static void injectMediaCapture(ComposeActivity instance, MediaCapture mediaCapture) {
    instance.mediaCapture = mediaCapture;
  }

  public static void injectComposeTypeViewManagerFactory(ComposeActivity instance,
      ComposeTypeViewManagerFactory composeTypeViewManagerFactory) {
    instance.composeTypeViewManagerFactory = composeTypeViewManagerFactory;
  }

  /**
   * Last of the ComposeActivity fields; nothing else in injectMembers reads the values, so the
   * order only mirrors the class hierarchy.
   */
  public static void injectDialogFactory(ComposeActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
