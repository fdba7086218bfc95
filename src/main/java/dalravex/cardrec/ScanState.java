/*
 * Outcomes of a scan, switched on by CardScanManager when delivering results.
 */
package dalravex.cardrec;

public enum ScanState {
    SCAN_SUCCESS,
    SCAN_FAILED,
    SCAN_CANCEL
}
