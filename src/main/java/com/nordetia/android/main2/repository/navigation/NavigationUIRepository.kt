/*
 * Supplies NavigationUIItem entries: a Flow of available lists, or one item by index through a
 * suspend call.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.main2.view.navigationdrawer.NavigationUIItem

import kotlinx.coroutines.flow.Flow

interface NavigationUIRepository {
    fun getAvailableNavigationUIItemsFlow(): Flow<List<NavigationUIItem>>
    suspend fun getNavItem(index: Int): NavigationUIItem
}
