/*
 * Observer that forwards each new nav item list into a mediator LiveData as a drawer setup event.
 * It then re-applies the last selected nav type, which it shares through an AtomicReference with
 * the selection observer. This way a selection made before the list arrived is not lost.
 */
package com.nordetia.android.main2.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.navigationdrawer.NavigationDrawerUIEvent
import com.nordetia.android.main2.view.navigationdrawer.NavigationUIItem

import java.util.concurrent.atomic.AtomicReference

internal class MainViewModelSpecialInlinedApplyLambda1(
    private val liveData: MediatorLiveData<Any>,
    private val cachedSelectedItem: AtomicReference<MainNavigationItemDTO.Type?>,
    private val model: MainViewModel
) : Observer<List<NavigationUIItem>> {
    override fun onChanged(navItems: List<NavigationUIItem>) {
        // Wrap the nav items in a drawer setup event
        liveData.value = Event(NavigationDrawerUIEvent.SetupNavItems(navItems))
        // A null reference means no selection has been observed yet, so only the setup event is
        // emitted.
        cachedSelectedItem.get()?.let { navItemType ->
            // Re-apply the cached selection once the nav items are set
            model.handleSelectedNavItem(navItemType)
        }
    }
}
