/*
 * Holds the id, title, icon and callback that FABFactory.create takes.
 */
package com.nordetia.android.legacy.main2.view.fab

data class FabItemData(val viewId: Int, val titleResId: Int, val iconResId: Int, val onClick: () -> Unit)
