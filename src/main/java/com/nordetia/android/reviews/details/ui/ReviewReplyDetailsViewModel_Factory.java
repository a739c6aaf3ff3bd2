/*
 * Builds ReviewReplyDetailsViewModel instances for the injection graph from fourteen dependency
 * providers. The constructor, or the static create(), stores one Provider per dependency without
 * resolving any of them. Each get() then resolves every provider and hands the values to
 * newInstance, which calls the view model constructor. newInstance can also be called directly by
 * code that already holds the fourteen dependencies. The provider fields are final and set once,
 * so one factory can serve any number of get() calls.
 */
package com.nordetia.android.reviews.details.ui;

import com.nordetia.android.core.inlineActions.domain.BasicInlineActionUseCase;
import com.nordetia.android.core.inlineActions.domain.TagInlineActionUseCase;
import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.compose.util.validator.FeedMediaValidator;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.reviews.details.data.ReviewDetailsRepository;
import com.nordetia.android.reviews.details.domain.GetReviewDetailsFocusedMessageUseCase;
import com.nordetia.android.reviews.details.domain.GetReviewDetailsReplyListUseCase;
import com.nordetia.android.reviews.details.domain.PostReviewDetailsSendReplyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this class can be passed wherever a
 * Provider<ReviewReplyDetailsViewModel> is expected, and it lets the graph build the view model on
 * demand.
 */
public final class ReviewReplyDetailsViewModel_Factory implements Factory<ReviewReplyDetailsViewModel> {
  /**
   * Each field holds a provider rather than a resolved value. Resolution waits until get(), so a
   * dependency bound without a scope yields a fresh object for every view model built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Supplies the review details repository. The view model receives it third in newInstance, and
   * that position must match the view model constructor.
   */
  private final Provider<ReviewDetailsRepository> reviewDetailsRepositoryProvider;

  private final Provider<PermissionRepository> permissionsRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * Three provider fields cover the focused-message, reply-list and send-reply use cases. They are
   * resolved in this order, sixth to eighth, in get().
   */
  private final Provider<GetReviewDetailsFocusedMessageUseCase> getReviewDetailsFocusedMessageUseCaseProvider;

  private final Provider<GetReviewDetailsReplyListUseCase> getReviewDetailsReplyListUseCaseProvider;

