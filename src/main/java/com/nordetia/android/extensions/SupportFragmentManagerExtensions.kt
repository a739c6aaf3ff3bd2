/*
 * Extensions on FragmentManager that begin a transaction, apply the caller's lambda, and commit
 * the transaction the lambda returns, choosing the commit mode by whether state is saved.
 */
package com.nordetia.android.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.nordetia.android.R

inline fun FragmentManager.addOnBackStackWithAnimations(
    func: FragmentTransaction.() -> FragmentTransaction,
    tag: String
) {
    beginTransaction()
        .setCustomAnimations(
            R.anim.transition_enter_from_right, R.anim.transition_exit_to_left,
            R.anim.transition_enter_from_left, R.anim.transition_exit_to_right
        )
        .func().apply {
            // After state is saved the transaction commits at once allowing state loss and skips
            // the back stack; otherwise it is added under tag and committed asynchronously.
            if (!isStateSaved) {
                addToBackStack(tag)
                commit()
            } else {
                commitNowAllowingStateLoss()
            }
        }
}

inline fun FragmentManager.doTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction()
        .func()
        .commit()
}

inline fun FragmentManager.doTransactionNow(func: FragmentTransaction.() -> FragmentTransaction) {
    if (!isStateSaved) {
        beginTransaction()
            .func()
            .commitNow()
    } else {
        beginTransaction()
            .func()
            .commitNowAllowingStateLoss()
    }
}
