/*
 * Declares one integer constant that is private to this file and cannot be read from outside it.
 */
package com.nordetia.android.views.components

private const val UNKNOWN_NETWORK_ID = 0
