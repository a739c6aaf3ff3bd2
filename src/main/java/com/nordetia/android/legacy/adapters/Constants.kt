/*
 * Declares one top-level constant, EMPTY, visible to every file in this package.
 */
package com.nordetia.android.legacy.adapters

const val EMPTY = ""
