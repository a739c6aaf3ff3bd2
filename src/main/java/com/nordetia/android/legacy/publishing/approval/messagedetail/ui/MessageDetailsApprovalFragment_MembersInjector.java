/*
 * Fills eight fields of a MessageDetailsApprovalFragment, from its story content adapter to its
 * publishing view model utility, each from its own provider. The constructor or create stores the
 * providers. injectMembers then fetches a value from each provider and writes it through the
 * matching static setter, in the fixed order shown. The setters assign the fragment's fields
 * directly, so they can also place a chosen value on the fragment without any provider.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.views.DialogFactory;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.StoryContentAdapter;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.legacy.util.VideoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsApprovalFragment_MembersInjector implements MembersInjector<MessageDetailsApprovalFragment> {
  private final Provider<StoryContentAdapter> storyContentAdapterProvider;

  /**
   * The MessageDetailsApprovalRepository factory also takes a SproutDisposableManager. Whether the
   * repository and this fragment receive one shared instance depends on the provider's scope.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  /**
   * The eight providers all have distinct types, so passing arguments in the wrong order fails to
   * compile, unlike the two schedulers in the repository factory.
   */
  public MessageDetailsApprovalFragment_MembersInjector(
      Provider<StoryContentAdapter> storyContentAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<VideoUtils> videoUtilsProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    this.storyContentAdapterProvider = storyContentAdapterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.videoUtilsProvider = videoUtilsProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as MembersInjector so that callers
   * depend only on the interface.
   */
  public static MembersInjector<MessageDetailsApprovalFragment> create(
      Provider<StoryContentAdapter> storyContentAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<VideoUtils> videoUtilsProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new MessageDetailsApprovalFragment_MembersInjector(storyContentAdapterProvider, disposableManagerProvider, imageLoaderFactoryProvider, textFormatterProvider, dialogFactoryProvider, authRepositoryProvider, videoUtilsProvider, publishingViewModelUtilityProvider);
  }

  @Override
  public void injectMembers(MessageDetailsApprovalFragment instance) {
    // The adapter is set first and the utility last. No setter reads another field, so the order
    // affects only when each provider runs, not the result.
    injectStoryContentAdapter(instance, storyContentAdapterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectVideoUtils(instance, videoUtilsProvider.get());
    injectPublishingViewModelUtility(instance, publishingViewModelUtilityProvider.get());
  }

  public static void injectStoryContentAdapter(MessageDetailsApprovalFragment instance,
      StoryContentAdapter storyContentAdapter) {
    // Each static setter overwrites its field without any check: calling it twice keeps the last
    // value, and a null argument is stored as null.
    instance.storyContentAdapter = storyContentAdapter;
  }

  public static void injectDisposableManager(MessageDetailsApprovalFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectImageLoaderFactory(MessageDetailsApprovalFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectTextFormatter(MessageDetailsApprovalFragment instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  public static void injectDialogFactory(MessageDetailsApprovalFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectAuthRepository(MessageDetailsApprovalFragment instance,
      AuthRepository authRepository) {
    // Like the other setters, this one writes the field directly, so the fragment's authRepository
    // field must be reachable from this package.
    instance.authRepository = authRepository;
  }

  public static void injectVideoUtils(MessageDetailsApprovalFragment instance,
      VideoUtils videoUtils) {
    instance.videoUtils = videoUtils;
  }

  public static void injectPublishingViewModelUtility(MessageDetailsApprovalFragment instance,
      PublishingViewModelUtility publishingViewModelUtility) {
    instance.publishingViewModelUtility = publishingViewModelUtility;
  }
}
