/*
 * Side of the row that setButtonLayoutConstraints constrains the button to.
 */
package com.nordetia.android.legacy.views.filter

enum class ButtonGravity { START, END }
