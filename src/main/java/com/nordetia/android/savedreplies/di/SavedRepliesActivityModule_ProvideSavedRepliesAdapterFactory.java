/*
 * Exposes SavedRepliesActivityModule's provideSavedRepliesAdapter method as a Dagger Factory; it
 * holds the module instance and asks it for an adapter on every get().
 */
package com.nordetia.android.savedreplies.di;

import com.nordetia.android.savedreplies.SavedRepliesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedRepliesActivityModule_ProvideSavedRepliesAdapterFactory implements Factory<SavedRepliesAdapter> {
  private final SavedRepliesActivityModule module;

  public SavedRepliesActivityModule_ProvideSavedRepliesAdapterFactory(
      SavedRepliesActivityModule module) {
    this.module = module;
  }

  @Override
  public SavedRepliesAdapter get() {
    return provideSavedRepliesAdapter(module);
  }

  public static SavedRepliesActivityModule_ProvideSavedRepliesAdapterFactory create(
      SavedRepliesActivityModule module) {
    return new SavedRepliesActivityModule_ProvideSavedRepliesAdapterFactory(module);
  }

  public static SavedRepliesAdapter provideSavedRepliesAdapter(
      SavedRepliesActivityModule instance) {
    // The module method is not marked nullable, so a null return throws a NullPointerException
    // with this message here, instead of passing null on to whoever injects the adapter.
    return Preconditions.checkNotNull(instance.provideSavedRepliesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
