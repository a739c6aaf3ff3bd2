/*
 * Wraps the static provider method of MessageDetailsActivityModule as a Dagger Factory. get()
 * pulls a FragmentManager from its provider and hands it to the module method; the static helper
 * then checks the result for null. create() is simply another way to construct it.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsActivityModule_ProvideMessageDetailsViewPagerAdapterFactory
    implements Factory<MessageDetailsViewPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public MessageDetailsActivityModule_ProvideMessageDetailsViewPagerAdapterFactory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MessageDetailsViewPagerAdapter get() {
    // get() keeps no instance; each call builds a fresh adapter around the manager the provider
    // returns at that moment.
    return provideMessageDetailsViewPagerAdapter(fragmentManagerProvider.get());
  }

  public static MessageDetailsActivityModule_ProvideMessageDetailsViewPagerAdapterFactory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MessageDetailsActivityModule_ProvideMessageDetailsViewPagerAdapterFactory(fragmentManagerProvider);
  }

  public static MessageDetailsViewPagerAdapter provideMessageDetailsViewPagerAdapter(
      FragmentManager fragmentManager) {
    // A null adapter from the module method throws NullPointerException here with the message
    // below, so it never reaches the activity's field.
    return Preconditions.checkNotNull(
        MessageDetailsActivityModule.provideMessageDetailsViewPagerAdapter(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
