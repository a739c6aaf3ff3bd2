/*
 * Error consumer that logs the throwable together with the nav item type captured at construction,
 * so the failing selection can be identified in the log.
 */
package com.nordetia.android.main2.viewmodel

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class MainViewModelOnClickNavItemDisposableClosure2(private val navigationItemType: MainNavigationItemDTO.Type) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "Failed to selected nav item: $navigationItemType")
    }

}
