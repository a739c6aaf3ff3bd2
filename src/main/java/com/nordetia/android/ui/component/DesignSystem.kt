/*
 * Declares a marker annotation that can be placed only on functions.
 */
package com.nordetia.android.ui.component

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
annotation class DesignSystem
