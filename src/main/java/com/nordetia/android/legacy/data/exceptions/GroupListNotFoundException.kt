/*
 * Extends NullPointerException, so existing NullPointerException handlers also catch it.
 */
package com.nordetia.android.legacy.data.exceptions

class GroupListNotFoundException : NullPointerException()
