/*
 * Supplies three SSO pages in order: SSOLoginFragment, SSOIdpAuthFragment and SSOErrorFragment.
 * Any position outside 0 to 2 yields a new login fragment.
 */
package com.nordetia.android.auth.sso.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

internal class SSOViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = 3
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SSOLoginFragment()
            1 -> SSOIdpAuthFragment()
            2 -> SSOErrorFragment()
            else -> SSOLoginFragment()
        }
    }
}
