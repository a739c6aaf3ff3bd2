package com.nordetia.android.designsystem.annotation

/**
 * Marks a function as a component of the design system.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class DesignSystem
