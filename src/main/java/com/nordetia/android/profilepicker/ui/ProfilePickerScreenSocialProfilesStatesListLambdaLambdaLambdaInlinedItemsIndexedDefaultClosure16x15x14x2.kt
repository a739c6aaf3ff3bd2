/*
 * Content-type function for the same list: reads the item at the index, then returns null.
 */
package com.nordetia.android.profilepicker.ui

class ProfilePickerScreenSocialProfilesStatesListLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x14x2(
    private val items: List<SocialProfilesState>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Items have no content type.
        return null
    }
}
