package com.nordetia.android.legacy.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.nordetia.android.R

/**
 * Use this extension function to add a fragment to the [FragmentManager] as a back stack and utilize
 * transition animations.
 *
 * An example of this is the following:
 *
 * ```
 * addOnBackStackWithAnimations(
 *     func = { add(R.id.content_container, ExampleFragment(), "MyExampleTag") },
 *     tag = "MyExampleTag"
 * )
 * ```
 */
fun FragmentManager.addOnBackStackWithAnimations(
    func: FragmentTransaction.() -> FragmentTransaction,
    tag: String
) {
    beginTransaction()
        .setCustomAnimations(
            R.anim.transition_enter_from_right,
            R.anim.transition_exit_to_left,
            R.anim.transition_enter_from_left,
            R.anim.transition_exit_to_right
        )
        .func()
        .apply {
            // After the state is saved, a back-stack entry cannot be added. In that case the
            // transaction runs immediately, without a back-stack entry, and may be lost on
            // restore.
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
        .apply {
            // commit() throws if it is called after the state has been saved.
            commit()
        }
}

inline fun FragmentManager.doTransactionNow(func: FragmentTransaction.() -> FragmentTransaction) {

    // commitNow() throws after the state has been saved, so the state-loss variant is used then.
    if (!isStateSaved) {
        beginTransaction()
            .func()
            .apply {
                commitNow()
            }
    } else {
        beginTransaction()
            .func()
            .apply {
                commitNowAllowingStateLoss()
            }
    }
}
