/*
 * Swaps the fragment in the content container for each emitted content tag, reusing a fragment
 * already registered under that tag or else creating one, and records each swap on the back stack
 * under the same tag.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.R
import com.nordetia.android.legacy.compose.domain.ComposeContent

import kotlinx.coroutines.flow.FlowCollector

class ComposeContentCollector(private val activity: ComposeActivity) :
    FlowCollector<ComposeContent> {
    override suspend fun emit(value: ComposeContent) {
        // Only StoryFragment.TAG creates a StoryFragment; any other tag with no existing fragment
        // creates a FeedFragment.
        val fragment = activity.supportFragmentManager.findFragmentByTag(value.tag)
            ?: if (value.tag == StoryFragment.TAG) StoryFragment() else FeedFragment()

        activity.supportFragmentManager.beginTransaction()
            .apply {
                setCustomAnimations(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                setReorderingAllowed(true)
                replace(R.id.content, fragment, value.tag)
                addToBackStack(value.tag)
            }.commit()
        activity.binding.progressBar.bringToFront()
    }
}
