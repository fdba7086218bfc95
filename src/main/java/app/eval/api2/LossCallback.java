/*
 * Single-method interface that receives a LossReport through onResult.
 */
package app.eval.api2;

import app.eval.payload.LossReport;

public interface LossCallback {
    void onResult(LossReport lossReport);
}
