/*
 * Injects the androidInjector field of PinterestBoardActivity. injectMembers pulls a
 * DispatchingAndroidInjector from the stored provider and passes it to injectAndroidInjector,
 * which assigns it to the field directly.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinterestBoardActivity_MembersInjector implements MembersInjector<PinterestBoardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PinterestBoardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PinterestBoardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PinterestBoardActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PinterestBoardActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  // Can be called on its own when an injector is already in hand. It writes the field without
  // checks, so a null argument leaves the field null.
  public static void injectAndroidInjector(PinterestBoardActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
