/*
 * Adds setIcons overloads that take up to three nullable icon resources, some with an
 * additionalCount, for rows that show several icons.
 */
package com.nordetia.android.legacy.views.filter.simple

interface FilterSimpleItemWithIcons: FilterSimpleItem  {
    fun setIcons(iconOne: Int?, iconTwo: Int?)
    fun setIcons(icon: Int?, iconTwo: Int?, additionalCount: Int)
    fun setIcons(icon: Int?, additionalCount: Int)
    fun setIcons(iconOne: Int?)
    fun setIcons(iconOne: Int?, iconTwo: Int?, iconThree: Int?)
    fun setIcons(iconOne: Int?, iconTwo: Int?, iconThree: Int?, additionalCount: Int)
}
