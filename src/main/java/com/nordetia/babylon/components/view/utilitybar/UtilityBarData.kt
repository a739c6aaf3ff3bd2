/*
 * Describes one utility bar entry: label, optional icon, state, colours, click action and view id.
 */
package com.nordetia.babylon.components.view.utilitybar

interface UtilityBarData {
    val title: String
    val iconResId: Int?
    val isEnabled: Boolean
    val isActive: Boolean
    val activeColorId: Int
    val activeColorBackgroundId: Int
    val onClick: () -> Unit
    val viewId: Int
}
