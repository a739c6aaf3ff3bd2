package com.nordetia.android.findcontent.common.di;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.findcontent.detail.di.FindContentArticleDetailActivityModule;
import com.nordetia.android.findcontent.detail.view.ArticleDetailActivity;
import com.nordetia.android.findcontent.firstuse.di.FindContentFirstUseActivityModule;
import com.nordetia.android.findcontent.firstuse.view.FindContentFirstUseActivity;
import com.nordetia.android.findcontent.sublist.di.FindContentSubListActivityModule;
import com.nordetia.android.findcontent.sublist.view.SubListArticlesActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Lists the find content activities so that dagger can generate an injector subcomponent for each,
 * using the given activity module.
 *
 * If a new activity is added, it needs to be added here.
 */
@Module
public abstract class FindContentActivityBuilderModule {

    /**
     * Each method generates a subcomponent scoped with PerActivity, so bindings scoped to
     * PerActivity in the listed module live only as long as one activity instance.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {FindContentArticleDetailActivityModule.class})
    abstract ArticleDetailActivity articleDetailActivityInjector();

    /**
     * The sub-list activity gets its own subcomponent, so it shares no PerActivity instances with
     * the detail activity.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {FindContentSubListActivityModule.class})
    abstract SubListArticlesActivity articlesSubListActivityInjector();

    /**
     * Without this entry, injecting FindContentFirstUseActivity fails at runtime, because no
     * injector factory is registered for its class.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {FindContentFirstUseActivityModule.class})
    abstract FindContentFirstUseActivity findContentFirstUseActivityInjector();
}
