/*
 * Supplies the two first-use pages. Position 0 is the category selection and any other position is
 * the customize page; with a count of 2, only positions 0 and 1 are asked for.
 */
package com.nordetia.android.findcontent.firstuse.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesFragment
import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesFragment

class FirstUseViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = when(position) {
        0 -> SelectCategoriesFragment()
        else -> CustomizeCategoriesFragment()
    }

    override fun getCount(): Int = 2
}
