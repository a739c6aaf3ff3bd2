/*
 * Declares the one injection method a component implements to fill a
 * KotlinMultiplatformPlaygroundActivity's fields.
 */
package com.nordetia.android.legacy.kotlinmultiplatformplayground;

public interface KotlinMultiplatformPlaygroundActivity_GeneratedInjector {
    void injectKotlinMultiplatformPlaygroundActivity(
        KotlinMultiplatformPlaygroundActivity kotlinMultiplatformPlaygroundActivity);
}
