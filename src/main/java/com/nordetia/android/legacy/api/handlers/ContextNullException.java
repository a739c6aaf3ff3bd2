/*
 * Checked exception with no message or fields, thrown under that name.
 */
package com.nordetia.android.legacy.api.handlers;

public class ContextNullException extends Exception {
}
