/*
 * Chooses which fragment shows a post's media. Both feed view states (Instagram and TikTok) get a
 * FeedFragment, the Instagram story state gets a StoryFragment, and any other state gets null.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.util

import androidx.fragment.app.Fragment
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.FeedFragment
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.StoryFragment
import javax.inject.Inject

class ContentFactory @Inject constructor() {
    /**
     * Builds a new fragment on every call. Callers must handle null for states that have no
     * matching view.
     */
    fun make(viewState: PostMediaContentViewState): Fragment? = when (viewState) {
        is PostMediaContentViewState.FeedItemViewState.InstagramFeedViewState ->
            FeedFragment()
        is PostMediaContentViewState.FeedItemViewState.TiktokFeedViewState ->
            FeedFragment()
        is PostMediaContentViewState.InstagramStoryViewState ->
            StoryFragment()
    else ->  null
    }
}
