/*
 * Pairs a social network value with its icon item, with data-class value equality and copy.
 */
package com.nordetia.android.legacy.publishing.profilepicker.util

import com.nordetia.android.legacy.data.Item
import com.nordetia.android.legacy.socialnetworks.SocialEnum

data class SocialItem(
    val social: SocialEnum,
    val item: Item.IconItem
)
