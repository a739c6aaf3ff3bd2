/*
 * Fills the injectable fields of a MediaAttachmentFragment from ten providers. The constructor or
 * create() stores the providers. injectMembers then calls get() once on each provider and writes
 * each result into the fragment. The three values handled by InjectableFragment_MembersInjector go
 * in first, then the fragment's seven fields are set through the static inject methods here. Those
 * methods assign fields directly, so the fields cannot be private in MediaAttachmentFragment.
 */
package com.nordetia.android.compose.media.upload.view;

import android.app.Activity;

import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.compose.media.upload.model.network.UploadVideoPolicyCommand;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.media.upload.S3VideoUploader;
import com.nordetia.mediapicker.util.MediaUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MediaAttachmentFragment_MembersInjector implements MembersInjector<MediaAttachmentFragment> {
  /**
   * The providers themselves are held, not their values, so nothing is obtained until
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UploadVideoPolicyCommand> uploadPolicyCommandProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  private final Provider<MediaAttachmentAdapter> adapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<S3VideoUploader> s3VideoUploaderProvider;

  /**
   * Takes the ten providers in the same order that injectMembers uses them.
   */
  public MediaAttachmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UploadVideoPolicyCommand> uploadPolicyCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<MediaAttachmentAdapter> adapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<S3VideoUploader> s3VideoUploaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.uploadPolicyCommandProvider = uploadPolicyCommandProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
    this.adapterProvider = adapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.s3VideoUploaderProvider = s3VideoUploaderProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MediaAttachmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UploadVideoPolicyCommand> uploadPolicyCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<MediaAttachmentAdapter> adapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<S3VideoUploader> s3VideoUploaderProvider) {
    return new MediaAttachmentFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, uploadPolicyCommandProvider, s3MediaPreviewCommandProvider, adapterProvider, imageLoaderFactoryProvider, authRepositoryProvider, mediaUtilsProvider, s3VideoUploaderProvider);
  }

  @Override
  public void injectMembers(MediaAttachmentFragment instance) {
    // Each provider is asked once per injectMembers call, so injecting the same fragment again
    // replaces every field with whatever the providers return at that time.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUploadPolicyCommand(instance, uploadPolicyCommandProvider.get());
    injectS3MediaPreviewCommand(instance, s3MediaPreviewCommandProvider.get());
    // Injection does not set the adapter's imageLoader field, so that field stays null until
    // setImageLoader is called on the adapter.
    injectAdapter(instance, adapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectS3VideoUploader(instance, s3VideoUploaderProvider.get());
  }

  /**
   * Each static inject method writes a single field and nothing else, so it can be used on its own
   * to set one dependency.
   */
  public static void injectUploadPolicyCommand(MediaAttachmentFragment instance,
      UploadVideoPolicyCommand uploadPolicyCommand) {
    instance.uploadPolicyCommand = uploadPolicyCommand;
  }

  public static void injectS3MediaPreviewCommand(MediaAttachmentFragment instance,
      S3MediaPreviewCommand s3MediaPreviewCommand) {
    instance.s3MediaPreviewCommand = s3MediaPreviewCommand;
  }

  public static void injectAdapter(MediaAttachmentFragment instance,
      MediaAttachmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoaderFactory(MediaAttachmentFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthRepository(MediaAttachmentFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectMediaUtils(MediaAttachmentFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectS3VideoUploader(MediaAttachmentFragment instance,
      S3VideoUploader s3VideoUploader) {
    instance.s3VideoUploader = s3VideoUploader;
  }
}
