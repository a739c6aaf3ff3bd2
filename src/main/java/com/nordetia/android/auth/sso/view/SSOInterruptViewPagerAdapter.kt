package com.nordetia.android.auth.sso.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Three fixed pages: 0 interrupt, 1 IdP login, 2 error; any other position also yields the
 * interrupt page.
 */
class SSOInterruptViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return if (position == 1) {
            SSOIdpAuthFragment()
        } else if (position == 2) {
            SSOErrorFragment()
        } else {
            SSOInterruptFragment()
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
