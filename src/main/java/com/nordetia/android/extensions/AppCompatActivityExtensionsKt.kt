/*
 * Gives an activity shortcuts that hand fragment transactions to its support fragment manager and
 * send snackbar messages, as text or as a string resource, through
 * SproutSnackbar.showWithFallback.
 */
@file:JvmName("AppCompatActivityExtensionsKt")

package com.nordetia.android.extensions

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.nordetia.android.util.SproutSnackbar

fun AppCompatActivity.addFragmentTransactionWithAnimations(func: (FragmentTransaction) -> FragmentTransaction, tag: String) {
    supportFragmentManager.addOnBackStackWithAnimations(func, tag)
}

    fun AppCompatActivity.showSnackbar(message: String) {
        // The explicit upcast makes overload resolution pick a showWithFallback variant that takes
        // a Context.
        SproutSnackbar.showWithFallback(this as Context, message)
    }

    fun AppCompatActivity.showSnackbar(@StringRes messageId: Int) {
        SproutSnackbar.showWithFallback(this as Context, messageId)
    }
