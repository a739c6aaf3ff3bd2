/*
 * Extends NullPointerException, so any NullPointerException catch block also takes it.
 */
package com.nordetia.android.legacy.data.exceptions

class PermissionsNotFoundException : NullPointerException()
