package com.nordetia.android.auth.sso.exceptions

/**
 * Exception for an invalid user: an IllegalStateException with a fixed message.
 */
class InvalidUserException : IllegalStateException("Invalid user detected.")
