/*
 * Marker interface with no members, giving bottom sheet dialogs one shared type.
 */
package com.nordetia.android.legacy.views.bottomsheet.dialog

interface BottomSheetDialog
