/*
 * Pager adapter that creates one AssetUploadMediaFragment per page from its position.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MediaUploadFragmentPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Starts at one page; setting it does not notify the pager, so a notify call is needed for the
     * change to show.
     */
    var numPages: Int = 1

    override fun getItemCount(): Int {
        return numPages
    }

    override fun createFragment(position: Int): AssetUploadMediaFragment {
        return AssetUploadMediaFragment.getLaunchIntent(position)
    }
}
