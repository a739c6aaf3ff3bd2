/*
 * Pairs a social network enum value with the profile state that goes with it.
 */
package com.nordetia.android.profilepicker.ui

import com.nordetia.android.legacy.socialnetworks.SocialEnum

data class SocialItem(
	val social: SocialEnum,
	val profile: ProfileState
)
