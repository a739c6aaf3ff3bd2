/*
 * Names the Feed and Story compose screens, each carrying its fragment's TAG constant as its tag.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.view.FeedFragment
import com.nordetia.android.legacy.compose.view.StoryFragment

sealed class ComposeContent private constructor(val tag : String) {
    object Feed : ComposeContent(FeedFragment.TAG)
    object Story : ComposeContent(StoryFragment.TAG)
}
