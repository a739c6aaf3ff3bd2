package com.nordetia.android.legacy.auth.sso.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SSOInterruptViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment = when (position) {
        // Position 1 is the IDP page and position 2 the error page; any other position, including
        // 0, yields the interrupt page.
        1 -> SSOIdpAuthFragment()
        2 -> SSOErrorFragment()
        else -> SSOInterruptFragment()
    }
}
