/*
 * IOException carrying parsed ErrorData, with its message as the exception message.
 */
package com.nordetia.android.legacy.common.exception

import java.io.IOException

class ApiException(val errorData: ErrorData): IOException(errorData.message)
