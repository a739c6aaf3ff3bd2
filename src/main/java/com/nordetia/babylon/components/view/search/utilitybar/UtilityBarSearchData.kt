/*
 * Joins the utility bar data and search bar contracts into one type.
 */
package com.nordetia.babylon.components.view.search.utilitybar

import com.nordetia.babylon.components.view.search.SearchBar
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

interface UtilityBarSearchData : UtilityBarData, SearchBar
