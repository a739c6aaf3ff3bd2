/*
 * Holds composable lambdas as fields of a nested object, each created once through
 * composableLambdaInstance, so the OutlinedButton preview bodies reuse the same instances. Some
 * fields only show preview text or an icon. Others compose OutlinedButton with those fields as its
 * content or icon, or with enabled set to false. Each field is read only when a body runs, so
 * reassigning one changes what later compositions use.
 */
package com.nordetia.android.designsystem.component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the OutlinedButton previews.
object ComposableSingletons {

    object OutlinedButtonKt {

        /**
         * Wraps the existing outlinedButtonLambda1 block instead of an inline body, and passes
         * false as the tracked flag.
         */
        @Suppress("FunctionName")
        internal var lambda_1: @Composable () -> Unit =
            composableLambdaInstance(307473216, false, outlinedButtonLambda1) as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_2: @Composable () -> Unit =
            composableLambdaInstance(607109238, false) @Composable {
                TextInPreview()
            } as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_3: @Composable () -> Unit =
            composableLambdaInstance(385660055, false) @Composable {
                // remember keeps one empty handler across recompositions, so OutlinedButton gets
                // the same onClick each time instead of a new lambda.
                val onClick = remember { {} }
                // lambda_2 is read when this body runs, not when lambda_3 is created, and it
                // supplies the button's text content.
                OutlinedButton(lambda_2, onClick)
            } as @Composable () -> Unit


        @Suppress("FunctionName")
        internal var lambda_4: @Composable () -> Unit =
            composableLambdaInstance(-1712779781, false) @Composable {
                TextInPreview()
            } as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_5: @Composable () -> Unit =
            composableLambdaInstance(-1566278793, false) @Composable {
                IconInPreview()
            } as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_6: @Composable () -> Unit =
            composableLambdaInstance(222920156, false) @Composable {
                val onClick = remember {
                    {}
                }
                // icon is passed by name, so this button shows lambda_5 next to its lambda_4
                // content.
                OutlinedButton(lambda_4, onClick, icon = lambda_5)
            } as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_7: @Composable () -> Unit =
            composableLambdaInstance(360655122, false) @Composable {
                TextInPreview()
            } as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_8: @Composable () -> Unit =
            composableLambdaInstance(-756388813, false, outlinedButtonLambda10) as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_9: @Composable () -> Unit =
            composableLambdaInstance(1962983319, false, outlinedButtonLambda11) as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_10: @Composable () -> Unit =
            composableLambdaInstance(-2027622125, false, outlinedButtonLambda2) as @Composable () -> Unit

        @Suppress("FunctionName")
        internal var lambda_11: @Composable () -> Unit = composableLambdaInstance(-2069381512, false) @Composable {
            val onClick = remember {
                {}
            }
            // A disabled button whose content comes from lambda_9 and whose icon comes from
            // lambda_10, which wrap the outlinedButtonLambda11 and outlinedButtonLambda2 blocks.
            OutlinedButton(lambda_9, onClick, enabled = false, icon = lambda_10)

        } as @Composable () -> Unit

    }
}
