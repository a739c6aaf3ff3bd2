/*
 * Supplies NoteViewModel instances to Dagger from four providers, one for each constructor
 * argument. get resolves every provider and passes the results to newInstance in this order:
 * publishing manager, group repository, form validator, API mapper. newInstance calls the
 * constructor in the same order, so each get returns a new view model.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.viewmodel;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiMapper;
import com.nordetia.android.legacy.publishing.calendar.content.note.util.InputFormValidator;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<InputFormValidator> inputFormValidatorProvider;

  private final Provider<NoteApiMapper> noteApiMapperProvider;

  public NoteViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<InputFormValidator> inputFormValidatorProvider,
      Provider<NoteApiMapper> noteApiMapperProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.inputFormValidatorProvider = inputFormValidatorProvider;
    this.noteApiMapperProvider = noteApiMapperProvider;
  }

  @Override
  public NoteViewModel get() {
    // Each provider is asked again on every call. Whether the dependencies are shared between view
    // models depends on how those providers are scoped, not on this factory.
    return newInstance(publishingManagerProvider.get(), groupRepositoryProvider.get(), inputFormValidatorProvider.get(), noteApiMapperProvider.get());
  }

  public static NoteViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<InputFormValidator> inputFormValidatorProvider,
      Provider<NoteApiMapper> noteApiMapperProvider) {
    return new NoteViewModel_Factory(publishingManagerProvider, groupRepositoryProvider, inputFormValidatorProvider, noteApiMapperProvider);
  }

  /**
   * The argument order must match the NoteViewModel constructor. All four types differ, so a swap
   * fails to compile instead of passing the wrong objects.
   */
  public static NoteViewModel newInstance(PublishingManager publishingManager,
      GroupRepository groupRepository, InputFormValidator inputFormValidator,
      NoteApiMapper noteApiMapper) {
    return new NoteViewModel(publishingManager, groupRepository, inputFormValidator, noteApiMapper);
  }
}
