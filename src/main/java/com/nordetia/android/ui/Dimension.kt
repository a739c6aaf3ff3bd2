package com.nordetia.android.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import com.nordetia.android.designsystem.foundation.Dimension
import com.nordetia.android.designsystem.foundation.LocalDimension

/**
 * The dimension tokens that SproutTheme provides (the design system's [Dimension]).
 */
val MaterialTheme.dimension: Dimension
    @Composable
    @ReadOnlyComposable
    get() = LocalDimension.current
