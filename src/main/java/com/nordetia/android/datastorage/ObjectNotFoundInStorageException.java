/*
 * Declares a checked IOException subtype that adds no fields or methods.
 */
package com.nordetia.android.datastorage;

import java.io.IOException;

public class ObjectNotFoundInStorageException extends IOException {
}
