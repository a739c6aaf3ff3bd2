/*
 * Carries a row's new user data as a partial-update payload for RecyclerView diffing.
 */
package com.nordetia.android.legacy.common.views.recyclerview

import com.nordetia.android.legacy.common.views.SproutUserUIData

sealed class SproutUserChangePayload {
    data class SproutUserData(val authorData: SproutUserUIData) : SproutUserChangePayload()
}
