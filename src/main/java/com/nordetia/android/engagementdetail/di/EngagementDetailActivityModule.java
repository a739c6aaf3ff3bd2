/*
 * Wires the engagement detail screen into Dagger. It includes the shared activity module and the
 * tags fragment module, exposes EngagementDetailActivity as a plain Activity, and registers an
 * injector for EngagementDetailFragment that uses EngagementDetailContentModule.
 */
package com.nordetia.android.engagementdetail.di;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.engagementdetail.view.EngagementDetailFragment;
import com.nordetia.android.tagging.v2.common.di.TagsFragmentModule;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = {InjectableActivityModule.class, TagsFragmentModule.class})
public abstract class EngagementDetailActivityModule {

    // The binding is per-activity scoped, so every request for Activity in this scope gets the
    // same EngagementDetailActivity.
    @Binds
    @PerActivity
    abstract Activity activity(EngagementDetailActivity activity);

    @PerFragment
    @ContributesAndroidInjector(modules = EngagementDetailContentModule.class)
    abstract EngagementDetailFragment engagementDetailFragmentInjector();


}
