/*
 * Missing group list error; NullPointerException handlers also catch it as a subclass.
 */
package com.nordetia.android.data.exceptions

class GroupListNotFoundException: NullPointerException()
