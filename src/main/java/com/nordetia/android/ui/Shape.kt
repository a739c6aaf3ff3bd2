/*
 * Builds a clip outline with rounded top-left and bottom-right corners and square other corners by
 * scaling a fixed 24×24 vector path to the requested size, and a Material Shapes set made only of
 * ShapeDefaults.
 */
package com.nordetia.android.ui

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.vector.PathParser

val leaf =
    GenericShape { size, _ ->
        val svgWidth = 24
        val svgHeight = 24

        // Float division maps the 24-unit path box onto the layout, e.g. 48×96 px gives scaleX 2
        // and scaleY 4, so the outline stretches instead of keeping its aspect.
        val scaleX = size.width / svgWidth
        val scaleY = size.height / svgHeight

        val leaf = Matrix()
        leaf.scale(scaleX, scaleY)

        val path =
            PathParser()
                .parsePathString(
                    "M0 10.6667C0 4.77563 4.77563 0 10.6667 0H24V13.3333C24 19.2244 19.2244 24 13.3333 24H0V10.6667Z",
                ).toPath()
        path.transform(leaf)

        addPath(path)
    }

val Shapes =
    Shapes(
        extraSmall = ShapeDefaults.ExtraSmall,
        small = ShapeDefaults.Small,
        medium = ShapeDefaults.Medium,
        large = ShapeDefaults.Large,
        extraLarge = ShapeDefaults.ExtraLarge,
    )
