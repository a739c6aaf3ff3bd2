/*
 * Declares the sublist activity bindings. It exposes SubListArticlesActivity as a plain Activity
 * and builds a ConcatAdapter that stacks the article list above its loading adapter. It also pulls
 * in the InjectableActivityModule and SubListFilterModule bindings for any component that installs
 * it.
 */
package com.nordetia.android.findcontent.sublist.di;

import android.app.Activity;

import androidx.recyclerview.widget.ConcatAdapter;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.findcontent.sublist.filter.di.SubListFilterModule;
import com.nordetia.android.findcontent.sublist.view.SubListArticlesActivity;
import com.nordetia.android.findcontent.sublist.view.recyclerview.SubListArticlesAdapter;
import com.nordetia.android.findcontent.sublist.view.recyclerview.SubListArticlesLoadingAdapter;

import dagger.Binds;
import dagger.Provides;

@dagger.Module(includes = {InjectableActivityModule.class, SubListFilterModule.class})
public abstract class FindContentSubListActivityModule {

    @Binds
    @PerActivity
    abstract Activity activity(SubListArticlesActivity activity);

    // ConcatAdapter shows its child adapters in argument order, so the loading adapter's rows
    // always follow every article row. Swapping the arguments would put them at the top.
    @PerActivity
    @Provides
    static ConcatAdapter provideAdapter(SubListArticlesAdapter articlesAdapter, SubListArticlesLoadingAdapter loadingAdapter) {
        return new ConcatAdapter(articlesAdapter, loadingAdapter);
    }
}
