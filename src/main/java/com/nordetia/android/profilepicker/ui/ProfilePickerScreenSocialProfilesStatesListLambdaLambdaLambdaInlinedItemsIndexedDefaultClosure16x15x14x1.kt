/*
 * Key function for an indexed lazy list: maps a position to the caller's key for the item there.
 */
package com.nordetia.android.profilepicker.ui

class ProfilePickerScreenSocialProfilesStatesListLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x14x1(
    private val key: (Int, SocialProfilesState) -> Any,
    private val items: List<SocialProfilesState>,
): (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
