package com.nordetia.android.auth.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.nordetia.android.auth.twofactor.view.TwoFactorBackupCodeFragment
import com.nordetia.android.auth.twofactor.view.TwoFactorFragment

class LoginViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Positions are fixed: 0 login, 1 two-factor code, and LoginActivity navigates by these
     * numbers.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> LoginFragment()
            1 -> TwoFactorFragment()
            // Any other position shows the backup code view.
            else -> TwoFactorBackupCodeFragment()
        }
    }

    /**
     * Three pages; positions 2 and above all yield the backup code fragment.
     */
    override fun getCount(): Int {
        return 3
    }
}
