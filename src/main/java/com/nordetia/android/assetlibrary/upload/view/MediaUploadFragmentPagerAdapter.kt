/*
 * Pages upload media fragments by position, with the page count taken from numPages.
 */
package com.nordetia.android.assetlibrary.upload.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MediaUploadFragmentPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Starts at one; after changing it, call notifyDataSetChanged so the pager picks up the new
     * count.
     */
    var numPages = 1

    override fun getItem(position: Int): Fragment {
        return AssetUploadMediaFragment.getLaunchIntent(position)
    }

    override fun getCount(): Int {
        return numPages
    }
}
