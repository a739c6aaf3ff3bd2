/*
 * Declares how navigation drawer items are supplied: as a live flow of the available list, or one
 * item looked up by index.
 */
package com.nordetia.android.legacy.main2.repository.navigation

import com.nordetia.android.legacy.main2.view.navigationdrawer.NavigationUIItem
import kotlinx.coroutines.flow.Flow

interface NavigationUIRepository {
    fun getAvailableNavigationUIItemsFlow(): Flow<List<NavigationUIItem>>
    suspend fun getNavItem(index: Int): NavigationUIItem?
}
