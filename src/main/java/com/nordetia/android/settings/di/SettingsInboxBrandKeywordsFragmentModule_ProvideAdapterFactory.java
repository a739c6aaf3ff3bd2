/*
 * Builds a BrandKeywordsAdapter for InboxBrandKeywordsSettingsFragment. It holds one provider per
 * dependency of SettingsInboxBrandKeywordsFragmentModule.provideAdapter. get() resolves all six
 * providers and passes the values, in order, to the static provideAdapter, which delegates to the
 * module and null-checks the result. Because the Twitter and Instagram adapter providers share a
 * type, only their position in the constructor keeps them apart.
 */
package com.nordetia.android.settings.di;

import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.settings.notificationpreferences.brandkeywords.IntervalHelper;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordsAdapter;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.InboxBrandKeywordsSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInboxBrandKeywordsFragmentModule_ProvideAdapterFactory implements Factory<BrandKeywordsAdapter> {
  /**
   * The fragment supplies the context that the module passes to BrandKeywordsAdapter.
   */
  private final Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<IntervalHelper> intervalHelperProvider;

  /**
   * Expected to yield the seven-entry Twitter interval list. Nothing in this class checks that, so
   * callers must pass the Twitter provider in the fourth constructor slot.
   */
  private final Provider<ArrayAdapter<String>> twitterKeywordsAdapterProvider;

  /**
   * Expected to yield the six-entry Instagram list and must arrive in the fifth constructor slot.
   * Exchanging it with the Twitter provider compiles but swaps the dropdown options.
   */
  private final Provider<ArrayAdapter<String>> instagramKeywordsAdapterProvider;

  /**
   * Supplies the item callback that the adapter uses to compare BrandKeywordViewData entries.
   */
  private final Provider<DiffUtil.ItemCallback<BrandKeywordViewData>> diffUtilProvider;

  public SettingsInboxBrandKeywordsFragmentModule_ProvideAdapterFactory(
      Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<IntervalHelper> intervalHelperProvider,
      Provider<ArrayAdapter<String>> twitterKeywordsAdapterProvider,
      Provider<ArrayAdapter<String>> instagramKeywordsAdapterProvider,
      Provider<DiffUtil.ItemCallback<BrandKeywordViewData>> diffUtilProvider) {
    this.fragmentProvider = fragmentProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.intervalHelperProvider = intervalHelperProvider;
    this.twitterKeywordsAdapterProvider = twitterKeywordsAdapterProvider;
    this.instagramKeywordsAdapterProvider = instagramKeywordsAdapterProvider;
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public BrandKeywordsAdapter get() {
    // Every provider is queried on each call, so each call yields a new BrandKeywordsAdapter along
    // with whatever new dependencies those providers create.
    return provideAdapter(fragmentProvider.get(), layoutInflaterProvider.get(), intervalHelperProvider.get(), twitterKeywordsAdapterProvider.get(), instagramKeywordsAdapterProvider.get(), diffUtilProvider.get());
  }

  /**
   * Parameter order matches the constructor exactly. This matters for the two ArrayAdapter
   * providers, which the type system cannot tell apart.
   */
  public static SettingsInboxBrandKeywordsFragmentModule_ProvideAdapterFactory create(
      Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<IntervalHelper> intervalHelperProvider,
      Provider<ArrayAdapter<String>> twitterKeywordsAdapterProvider,
      Provider<ArrayAdapter<String>> instagramKeywordsAdapterProvider,
      Provider<DiffUtil.ItemCallback<BrandKeywordViewData>> diffUtilProvider) {
    return new SettingsInboxBrandKeywordsFragmentModule_ProvideAdapterFactory(fragmentProvider, layoutInflaterProvider, intervalHelperProvider, twitterKeywordsAdapterProvider, instagramKeywordsAdapterProvider, diffUtilProvider);
  }

  public static BrandKeywordsAdapter provideAdapter(InboxBrandKeywordsSettingsFragment fragment,
      LayoutInflater layoutInflater, IntervalHelper intervalHelper,
      ArrayAdapter<String> twitterKeywordsAdapter, ArrayAdapter<String> instagramKeywordsAdapter,
      DiffUtil.ItemCallback<BrandKeywordViewData> diffUtil) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(SettingsInboxBrandKeywordsFragmentModule.provideAdapter(fragment, layoutInflater, intervalHelper, twitterKeywordsAdapter, instagramKeywordsAdapter, diffUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
