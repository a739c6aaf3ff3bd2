/*
 * Extends the simple row contract with overloads that set up to three optional icons, null meaning
 * none, plus an optional extra count.
 */
package com.nordetia.babylon.components.view.filter.simple

interface FilterSimpleItemWithIcons : FilterSimpleItem {
    fun setIcons(firstIconResId: Int?)
    fun setIcons(firstIconResId: Int?, extraCount: Int)
    fun setIcons(firstIconResId: Int?, secondIconResId: Int?)
    fun setIcons(firstIconResId: Int?, secondIconResId: Int?, extraCount: Int)
    fun setIcons(firstIconResId: Int?, secondIconResId: Int?, thirdIconResId: Int?)
    fun setIcons(firstIconResId: Int?, secondIconResId: Int?, thirdIconResId: Int?, extraCount: Int)
}
