/*
 * Backs a two-page ViewPager2 inside a FragmentActivity: position 0 builds a
 * NavigationDrawerContentFragment and position 1 a GroupPickerFragment. FragmentStateAdapter
 * creates and restores these fragments as pages change.
 */
package com.nordetia.android.legacy.main2.view.navigationdrawer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.nordetia.android.legacy.main2.view.grouppicker.view.GroupPickerFragment

class NavigationDrawerContentViewPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) NavigationDrawerContentFragment() else GroupPickerFragment()
}
