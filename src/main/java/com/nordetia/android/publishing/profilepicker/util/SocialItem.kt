/*
 * Pairs a network type with its item in the picker list.
 */
package com.nordetia.android.publishing.profilepicker.util

import com.nordetia.android.socialnetworks.SocialEnum
import com.nordetia.expandablerecyclerview.data.Item

data class SocialItem(
    val social: SocialEnum,
    val item: Item,
)
