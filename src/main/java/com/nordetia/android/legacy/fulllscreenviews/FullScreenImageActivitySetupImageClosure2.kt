package com.nordetia.android.legacy.fulllscreenviews

import androidx.viewpager.widget.ViewPager

import com.ortiz.touchview.TouchImageView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.adapters.ImagePagerAdapter

/**
 * Handles tooling/management for when the page for the full-screen viewer when changed.
 *
 * @param imagePagerAdapter The adapter attached to the viewPager.
 */
class FullScreenImageActivitySetupImageClosure2(
    private val imagePagerAdapter: ImagePagerAdapter,
    private val activity: FullScreenImageActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No-op
    }
    override fun onPageSelected(position: Int) {
        // Page numbers are shown 1-based while the position is 0-based, so position 2 of 5 items
        // reads as "3" of "5".
        val sName = activity.getString(R.string.x_of_n, (position + 1).toString(), imagePagerAdapter.count.toString())
        val actionBar = activity.supportActionBar
        actionBar?.title = sName
        // getChildAt indexes the pager's current child views, not adapter positions; it yields
        // null when no child sits at that index, hence the safe call.
        val view = activity.binding.viewPager.getChildAt(position)
        view?.transitionName = activity.resources.getString(R.string.key_transition_image)
        // Marks that a page change happened, so onPageScrollStateChanged resets zoom only once per
        // change rather than on every idle state.
        activity.viewModel.pageChanged = true
    }
    override fun onPageScrollStateChanged(state: Int) {
        // Reset zoom once scrolling has settled after a page change
        if (state == ViewPager.SCROLL_STATE_IDLE && activity.viewModel.pageChanged) {
            // Child 0 is taken without a null check, so this assumes the pager holds at least one
            // child once scrolling is idle.
            val touchImageView =
                activity.binding.viewPager.getChildAt(0).findViewById<TouchImageView>(R.id.image)
            if (touchImageView.isZoomed) {
                touchImageView.resetZoom()
            }
            activity.viewModel.pageChanged = false
        }
    }
}
