package com.nordetia.android.legacy.datastorage;

import java.io.IOException;

/**
 * Exception when the object requested by deserialization is not found
 */

public class ObjectNotFoundInStorageException extends IOException {
}
