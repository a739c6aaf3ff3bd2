/*
 * Builds SavedRepliesRepository for Dagger from a SavedRepliesCommand provider and a
 * GlobalDataRepository provider. The constructor and create() only keep the providers and resolve
 * nothing. When get() runs, it fetches one value from each provider and passes them to
 * newInstance, which is a plain constructor call.
 */
package com.nordetia.android.savedreplies;

import com.nordetia.android.api.commands.SavedRepliesCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedRepliesRepository_Factory implements Factory<SavedRepliesRepository> {
  private final Provider<SavedRepliesCommand> savedRepliesCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public SavedRepliesRepository_Factory(
      Provider<SavedRepliesCommand> savedRepliesCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.savedRepliesCommandProvider = savedRepliesCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public SavedRepliesRepository get() {
    // The command is resolved before the global repository, matching the constructor's parameter
    // order, and both are fetched again on each get(). A provider that fails here stops the
    // repository from being built.
    return newInstance(savedRepliesCommandProvider.get(), globalDataRepositoryProvider.get());
  }

  public static SavedRepliesRepository_Factory create(
      Provider<SavedRepliesCommand> savedRepliesCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new SavedRepliesRepository_Factory(savedRepliesCommandProvider, globalDataRepositoryProvider);
  }

  public static SavedRepliesRepository newInstance(SavedRepliesCommand savedRepliesCommand,
      GlobalDataRepository globalDataRepository) {
    return new SavedRepliesRepository(savedRepliesCommand, globalDataRepository);
  }
}
