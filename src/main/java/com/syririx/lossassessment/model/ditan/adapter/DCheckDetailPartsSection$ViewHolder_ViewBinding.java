/*
 * Binds the views of a DCheckDetailPartsSection item row into its ViewHolder and hooks the price
 * field's text changes to the holder's onTextChanged method. The constructor fills each holder
 * field by resource id and registers a TextWatcher on the price EditText that forwards only
 * onTextChanged. unbind nulls the fields, removes that watcher and may run once per binding.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCheckDetailPartsSection$ViewHolder_ViewBinding implements Unbinder {
  private DCheckDetailPartsSection.ViewHolder target;

  /**
   * Kept apart from the holder field so that unbind can still detach the watcher after the
   * holder's fields have been nulled.
   */
  private View priceView;

  /**
   * The forwarding listener, kept so the same instance can be removed in unbind.
   */
  private TextWatcher textWatcher;

  @UiThread
  public DCheckDetailPartsSection$ViewHolder_ViewBinding(final DCheckDetailPartsSection.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    target.tvEvalPrice = Utils.findRequiredViewAsType(source, R.id.tv_eval_price, "field 'tvEvalPrice'", TextView.class);
    // The price view is fetched as a plain View first and then cast, because the same reference is
    // needed both for the holder field and for attaching the listener.
    View view = Utils.findRequiredView(source, R.id.et_check_price, "field 'etCheckPrice' and method 'onTextChanged'");
    target.etCheckPrice = Utils.castView(view, R.id.et_check_price, "field 'etCheckPrice'", EditText.class);

    priceView = view;
    // This watcher is registered inside the holder's ButterKnife.bind call, so it runs before any
    // watcher the holder adds after binding.
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Forwards the change to the holder, where the price input is corrected. The before and
        // after callbacks do nothing.
        target.onTextChanged(s, i, i1, i2);
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.llprice = Utils.findRequiredViewAsType(source, R.id.llprice, "field 'llprice'", LinearLayout.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckDetailPartsSection.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbAllSelect = null;
    target.pic = null;
    target.tvQrCode = null;
    target.tvChangePrice = null;
    target.tvEvalPrice = null;
    target.etCheckPrice = null;
    target.tvRemark = null;
    target.tvBusiness = null;
    target.reason = null;
    target.llprice = null;
    target.ll_reason = null;

    ((TextView) priceView).removeTextChangedListener(textWatcher);
    // The listener has just been detached through priceView; now both references are dropped.
    textWatcher = null;
    priceView = null;
  }
}
