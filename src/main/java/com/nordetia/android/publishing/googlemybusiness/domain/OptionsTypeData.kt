/*
 * Pairs an options type with whether it is currently selected.
 */
package com.nordetia.android.publishing.googlemybusiness.domain

data class OptionsTypeData(
  val type: OptionsType,
  val isSelected: Boolean
)
