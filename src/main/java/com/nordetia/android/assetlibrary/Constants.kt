/*
 * Keys for extras holding an asset id and a flag for delaying the enter transition.
 */
package com.nordetia.android.assetlibrary

const val EXTRA_ASSET_ID = "extra_asset_id"
const val EXTRA_SHOULD_DELAY_ENTER_TRANSITION = "extra_should_delay_enter_transition"
