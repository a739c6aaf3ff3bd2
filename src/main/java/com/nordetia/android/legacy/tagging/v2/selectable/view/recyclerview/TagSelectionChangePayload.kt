/*
 * A payload type that carries an updated tag row for a partial rebind.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view.recyclerview

import com.nordetia.android.legacy.tagging.v2.selectable.view.TagUIData

sealed class TagSelectionChangePayload {

    data class TagData(val tagData: TagUIData) : TagSelectionChangePayload()
}
