/*
 * A Dagger module that includes the shared support fragment module and supplies one
 * EngagementDetailDiffUtilItemCallback per fragment scope.
 */
package com.nordetia.android.engagementdetail.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback;

import dagger.Provides;

@dagger.Module(
    includes = {
            InjectableSupportFragmentModule.class,
    }
)
public class EngagementDetailFragmentModule {

    // The @PerFragment scope lets every consumer within one fragment scope share the same callback
    // instance.
    @Provides
    @PerFragment
    EngagementDetailDiffUtilItemCallback provideDiffUtilCallback() {
       return new EngagementDetailDiffUtilItemCallback();
    }
}
