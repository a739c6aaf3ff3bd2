package com.nordetia.android.legacy.auth.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordetia.android.legacy.auth.twofactor.view.TwoFactorBackupCodeFragment
import com.nordetia.android.legacy.auth.twofactor.view.TwoFactorFragment

class LoginViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Positions are fixed: 0 login, 1 password reset, 2 two-factor code, and LoginActivity
     * navigates by these numbers.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> LoginFragment()
            1 -> PasswordResetFragment()
            2 -> TwoFactorFragment()
            // Any other position shows the backup code view.
            else -> TwoFactorBackupCodeFragment()
        }
    }

    /**
     * Four pages; positions 3 and above all yield the backup code fragment.
     */
    override fun getItemCount(): Int {
        return 4
    }
}
