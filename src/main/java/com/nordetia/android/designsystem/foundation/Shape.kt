/*
 * Supplies the design system's shapes: a Material shape set using the stock defaults, and a leaf
 * outline parsed from a 24-unit path and scaled to the drawn size.
 */
package com.nordetia.android.designsystem.foundation

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.vector.PathParser

val shapes: Shapes = Shapes(
    extraSmall = ShapeDefaults.ExtraSmall,
    small = ShapeDefaults.Small,
    medium = ShapeDefaults.Medium,
    large = ShapeDefaults.Large,
    extraLarge = ShapeDefaults.ExtraLarge,
)

/**
 * The path is parsed again each time an outline is built; a 48x36 size scales it by 2 and 1.5.
 */
val leaf: GenericShape = GenericShape { size, _ ->
    val matrix = Matrix()
    // Sizing matrix
    val path = PathParser().parsePathString(
        "M0 10.6667C0 4.77563 4.77563 0 10.6667 0H24V13.3333C24 19.2244 19.2244 24 13.3333 24H0V10.6667Z"
    ).toPath()
    // The path is drawn on a 24x24 viewport, so scale it to the shape's size.

    matrix.scale(size.width /24f, size.height / 24f)
    // Transform before addPath, so the outline receives the scaled geometry.
    path.transform(matrix)
    addPath(path)
}
