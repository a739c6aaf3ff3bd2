/*
 * Defines an IllegalStateException subtype that always carries the same fixed message.
 */
package com.nordetia.android.legacy.auth.sso.exceptions

class InvalidUserException : IllegalStateException("Invalid user detected.")
