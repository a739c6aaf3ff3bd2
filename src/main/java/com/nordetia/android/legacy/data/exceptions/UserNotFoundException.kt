/*
 * Extends NullPointerException, so catches of NullPointerException also receive it.
 */
package com.nordetia.android.legacy.data.exceptions

class UserNotFoundException : NullPointerException()
