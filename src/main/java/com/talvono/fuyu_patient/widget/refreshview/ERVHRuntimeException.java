/*
 * An unchecked exception type whose four constructors pass an optional message and cause straight
 * to RuntimeException.
 */
package com.talvono.fuyu_patient.widget.refreshview;

public class ERVHRuntimeException extends RuntimeException {

    public ERVHRuntimeException() {
    }

    public ERVHRuntimeException(Throwable cause) {
        super(cause);
    }

    public ERVHRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ERVHRuntimeException(String message) {
        super(message);
    }
}
