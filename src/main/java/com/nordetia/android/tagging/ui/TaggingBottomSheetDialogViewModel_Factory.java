/*
 * Builds TaggingBottomSheetDialogViewModel objects for Dagger from five providers: four tagging
 * use cases and the group repository. The constructor and create only store the providers. Each
 * get() resolves all five in argument order and passes them to newInstance, which calls the view
 * model constructor, so every get() yields a new view model. Whether the use cases and repository
 * it receives are shared depends on the providers passed in.
 */
package com.nordetia.android.tagging.ui;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.tagging.domain.GetTagCollectionsUseCase;
import com.nordetia.android.tagging.domain.GetTagsUseCase;
import com.nordetia.android.tagging.domain.SelectedTagsUseCase;
import com.nordetia.android.tagging.domain.TagOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaggingBottomSheetDialogViewModel_Factory implements Factory<TaggingBottomSheetDialogViewModel> {
  // The parameter order of all three methods below must match the view model constructor: selected
  // tags, tags, collections, options, then group repository.
  private final Provider<SelectedTagsUseCase> selectedTagsUseCaseProvider;

  private final Provider<GetTagsUseCase> getTagsUseCaseProvider;

  private final Provider<GetTagCollectionsUseCase> getTagCollectionsUseCaseProvider;

  private final Provider<TagOptionsUseCase> tagOptionsUseCaseProvider;

  // Repository passed straight to the view model, alongside the four use cases.
  private final Provider<GroupRepository> groupRepositoryProvider;

  public TaggingBottomSheetDialogViewModel_Factory(
      Provider<SelectedTagsUseCase> selectedTagsUseCaseProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider,
      Provider<GetTagCollectionsUseCase> getTagCollectionsUseCaseProvider,
      Provider<TagOptionsUseCase> tagOptionsUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.selectedTagsUseCaseProvider = selectedTagsUseCaseProvider;
    this.getTagsUseCaseProvider = getTagsUseCaseProvider;
    this.getTagCollectionsUseCaseProvider = getTagCollectionsUseCaseProvider;
    this.tagOptionsUseCaseProvider = tagOptionsUseCaseProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public TaggingBottomSheetDialogViewModel get() {
    // The arguments are evaluated left to right. If one provider throws, the later providers are
    // not asked and no view model is built.
    return newInstance(selectedTagsUseCaseProvider.get(), getTagsUseCaseProvider.get(), getTagCollectionsUseCaseProvider.get(), tagOptionsUseCaseProvider.get(), groupRepositoryProvider.get());
  }

  public static TaggingBottomSheetDialogViewModel_Factory create(
      Provider<SelectedTagsUseCase> selectedTagsUseCaseProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider,
      Provider<GetTagCollectionsUseCase> getTagCollectionsUseCaseProvider,
      Provider<TagOptionsUseCase> tagOptionsUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new TaggingBottomSheetDialogViewModel_Factory(selectedTagsUseCaseProvider, getTagsUseCaseProvider, getTagCollectionsUseCaseProvider, tagOptionsUseCaseProvider, groupRepositoryProvider);
  }

  // Static path for callers that already hold all five dependencies. It skips the providers
  // entirely.
  public static TaggingBottomSheetDialogViewModel newInstance(
      SelectedTagsUseCase selectedTagsUseCase, GetTagsUseCase getTagsUseCase,
      GetTagCollectionsUseCase getTagCollectionsUseCase, TagOptionsUseCase tagOptionsUseCase,
      GroupRepository groupRepository) {
    return new TaggingBottomSheetDialogViewModel(selectedTagsUseCase, getTagsUseCase, getTagCollectionsUseCase, tagOptionsUseCase, groupRepository);
  }
}
