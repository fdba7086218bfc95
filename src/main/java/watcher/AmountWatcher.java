package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.jy.eval.corelib.event.EventBus;

import app.event.misc.EvalExpandedEvent;

/**
 * Watches the amount field of the material rows in RepairOrderListMaterialAdapter: like the price
 * fields there, every edit posts EvalExpandedEvent so that the order's totals are recomputed.
 */
public class AmountWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        EventBus.post(new EvalExpandedEvent());
    }
}
