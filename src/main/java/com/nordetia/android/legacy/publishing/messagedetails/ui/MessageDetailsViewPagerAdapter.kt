/*
 * ViewPager2 adapter backed by two parallel lists. Each fragment added through addFragment becomes
 * a page, and its title is stored at the same index for tab labels and later renames.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MessageDetailsViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    companion object {
        const val DETAILS_TAB_POSITION = 0
        const val COMMENTS_ACTIVITY_TAB_POSITION = 1
    }
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val fragmentTitleList: MutableList<String> = ArrayList()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance rather than building a new one. A position outside the list
     * throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)

    }

    fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

    /**
     * The position must already exist. The whole data set is then refreshed, not just that one
     * item.
     */
    fun updateTitle(position: Int, title: String) {
        fragmentTitleList[position] = title
        notifyDataSetChanged()
    }
}
