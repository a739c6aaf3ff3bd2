/*
 * Provides the screen's ConcatAdapter to Dagger. It resolves the main post adapter and the
 * conversation adapter, then calls provideEngagementDetailConcatAdapter on the
 * EngagementDetailContentModule instance held here. The module is passed in rather than built
 * here, so the caller's instance is the one whose method runs. The result is null-checked before
 * it is returned.
 */
package com.nordetia.android.engagementdetail.di;

import androidx.recyclerview.widget.ConcatAdapter;

import com.nordetia.android.engagementdetail.adapter.conversation.EngagementDetailConvoAdapter;
import com.nordetia.android.engagementdetail.adapter.mainpost.EngagementDetailMainPostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementDetailContentModule_ProvideEngagementDetailConcatAdapterFactory implements Factory<ConcatAdapter> {
  /**
   * The module must be held because provideEngagementDetailConcatAdapter is an instance method,
   * not a static one.
   */
  private final EngagementDetailContentModule module;

  private final Provider<EngagementDetailMainPostAdapter> mainPostAdapterProvider;

  private final Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider;

  public EngagementDetailContentModule_ProvideEngagementDetailConcatAdapterFactory(
      EngagementDetailContentModule module,
      Provider<EngagementDetailMainPostAdapter> mainPostAdapterProvider,
      Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider) {
    this.module = module;
    this.mainPostAdapterProvider = mainPostAdapterProvider;
    this.conversationPagingAdapterProvider = conversationPagingAdapterProvider;
  }

  @Override
  public ConcatAdapter get() {
    // Both adapter providers are resolved on each call, so the scoping of those bindings decides
    // whether the ConcatAdapter wraps shared adapters or fresh ones.
    return provideEngagementDetailConcatAdapter(module, mainPostAdapterProvider.get(), conversationPagingAdapterProvider.get());
  }

  public static EngagementDetailContentModule_ProvideEngagementDetailConcatAdapterFactory create(
      EngagementDetailContentModule module,
      Provider<EngagementDetailMainPostAdapter> mainPostAdapterProvider,
      Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider) {
    return new EngagementDetailContentModule_ProvideEngagementDetailConcatAdapterFactory(module, mainPostAdapterProvider, conversationPagingAdapterProvider);
  }

  public static ConcatAdapter provideEngagementDetailConcatAdapter(
      EngagementDetailContentModule instance, EngagementDetailMainPostAdapter mainPostAdapter,
      EngagementDetailConvoAdapter conversationPagingAdapter) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing null to an injection site.
    return Preconditions.checkNotNull(instance.provideEngagementDetailConcatAdapter(mainPostAdapter, conversationPagingAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
