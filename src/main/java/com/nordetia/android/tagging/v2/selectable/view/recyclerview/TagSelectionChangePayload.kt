/*
 * Carries the new row data so the adapter rebinds only its selection.
 */
package com.nordetia.android.tagging.v2.selectable.view.recyclerview

import com.nordetia.android.tagging.v2.selectable.view.TagUIData

sealed class TagSelectionChangePayload {
    data class TagData(val tagData: TagUIData) : TagSelectionChangePayload()
}
