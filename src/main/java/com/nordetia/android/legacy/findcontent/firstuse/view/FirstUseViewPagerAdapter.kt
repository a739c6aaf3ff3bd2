/*
 * Supplies the first-use pager's two fragments, category selection first and category
 * customization second.
 */
package com.nordetia.android.legacy.findcontent.firstuse.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesFragment
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesFragment

class FirstUseViewPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position but 0 gets the customize screen; with a count of 2 that is only position 1,
        // the page the activity jumps to.
        return if (position == 0) {
            SelectCategoriesFragment()
        } else {
            CustomizeCategoriesFragment()
        }
    }
}
