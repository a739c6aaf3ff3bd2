/*
 * Marks a chip that also carries UtilityBarData, so it can fill both roles.
 */
package com.nordetia.babylon.components.view.chip.utilitybar

import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

interface UtilityBarChip : ChipData, UtilityBarData {
}
