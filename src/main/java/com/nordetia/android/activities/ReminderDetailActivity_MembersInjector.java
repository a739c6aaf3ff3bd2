/*
 * Fills the injectable fields of a ReminderDetailActivity from fourteen providers supplied at
 * construction. injectMembers takes one value from each provider and passes it to a static setter.
 * The first two values go through InjectableActivity_MembersInjector and the next two through
 * SproutBaseActivity_MembersInjector. The remaining ten go through this class's own setters, which
 * write package-visible fields on the activity directly. The providers are kept as given, so every
 * injectMembers call asks them again.
 */
package com.nordetia.android.activities;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.appreview.PlayStoreReviewHelper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.image.ImageDownloader;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.media.video.VideoDownloader;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.usermodal.ThingsToRememberModal;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReminderDetailActivity_MembersInjector implements MembersInjector<ReminderDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the ViewModelFactory field inherited from InjectableActivity; viewModelFactoryProvider2
   * has the same type but feeds the activity's own viewModelFactory field, so the two are told
   * apart only by position.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Same type as viewModelFactoryProvider, so a swap between the two in the constructor would
   * still compile and would silently send each factory to the other field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider2;

  private final Provider<ThingsToRememberModal> thingsToRememberModalProvider;

  private final Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider;

  private final Provider<ImageDownloader> imageDownloadManagerProvider;

  private final Provider<VideoDownloader> videoDownloadManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Arguments are positional and the second and fifth share the type Provider<ViewModelFactory>,
   * so callers must keep this exact order; all providers are stored without null checks.
   */
  public ReminderDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<ThingsToRememberModal> thingsToRememberModalProvider,
      Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider,
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<VideoDownloader> videoDownloadManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.thingsToRememberModalProvider = thingsToRememberModalProvider;
    this.playStoreReviewHelperProvider = playStoreReviewHelperProvider;
    this.imageDownloadManagerProvider = imageDownloadManagerProvider;
    this.videoDownloadManagerProvider = videoDownloadManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector as the
   * MembersInjector interface so callers depend only on that type.
   */
  public static MembersInjector<ReminderDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<ThingsToRememberModal> thingsToRememberModalProvider,
      Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider,
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<VideoDownloader> videoDownloadManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new ReminderDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, viewModelFactoryProvider2, thingsToRememberModalProvider, playStoreReviewHelperProvider, imageDownloadManagerProvider, videoDownloadManagerProvider, imageLoaderFactoryProvider, sharedPrefsProvider, authRepositoryProvider, clientProvider, mapperProvider);
  }

  /**
   * Base-class fields are filled first, InjectableActivity's and then SproutBaseActivity's, before
   * the activity's own; each provider's get() runs once per call, and if one throws, the fields
   * set before it stay assigned while the rest stay unset.
   */
  @Override
  public void injectMembers(ReminderDetailActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // Assigns the second ViewModelFactory to ReminderDetailActivity's own field, which is separate
    // from the inherited field set two steps earlier.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectThingsToRememberModal(instance, thingsToRememberModalProvider.get());
    injectPlayStoreReviewHelper(instance, playStoreReviewHelperProvider.get());
    injectImageDownloadManager(instance, imageDownloadManagerProvider.get());
    injectVideoDownloadManager(instance, videoDownloadManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectClient(instance, clientProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * Public and static so code holding an activity and a factory can set this single field without
   * building the whole injector; there is no null check, so a null is stored as is.
   */
  public static void injectViewModelFactory(ReminderDetailActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites any value already in the field, so injecting twice keeps the last provider result.
   */
  public static void injectThingsToRememberModal(ReminderDetailActivity instance,
      ThingsToRememberModal thingsToRememberModal) {
    instance.thingsToRememberModal = thingsToRememberModal;
  }

  public static void injectPlayStoreReviewHelper(ReminderDetailActivity instance,
      PlayStoreReviewHelper playStoreReviewHelper) {
    instance.playStoreReviewHelper = playStoreReviewHelper;
  }

  public static void injectImageDownloadManager(ReminderDetailActivity instance,
      ImageDownloader imageDownloadManager) {
    instance.imageDownloadManager = imageDownloadManager;
  }

  public static void injectVideoDownloadManager(ReminderDetailActivity instance,
      VideoDownloader videoDownloadManager) {
    instance.videoDownloadManager = videoDownloadManager;
  }

  public static void injectImageLoaderFactory(ReminderDetailActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * Stores whatever SharedPreferences the provider returns; which preferences file that is depends
   * on the provider's binding, not on this class.
   */
  public static void injectSharedPrefs(ReminderDetailActivity instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectAuthRepository(ReminderDetailActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * The HTTP client and the Jackson mapper below are stored as plain references; this class
   * neither configures nor closes them.
   */
  public static void injectClient(ReminderDetailActivity instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectMapper(ReminderDetailActivity instance, ObjectMapper mapper) {
    instance.mapper = mapper;
  }
}
