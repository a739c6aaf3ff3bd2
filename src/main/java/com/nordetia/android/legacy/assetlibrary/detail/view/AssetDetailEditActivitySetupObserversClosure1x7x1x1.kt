package com.nordetia.android.legacy.assetlibrary.detail.view

/**
 * Callback that starts the postponed enter transition of [AssetDetailEditActivity]
 *
 */
internal class AssetDetailEditActivitySetupObserversClosure1x7x1x1(private val activity: AssetDetailEditActivity) :
    () -> Unit {

    /**
     * Releases the enter transition that the edit activity postponed; without a call the animation
     * never starts.
     */
    override fun invoke() {
        activity.supportStartPostponedEnterTransition()
    }
}
