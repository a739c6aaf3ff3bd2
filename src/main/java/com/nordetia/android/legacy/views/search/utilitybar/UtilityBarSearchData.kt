/*
 * Marks an item as both a utility bar entry and a search bar source.
 */
package com.nordetia.android.legacy.views.search.utilitybar

import com.nordetia.android.legacy.views.search.SearchBar
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

interface UtilityBarSearchData : UtilityBarData, SearchBar