  private final Provider<PostReviewDetailsSendReplyUseCase> postReviewDetailsSendReplyUseCaseProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<FeedMediaValidator> feedMediaValidatorProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  /**
   * The coroutine dispatchers are resolved like every other dependency. The view model receives
   * whatever this provider returns at the moment get() runs.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider;

  private final Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider;

  /**
   * Only stores references and calls nothing, so wiring the graph builds no repositories or use
   * cases. The parameter order must stay aligned with create() and with the argument order used in
   * get().
   */
  public ReviewReplyDetailsViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ReviewDetailsRepository> reviewDetailsRepositoryProvider,
      Provider<PermissionRepository> permissionsRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GetReviewDetailsFocusedMessageUseCase> getReviewDetailsFocusedMessageUseCaseProvider,
      Provider<GetReviewDetailsReplyListUseCase> getReviewDetailsReplyListUseCaseProvider,
      Provider<PostReviewDetailsSendReplyUseCase> postReviewDetailsSendReplyUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<FeedMediaValidator> feedMediaValidatorProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider,
      Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.reviewDetailsRepositoryProvider = reviewDetailsRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.getReviewDetailsFocusedMessageUseCaseProvider = getReviewDetailsFocusedMessageUseCaseProvider;
    this.getReviewDetailsReplyListUseCaseProvider = getReviewDetailsReplyListUseCaseProvider;
    this.postReviewDetailsSendReplyUseCaseProvider = postReviewDetailsSendReplyUseCaseProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.feedMediaValidatorProvider = feedMediaValidatorProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.basicInlineActionUseCaseProvider = basicInlineActionUseCaseProvider;
    this.tagInlineActionUseCaseProvider = tagInlineActionUseCaseProvider;
  }

  @Override
  public ReviewReplyDetailsViewModel get() {
    // Calls get() on all fourteen providers, left to right in constructor-parameter order, on
    // every call. Two calls therefore return two distinct view models, while the dependencies
    // inside them are shared only if their providers are scoped. If any provider throws, the
    // exception propagates and no view model is created.
    return newInstance(userRepositoryProvider.get(), groupRepositoryProvider.get(), reviewDetailsRepositoryProvider.get(), permissionsRepositoryProvider.get(), publishingManagerProvider.get(), getReviewDetailsFocusedMessageUseCaseProvider.get(), getReviewDetailsReplyListUseCaseProvider.get(), postReviewDetailsSendReplyUseCaseProvider.get(), textFormatterProvider.get(), feedMediaValidatorProvider.get(), mediaUtilsProvider.get(), dispatchersProvider.get(), basicInlineActionUseCaseProvider.get(), tagInlineActionUseCaseProvider.get());
  }

  /**
   * A static counterpart of the constructor. It adds no caching, so each call returns a separate
   * factory holding the same providers.
   */
  public static ReviewReplyDetailsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ReviewDetailsRepository> reviewDetailsRepositoryProvider,
      Provider<PermissionRepository> permissionsRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GetReviewDetailsFocusedMessageUseCase> getReviewDetailsFocusedMessageUseCaseProvider,
      Provider<GetReviewDetailsReplyListUseCase> getReviewDetailsReplyListUseCaseProvider,
      Provider<PostReviewDetailsSendReplyUseCase> postReviewDetailsSendReplyUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<FeedMediaValidator> feedMediaValidatorProvider,
      Provider<MediaUtils> mediaUtilsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider,
      Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider) {
    // Forwards the providers unchanged. The result behaves exactly as if the constructor had been
    // called directly.
    return new ReviewReplyDetailsViewModel_Factory(userRepositoryProvider, groupRepositoryProvider, reviewDetailsRepositoryProvider, permissionsRepositoryProvider, publishingManagerProvider, getReviewDetailsFocusedMessageUseCaseProvider, getReviewDetailsReplyListUseCaseProvider, postReviewDetailsSendReplyUseCaseProvider, textFormatterProvider, feedMediaValidatorProvider, mediaUtilsProvider, dispatchersProvider, basicInlineActionUseCaseProvider, tagInlineActionUseCaseProvider);
  }

  /**
   * The arguments are positional and are passed straight through. Because every parameter here has
   * a distinct type, a reordering would fail to compile rather than silently swap values. A change
   * to the view model constructor's signature requires matching edits here, in get(), in create()
   * and in the fields.
   */
  public static ReviewReplyDetailsViewModel newInstance(UserRepository userRepository,
      GroupRepository groupRepository, ReviewDetailsRepository reviewDetailsRepository,
      PermissionRepository permissionsRepository, PublishingManager publishingManager,
      GetReviewDetailsFocusedMessageUseCase getReviewDetailsFocusedMessageUseCase,
      GetReviewDetailsReplyListUseCase getReviewDetailsReplyListUseCase,
      PostReviewDetailsSendReplyUseCase postReviewDetailsSendReplyUseCase,
      TextFormatter textFormatter, FeedMediaValidator feedMediaValidator, MediaUtils mediaUtils,
      CoroutineDispatchers dispatchers, BasicInlineActionUseCase basicInlineActionUseCase,
      TagInlineActionUseCase tagInlineActionUseCase) {
    // Builds the view model with the fourteen values in the order received and adds no checks. Any
    // handling of null or invalid dependencies is left to the view model constructor.
    return new ReviewReplyDetailsViewModel(userRepository, groupRepository, reviewDetailsRepository, permissionsRepository, publishingManager, getReviewDetailsFocusedMessageUseCase, getReviewDetailsReplyListUseCase, postReviewDetailsSendReplyUseCase, textFormatter, feedMediaValidator, mediaUtils, dispatchers, basicInlineActionUseCase, tagInlineActionUseCase);
  }
}
