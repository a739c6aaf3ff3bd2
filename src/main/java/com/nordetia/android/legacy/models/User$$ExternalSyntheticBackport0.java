/*
 * Declares an empty final class with no fields or methods.
 */
package com.nordetia.android.legacy.models;

public final class User$$ExternalSyntheticBackport0 {
}
