/*
 * Immutable per-network profile data: id, avatar, two labels, validity and whether it is selected.
 */
package com.nordetia.android.profilepicker.ui

import android.net.Uri
import com.nordetia.android.legacy.util.Label

data class ProfileState(
	val networkId: Int,
	val avatarUri: Uri,
	val title: Label,
	val subtitle: Label,
	val isValid: Boolean,
	val isSelected: Boolean
)
