package com.nordetia.android.legacy.assetlibrary.detail.view

/**
 * Callback that starts the postponed enter transition of [AssetDetailActivity]
 *
 */
internal class AssetDetailActivitySetupObserversClosure1x7x1x1(private val activity: AssetDetailActivity) :
    () -> Unit {

    /**
     * Releases the enter transition that the activity postponed; without a call the shared element
     * animation never starts.
     */
    override fun invoke() {
        activity.supportStartPostponedEnterTransition()
    }
}
