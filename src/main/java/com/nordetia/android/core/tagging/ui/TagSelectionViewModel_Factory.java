/*
 * Creates TagSelectionViewModel objects for the dependency-injection graph. The instance keeps a
 * Provider of TagSelectionUseCase. Each get() pulls a use case from that provider and hands it to
 * newInstance, which calls the view model constructor. create() wraps a provider in the same way
 * for callers that use the static form.
 */
package com.nordetia.android.core.tagging.ui;

import com.nordetia.android.core.tagging.domain.TagSelectionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagSelectionViewModel_Factory implements Factory<TagSelectionViewModel> {
  private final Provider<TagSelectionUseCase> tagSelectionUseCaseProvider;

  public TagSelectionViewModel_Factory(
      Provider<TagSelectionUseCase> tagSelectionUseCaseProvider) {
    this.tagSelectionUseCaseProvider = tagSelectionUseCaseProvider;
  }

  @Override
  public TagSelectionViewModel get() {
    // A new view model is built on every call. Whether the use case is shared between them depends
    // on how the provider is scoped.
    return newInstance(tagSelectionUseCaseProvider.get());
  }

  public static TagSelectionViewModel_Factory create(
      Provider<TagSelectionUseCase> tagSelectionUseCaseProvider) {
    return new TagSelectionViewModel_Factory(tagSelectionUseCaseProvider);
  }

  public static TagSelectionViewModel newInstance(TagSelectionUseCase tagSelectionUseCase) {
    return new TagSelectionViewModel(tagSelectionUseCase);
  }
}
