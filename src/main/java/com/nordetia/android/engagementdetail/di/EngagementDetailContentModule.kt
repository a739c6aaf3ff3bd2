/*
 * Dagger module, also pulling in EngagementDetailFragmentModule, that provides one ConcatAdapter
 * per fragment scope by joining the main post adapter and the conversation adapter into a single
 * list.
 */
package com.nordetia.android.engagementdetail.di

import androidx.recyclerview.widget.ConcatAdapter
import com.nordetia.android.application.PerFragment
import com.nordetia.android.engagementdetail.adapter.conversation.EngagementDetailConvoAdapter
import com.nordetia.android.engagementdetail.adapter.mainpost.EngagementDetailMainPostAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier

@Module(includes = [EngagementDetailFragmentModule::class])
class EngagementDetailContentModule {

    @PerFragment
    @Provides
    @EngagementDetailConcatAdapter
    fun provideEngagementDetailConcatAdapter(
            mainPostAdapter: EngagementDetailMainPostAdapter,
            conversationPagingAdapter: EngagementDetailConvoAdapter
    ): ConcatAdapter {
        // Argument order sets row order, so the main post rows come before the conversation rows.
        return ConcatAdapter(mainPostAdapter, conversationPagingAdapter)
    }

    /**
     * Injection sites must carry this qualifier to receive the combined adapter above.
     */
    @Qualifier
    annotation class EngagementDetailConcatAdapter
}
