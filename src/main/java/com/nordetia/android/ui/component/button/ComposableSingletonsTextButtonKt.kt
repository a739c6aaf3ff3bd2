/*
 * Holds eleven composable lambdas, each built by composableLambdaInstance around one Function2
 * object, so every one is created once, when this singleton first initializes, and shared from
 * then on. Three of them, lambda_3, lambda_6 and lambda_11, wrap objects that call TextButton, and
 * those objects read other fields of this object as TextButton's arguments. lambda_2 and lambda_4
 * call TextInPreview, and lambda_5 calls IconInPreview.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsTextButtonKt {
    /**
     * The integer is the key composableLambdaInstance uses to identify this lambda, and false is
     * its tracked flag. The cast exposes the result as a plain Function2.
     */
    internal val lambda_1: Function2<Composer?, Int, Unit> = composableLambdaInstance(1098720839, false,
        ComposableSingletonsTextButtonKtClosure
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_2: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1488513390, false,
        TextButtonLambda4
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_3: Function2<Composer?, Int, Unit> = composableLambdaInstance(-941811362, false,
        TextButtonLambda5
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_4: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1162299177, false,
        TextButtonLambda6
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_5: Function2<Composer?, Int, Unit> = composableLambdaInstance(-144741549, false,
        TextButtonLambda7
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_6: Function2<Composer?, Int, Unit> = composableLambdaInstance(232339619, false,
        TextButtonLambda8
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_7: Function2<Composer?, Int, Unit> = composableLambdaInstance(1784170798, false,
        TextButtonLambda9
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_8: Function2<Composer?, Int, Unit> = composableLambdaInstance(1146404858, false,
        ComposableSingletonsTextButtonKtClosure10
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_9: Function2<Composer?, Int, Unit> = composableLambdaInstance(-28855181, false,
        ComposableSingletonsTextButtonKtClosure11
    ) as Function2<Composer?, Int, Unit>

    internal val lambda_10: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1690162449, false,
        ComposableSingletonsTextButtonKtClosure2
    ) as Function2<Composer?, Int, Unit>

    /**
     * TextButtonLambda3 reads lambda_9 and lambda_10 only when it is invoked, after this object
     * has finished initializing, so declaring this field last does not matter.
     */
    internal val lambda_11: Function2<Composer?, Int, Unit> = composableLambdaInstance(1258399807, false,
        TextButtonLambda3
    ) as Function2<Composer?, Int, Unit>
}
