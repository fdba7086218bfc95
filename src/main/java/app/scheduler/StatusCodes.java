/*
 * Two integer status constants; the second is twice the first.
 */
package app.scheduler;

public class StatusCodes {
    public static final int STATUS_FIRST = 0x64;
    public static final int STATUS_SECOND = 0x64 * 0x2;

}
