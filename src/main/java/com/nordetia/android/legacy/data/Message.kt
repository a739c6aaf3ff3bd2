/*
 * Base for messages shown with a group or item, carrying one label.
 */
package com.nordetia.android.legacy.data

import com.nordetia.android.legacy.util.Label

abstract class Message(val label: Label)
