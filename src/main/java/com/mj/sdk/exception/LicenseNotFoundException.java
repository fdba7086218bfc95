package com.mj.sdk.exception;

/**
 * Thrown when no licence file for the parts SDK can be found on the device.
 */
public class LicenseNotFoundException extends Exception {

    public LicenseNotFoundException() {
        super();
    }

    public LicenseNotFoundException(String message) {
        super(message);
    }

    public LicenseNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
