/*
 * Combines chip data and utility bar data into one type.
 */
package com.nordetia.android.legacy.views.chip.utilitybar

import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

interface UtilityBarChip : ChipData, UtilityBarData
