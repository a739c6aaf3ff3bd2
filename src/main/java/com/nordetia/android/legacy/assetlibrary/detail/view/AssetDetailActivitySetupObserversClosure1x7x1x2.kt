package com.nordetia.android.legacy.assetlibrary.detail.view

import com.google.android.exoplayer2.ExoPlayer

/**
 * Click Handler for [AssetDetailActivity] video click
 *
 * Sends click data to ViewModel
 *
 */
internal class AssetDetailActivitySetupObserversClosure1x7x1x2(
    private val activity: AssetDetailActivity,
    private val player: ExoPlayer?,
) : () -> Unit {

    /**
     * With no player yet, the click reports position 0 so playback starts from the beginning.
     */
    override fun invoke() {
        activity.viewModel.onVideoClicked(player?.currentPosition ?: 0L)
    }
}
