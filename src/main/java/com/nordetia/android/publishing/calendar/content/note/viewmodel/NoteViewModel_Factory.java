/*
 * Builds NoteViewModel objects for Dagger from four providers: publishing manager, group
 * repository, input form validator and note API mapper. The constructor only stores the providers,
 * and each get call reads all four and hands them to newInstance, which calls the NoteViewModel
 * constructor. When the validator provider is itself backed by InputFormValidator_Factory, every
 * view model gets a newly built validator.
 */
package com.nordetia.android.publishing.calendar.content.note.viewmodel;

import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiMapper;
import com.nordetia.android.publishing.calendar.content.note.util.InputFormValidator;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<InputFormValidator> inputFormValidatorProvider;

  private final Provider<NoteApiMapper> noteApiMapperProvider;

  /**
   * Only keeps the providers; no dependency is resolved until get runs.
   */
  public NoteViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<InputFormValidator> inputFormValidatorProvider,
      Provider<NoteApiMapper> noteApiMapperProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.inputFormValidatorProvider = inputFormValidatorProvider;
    this.noteApiMapperProvider = noteApiMapperProvider;
  }

  /**
   * Asks all four providers on every call, in constructor order, so each call returns a new view
   * model; whether the dependencies inside it are shared depends on how each provider is bound.
   */
  @Override
  public NoteViewModel get() {
    return newInstance(publishingManagerProvider.get(), groupRepositoryProvider.get(), inputFormValidatorProvider.get(), noteApiMapperProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static NoteViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<InputFormValidator> inputFormValidatorProvider,
      Provider<NoteApiMapper> noteApiMapperProvider) {
    return new NoteViewModel_Factory(publishingManagerProvider, groupRepositoryProvider, inputFormValidatorProvider, noteApiMapperProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, for callers that do not go through
   * providers; arguments are passed on unchecked.
   */
  public static NoteViewModel newInstance(PublishingManager publishingManager,
      GroupRepository groupRepository, InputFormValidator inputFormValidator,
      NoteApiMapper noteApiMapper) {
    return new NoteViewModel(publishingManager, groupRepository, inputFormValidator, noteApiMapper);
  }
}
