/*
 * Holds thirty-nine composable lambdas as fields of one object, each built by
 * composableLambdaInstance from a key, tracked = false and a block object. Each is exposed as a
 * function that takes a Composer and an Int of change flags. The fields are set when the object is
 * first used and then kept, so every read returns the same instance unless a field is reassigned.
 * Code that passes one of them as a composable parameter therefore gives the runtime an identical
 * value on each recomposition. The block each field wraps follows the string order of the field
 * names, not their numbers.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Every field is a var, so any one can be replaced at run time. A caller that reads the field
 * afterwards gets the new lambda, while a caller that kept a reference to the old one keeps using
 * it.
 */
internal object ComposableSingletonsButtonGalleryKt {
  /**
   * key is the group key the runtime records for this lambda's content, and no two fields in this
   * object share a key. With tracked = false the lambda does not record the scopes that call it,
   * so a later change of its block does not invalidate them. The cast exposes the result as a
   * plain two-argument function.
   */
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1787400066,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure
  ) as Function2<Composer, Int, Unit>

  /**
   * The block's suffix is not this field's number. Suffixes follow the string order of the names
   * (lambda_1, lambda_10 … lambda_19, lambda_2, lambda_20 …), so lambda_2 is twelfth in that order
   * and takes Closure12.
   */
  internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 21451877,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure12
  ) as Function2<Composer, Int, Unit>

  /**
   * In that order lambda_3 comes after lambda_2 and lambda_20 to lambda_29, which makes it
   * twenty-third, hence Closure23.
   */
  internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 758100356,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure23
  ) as Function2<Composer, Int, Unit>

  internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -16733387,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure34
  ) as Function2<Composer, Int, Unit>

  /**
   * From lambda_5 to lambda_9 the suffix runs 35 to 39, because these single-digit names sort
   * after every two-digit one.
   */
  internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 640207371,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure35
  ) as Function2<Composer, Int, Unit>

  internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1381992984,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure36
  ) as Function2<Composer, Int, Unit>

  internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 116419783,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure37
  ) as Function2<Composer, Int, Unit>

  internal var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1407161282,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure38
  ) as Function2<Composer, Int, Unit>

  internal var lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -2000765451,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure39
  ) as Function2<Composer, Int, Unit>

  /**
   * lambda_10 sorts right after lambda_1, so it wraps Closure2, and lambda_10 to lambda_19 take
   * Closure2 to Closure11.
   */
  internal var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1219434427,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure2
  ) as Function2<Composer, Int, Unit>

  internal var lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 105632434,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure3
  ) as Function2<Composer, Int, Unit>

  internal var lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1298000059,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure4
  ) as Function2<Composer, Int, Unit>

  internal var lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1719714290,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure5
  ) as Function2<Composer, Int, Unit>

  internal var lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 655390841,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure6
  ) as Function2<Composer, Int, Unit>

  internal var lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 153591099,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure7
  ) as Function2<Composer, Int, Unit>

  internal var lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -768058766,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure8
  ) as Function2<Composer, Int, Unit>

  internal var lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1730745541,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure9
  ) as Function2<Composer, Int, Unit>

  internal var lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1442199218,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure10
  ) as Function2<Composer, Int, Unit>

  internal var lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -353451138,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure11
  ) as Function2<Composer, Int, Unit>

  /**
   * lambda_20 to lambda_29 take Closure13 to Closure22, since lambda_2 already holds Closure12.
   */
  internal var lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -224770187,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure13
  ) as Function2<Composer, Int, Unit>

  internal var lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -2066007182,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure14
  ) as Function2<Composer, Int, Unit>

  internal var lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -2033359711,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure15
  ) as Function2<Composer, Int, Unit>

  internal var lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1212146429,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure16
  ) as Function2<Composer, Int, Unit>

  internal var lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -2000601576,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure17
  ) as Function2<Composer, Int, Unit>

  internal var lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1674366131,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure18
  ) as Function2<Composer, Int, Unit>

  internal var lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1215457932,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure19
  ) as Function2<Composer, Int, Unit>

  internal var lambda_27: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 81727608,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure20
  ) as Function2<Composer, Int, Unit>

  internal var lambda_28: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1800041757,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure21
  ) as Function2<Composer, Int, Unit>

  internal var lambda_29: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1043151297,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure22
  ) as Function2<Composer, Int, Unit>

  /**
   * lambda_30 to lambda_39 take Closure24 to Closure33, following lambda_3 at Closure23.
   */
  internal var lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -2119955942,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure24
  ) as Function2<Composer, Int, Unit>

  internal var lambda_31: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1284395765,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure25
  ) as Function2<Composer, Int, Unit>

  internal var lambda_32: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -597696906,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure26
  ) as Function2<Composer, Int, Unit>

  internal var lambda_33: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1377409926,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure27
  ) as Function2<Composer, Int, Unit>

  internal var lambda_34: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1964607521,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure28
  ) as Function2<Composer, Int, Unit>

  internal var lambda_35: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 724233622,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure29
  ) as Function2<Composer, Int, Unit>

  internal var lambda_36: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 568573142,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure30
  ) as Function2<Composer, Int, Unit>

  internal var lambda_37: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1623361242,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure31
  ) as Function2<Composer, Int, Unit>

  internal var lambda_38: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -1025400627,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure32
  ) as Function2<Composer, Int, Unit>

  /**
   * This field is last in declaration order but not last in block order, since lambda_9 holds
   * Closure39. A new field needs a key that differs from all those above.
   */
  internal var lambda_39: Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = -986318383,
    tracked = false,
    block = ComposableSingletonsButtonGalleryKtClosure33
  ) as Function2<Composer, Int, Unit>
}
