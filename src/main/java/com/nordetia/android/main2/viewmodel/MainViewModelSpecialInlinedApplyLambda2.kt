/*
 * Observer that hands each selected nav type to the view model, then stores it in the shared
 * AtomicReference so the nav-items observer can re-apply it after a later list update.
 */
package com.nordetia.android.main2.viewmodel

import androidx.lifecycle.Observer

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO

import java.util.concurrent.atomic.AtomicReference

internal class MainViewModelSpecialInlinedApplyLambda2(
    private val cachedSelectedItem: AtomicReference<MainNavigationItemDTO.Type?>,
    private val model: MainViewModel
) : Observer<MainNavigationItemDTO.Type> {
    override fun onChanged(navItemType: MainNavigationItemDTO.Type) {
        model.handleSelectedNavItem(navItemType)
        cachedSelectedItem.set(navItemType)
    }
}
