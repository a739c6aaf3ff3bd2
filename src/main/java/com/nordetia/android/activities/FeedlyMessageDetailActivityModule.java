/*
 * Dagger module that binds FeedlyMessageDetailActivity as the Activity for its per-activity scope
 * and pulls in InjectableActivityModule's bindings.
 */
package com.nordetia.android.activities;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {InjectableActivityModule.class})
public abstract class FeedlyMessageDetailActivityModule {
  // With @Binds, any request for Activity in this scope receives the detail activity itself.
  @PerActivity
  @Binds
  abstract Activity activity(FeedlyMessageDetailActivity activity);
}
