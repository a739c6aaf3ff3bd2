/*
 * Builds TagSelectionViewModelImpl from a selection repository, the publishing message manager, a
 * provider of compose request data and a disposable manager. The other three dependencies are
 * resolved first, but the request data is passed on as the Provider itself. The view model
 * therefore decides when, and how often, to read it.
 */
package com.nordetia.android.tagging.v2.selectable.viewmodel;

import com.nordetia.android.publishing.repository.PublishingMessageManager;
import com.nordetia.android.publishing.repository.domain.ComposeRequestData;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.tagging.v2.selectable.repository.TagSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagSelectionViewModelImpl_Factory implements Factory<TagSelectionViewModelImpl> {
  private final Provider<TagSelectionRepository> selectionRepositoryProvider;

  private final Provider<PublishingMessageManager> publishingMessageManagerProvider;

  /**
   * Kept as a Provider and never resolved in this class; it is forwarded unchanged to the
   * constructor.
   */
  private final Provider<ComposeRequestData> requestDataProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public TagSelectionViewModelImpl_Factory(
      Provider<TagSelectionRepository> selectionRepositoryProvider,
      Provider<PublishingMessageManager> publishingMessageManagerProvider,
      Provider<ComposeRequestData> requestDataProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.publishingMessageManagerProvider = publishingMessageManagerProvider;
    this.requestDataProvider = requestDataProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public TagSelectionViewModelImpl get() {
    // Three providers are resolved here, at construction time, while requestDataProvider is passed
    // through unresolved. A missing or failing request data binding therefore shows up only when
    // the view model calls get() on it.
    return newInstance(selectionRepositoryProvider.get(), publishingMessageManagerProvider.get(), requestDataProvider, disposableManagerProvider.get());
  }

  public static TagSelectionViewModelImpl_Factory create(
      Provider<TagSelectionRepository> selectionRepositoryProvider,
      Provider<PublishingMessageManager> publishingMessageManagerProvider,
      Provider<ComposeRequestData> requestDataProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new TagSelectionViewModelImpl_Factory(selectionRepositoryProvider, publishingMessageManagerProvider, requestDataProvider, disposableManagerProvider);
  }

  /**
   * Takes a Provider rather than a ComposeRequestData, so a direct caller must wrap its value in a
   * Provider.
   */
  public static TagSelectionViewModelImpl newInstance(TagSelectionRepository selectionRepository,
      PublishingMessageManager publishingMessageManager,
      Provider<ComposeRequestData> requestDataProvider, SproutDisposableManager disposableManager) {
    return new TagSelectionViewModelImpl(selectionRepository, publishingMessageManager, requestDataProvider, disposableManager);
  }
}
