/*
 * Injects every field of VideoAttachmentFragment that it fills in, for the Dagger MembersInjector
 * interface. It keeps twelve providers, passed in the same order to both the constructor and
 * create. injectMembers takes one value from each provider and assigns them in a fixed order:
 * three fields declared for injectable fragments, then seven media-attachment fields through
 * MediaAttachmentFragment_MembersInjector, and last the fragment manager and video utilities
 * through this class's own static setters. Whether a get call returns a fresh or shared object
 * depends on how each provider is bound.
 */
package com.nordetia.android.compose.media.upload.view;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.compose.media.upload.model.network.UploadVideoPolicyCommand;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.media.upload.S3VideoUploader;
import com.nordetia.android.util.VideoUtils;
import com.nordetia.mediapicker.util.MediaUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoAttachmentFragment_MembersInjector implements MembersInjector<VideoAttachmentFragment> {
  /**
   * The fields keep the providers themselves, not their values, so nothing is resolved until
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

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  /**
   * Only stores the providers; no get call happens here, so building the injector has no
   * dependency side effects.
   */
  public VideoAttachmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UploadVideoPolicyCommand> uploadPolicyCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<MediaAttachmentAdapter> adapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<S3VideoUploader> s3VideoUploaderProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<VideoUtils> videoUtilsProvider) {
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
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.videoUtilsProvider = videoUtilsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; since every parameter has a
   * distinct provider type, a swapped argument fails to compile.
   */
  public static MembersInjector<VideoAttachmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UploadVideoPolicyCommand> uploadPolicyCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<MediaAttachmentAdapter> adapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<S3VideoUploader> s3VideoUploaderProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<VideoUtils> videoUtilsProvider) {
    return new VideoAttachmentFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, uploadPolicyCommandProvider, s3MediaPreviewCommandProvider, adapterProvider, imageLoaderFactoryProvider, authRepositoryProvider, mediaUtilsProvider, s3VideoUploaderProvider, fragmentManagerProvider, videoUtilsProvider);
  }

  @Override
  public void injectMembers(VideoAttachmentFragment instance) {
    // The base fragment's fields come first, so activityContext and viewModelFactory are already
    // set when the media-attachment fields follow.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These seven fields belong to the media-attachment base class and are written through its
    // injector's static helpers.
    MediaAttachmentFragment_MembersInjector.injectUploadPolicyCommand(instance, uploadPolicyCommandProvider.get());
    MediaAttachmentFragment_MembersInjector.injectS3MediaPreviewCommand(instance, s3MediaPreviewCommandProvider.get());
    MediaAttachmentFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    MediaAttachmentFragment_MembersInjector.injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    MediaAttachmentFragment_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    MediaAttachmentFragment_MembersInjector.injectMediaUtils(instance, mediaUtilsProvider.get());
    MediaAttachmentFragment_MembersInjector.injectS3VideoUploader(instance, s3VideoUploaderProvider.get());
    // The two fields declared on VideoAttachmentFragment itself are set last.
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectVideoUtils(instance, videoUtilsProvider.get());
  }

  /**
   * Writes the package-visible field directly, so any class in this package can use it to inject a
   * single field without running injectMembers.
   */
  public static void injectFragmentManager(VideoAttachmentFragment instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  /**
   * Like injectFragmentManager, assigns the field as given, with no null check.
   */
  public static void injectVideoUtils(VideoAttachmentFragment instance, VideoUtils videoUtils) {
    instance.videoUtils = videoUtils;
  }
}
