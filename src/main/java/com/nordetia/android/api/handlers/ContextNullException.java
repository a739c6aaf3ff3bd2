/*
 * Checked exception with no fields of its own; handlers catch it around getContext().
 */
package com.nordetia.android.api.handlers;

public class ContextNullException extends Exception {
    }
