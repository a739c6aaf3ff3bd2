/*
 * Gives the drawer's pager exactly two pages. Position 0 creates the navigation content fragment,
 * and any other position creates a GroupPickerFragment.
 */
package com.nordetia.android.main2.view.navigationdrawer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.nordetia.android.main2.view.grouppicker.view.GroupPickerFragment

class NavigationDrawerContentViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> NavigationDrawerContentFragment()
            else -> GroupPickerFragment()
        }
    }

    override fun getCount(): Int = 2
}
