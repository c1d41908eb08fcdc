// Stands in for the User Messaging Platform's FormError (com.google.android.ump.FormError).
package com.google.android.ump;

public final class FormError {
    /** FormError.ErrorCode of the real library. */
    public static final int INTERNET_ERROR = 2;
    public static final int INVALID_OPERATION = 3;

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
