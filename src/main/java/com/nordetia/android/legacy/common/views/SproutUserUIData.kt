package com.nordetia.android.legacy.common.views

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

/**
 * Equality and copy() compare all fields, so isSelected or isOnline changes yield unequal
 * instances.
 */
data class SproutUserUIData(
    val author: SproutUserDTO,
    val title: String,
    val avatarUrl: String,
    val isOnline: Boolean, // this will be use to indicate if user online
    val isSelected: Boolean,
    val isLoggedInUser: Boolean = false)
