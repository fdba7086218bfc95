/*
 * Connects DWaitDetialActivity's detail form to its layout. 31 target fields receive text views,
 * edit boxes, image views, layouts and a RecyclerView, and 15 views get debounced click listeners,
 * each calling a distinct no-argument method on the activity. Twelve of the clickable views are
 * also stored in target fields; llpart, back and submission are held only in this binding. The
 * constructor must finish before unbind, and unbind may run once: it nulls every target field,
 * then uses the binding's own view references to detach all 15 listeners, releasing the activity
 * captured by each anonymous listener.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DWaitDetialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to detect a repeated call.
   */
  private DWaitDetialActivity target;

  /**
   * One private reference per clickable view, kept so unbind can reach views whose target fields
   * it has already nulled, as well as the three views that have no target field.
   */
  private View llxiulichangView;

  private View areaView;

  private View quanzeView;

  private View zhuzeView;

  private View tongzeView;

  private View cizeView;

  private View wuzeView;

  private View fengxianView;

  private View nofengxianView;

  private View anjianinfoView;

  private View xiulichanginfoView;

  private View lllpianquView;

  private View llpartView;

  private View backView;

  private View submissionView;

  @UiThread
  public DWaitDetialActivity_ViewBinding(DWaitDetialActivity target) {
    // Looks views up under the window's decor view, so the activity must have set its content view
    // first; otherwise the first lookup, zhipei, throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and the first missing id or mismatched class throws
   * IllegalStateException with the given field or method description. Fields and listeners
   * assigned before that point stay on the activity.
   */
  @UiThread
  public DWaitDetialActivity_ViewBinding(final DWaitDetialActivity target, View source) {
    this.target = target;

    View view;
    target.zhipei = Utils.findRequiredViewAsType(source, R.id.zhipei, "field 'zhipei'", TextView.class);
    target.rigist = Utils.findRequiredViewAsType(source, R.id.rigist, "field 'rigist'", TextView.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.plate = Utils.findRequiredViewAsType(source, R.id.plate, "field 'plate'", TextView.class);
    target.tvCarBand = Utils.findRequiredViewAsType(source, R.id.tv_car_band, "field 'tvCarBand'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // list is the only RecyclerView bound here; the binding sets no adapter or layout manager on
    // it.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    // castView types this as LinearLayout, so the layout's llxiulichang element must be a
    // LinearLayout or a subclass, or construction fails.
    view = Utils.findRequiredView(source, R.id.llxiulichang, "field 'llxiulichang' and method 'llxiulichang'");
    target.llxiulichang = Utils.castView(view, R.id.llxiulichang, "field 'llxiulichang'", LinearLayout.class);
    llxiulichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llxiulichang();
      }
    });
    // person, phone and etaddress are bound as EditText, so they are input fields, unlike the
    // display TextViews above.
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.xiulichang = Utils.findRequiredViewAsType(source, R.id.xiulichang, "field 'xiulichang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'area'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.area();
      }
    });
    target.etaddress = Utils.findRequiredViewAsType(source, R.id.etaddress, "field 'etaddress'", EditText.class);
    // quanze, zhuze, tongze, cize and wuze follow one pattern: each TextView is both a field and
    // the trigger of its own click method. The activity therefore gets five separate callbacks
    // rather than one handler with a view argument.
    view = Utils.findRequiredView(source, R.id.quanze, "field 'quanze' and method 'quanzeclick'");
    target.quanze = Utils.castView(view, R.id.quanze, "field 'quanze'", TextView.class);
    quanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quanzeclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuze, "field 'zhuze' and method 'zhuzeclick'");
    target.zhuze = Utils.castView(view, R.id.zhuze, "field 'zhuze'", TextView.class);
    zhuzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhuzeclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tongze, "field 'tongze' and method 'tongzeclick'");
    target.tongze = Utils.castView(view, R.id.tongze, "field 'tongze'", TextView.class);
    tongzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tongzeclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cize, "field 'cize' and method 'cizeclick'");
    target.cize = Utils.castView(view, R.id.cize, "field 'cize'", TextView.class);
    cizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cizeclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wuze, "field 'wuze' and method 'wuzeclick'");
    target.wuze = Utils.castView(view, R.id.wuze, "field 'wuze'", TextView.class);
    wuzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wuzeclick();
      }
    });
    // fengxian and nofengxian are bound the same way, each with a handler of the same name.
    view = Utils.findRequiredView(source, R.id.fengxian, "field 'fengxian' and method 'fengxian'");
    target.fengxian = Utils.castView(view, R.id.fengxian, "field 'fengxian'", TextView.class);
    fengxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fengxian();
      }
    });
    view = Utils.findRequiredView(source, R.id.nofengxian, "field 'nofengxian' and method 'nofengxian'");
    target.nofengxian = Utils.castView(view, R.id.nofengxian, "field 'nofengxian'", TextView.class);
    nofengxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nofengxian();
      }
    });
    // llAnjianinfo, llXiulichanginfo and llPartinfo get no listener; the click targets anjianinfo,
    // xiulichanginfo and llpart are separate ids.
    target.llAnjianinfo = Utils.findRequiredViewAsType(source, R.id.llanjianinfo, "field 'llAnjianinfo'", LinearLayout.class);
    target.llXiulichanginfo = Utils.findRequiredViewAsType(source, R.id.llxiulichanginfo, "field 'llXiulichanginfo'", LinearLayout.class);
    target.llPartinfo = Utils.findRequiredViewAsType(source, R.id.llpartinfo, "field 'llPartinfo'", LinearLayout.class);
    // anjianinfo is cast to LinearLayout while xiulichanginfo below is a TextView; changing either
    // element's class in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.anjianinfo, "field 'anjianinfo' and method 'anjianinfo'");
    target.anjianinfo = Utils.castView(view, R.id.anjianinfo, "field 'anjianinfo'", LinearLayout.class);
    anjianinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.anjianinfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiulichanginfo, "field 'xiulichanginfo' and method 'xiulichanginfo'");
    target.xiulichanginfo = Utils.castView(view, R.id.xiulichanginfo, "field 'xiulichanginfo'", TextView.class);
    xiulichanginfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xiulichanginfo();
      }
    });
    target.anjianimg = Utils.findRequiredViewAsType(source, R.id.anjianimg, "field 'anjianimg'", ImageView.class);
    target.partimg = Utils.findRequiredViewAsType(source, R.id.partimg, "field 'partimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lllpianqu, "field 'lllpianqu' and method 'lllpianqu'");
    target.lllpianqu = Utils.castView(view, R.id.lllpianqu, "field 'lllpianqu'", LinearLayout.class);
    lllpianquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lllpianqu();
      }
    });
    target.pianqu = Utils.findRequiredViewAsType(source, R.id.pianqu, "field 'pianqu'", TextView.class);
    // llpart has no field; llpartView is the only reference unbind has to clear its listener.
    view = Utils.findRequiredView(source, R.id.llpart, "method 'llpart'");
    llpartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llpart();
      }
    });
    // The back id comes from com.jy.eval.R rather than the app's R, so the layout element must
    // carry that class's id for the lookup to succeed.
    view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // submission is bound only for its click handler, like llpart and back.
    view = Utils.findRequiredView(source, R.id.submission, "method 'submission'");
    submissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submission();
      }
    });
  }

  /**
   * A second call finds target null and throws IllegalStateException; nulling this.target first
   * also makes a reentrant call fail the same way.
   */
  @Override
  @CallSuper
  public void unbind() {
    DWaitDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 31 target fields, including those of the clickable views. This does not affect the
    // listener removal below, which goes through the binding's own references.
    target.zhipei = null;
    target.rigist = null;
    target.vin = null;
    target.plate = null;
    target.tvCarBand = null;
    target.state = null;
    target.price = null;
    target.list = null;
    target.tvCarType = null;
    target.llxiulichang = null;
    target.person = null;
    target.phone = null;
    target.xiulichang = null;
    target.area = null;
    target.etaddress = null;
    target.quanze = null;
    target.zhuze = null;
    target.tongze = null;
    target.cize = null;
    target.wuze = null;
    target.fengxian = null;
    target.nofengxian = null;
    target.llAnjianinfo = null;
    target.llXiulichanginfo = null;
    target.llPartinfo = null;
    target.anjianinfo = null;
    target.xiulichanginfo = null;
    target.anjianimg = null;
    target.partimg = null;
    target.lllpianqu = null;
    target.pianqu = null;

    // Each listener is removed before its reference is dropped, so no view keeps the activity
    // reachable through a captured target.
    llxiulichangView.setOnClickListener(null);
    llxiulichangView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    quanzeView.setOnClickListener(null);
    quanzeView = null;
    zhuzeView.setOnClickListener(null);
    zhuzeView = null;
    tongzeView.setOnClickListener(null);
    tongzeView = null;
    cizeView.setOnClickListener(null);
    cizeView = null;
    wuzeView.setOnClickListener(null);
    wuzeView = null;
    fengxianView.setOnClickListener(null);
    fengxianView = null;
    nofengxianView.setOnClickListener(null);
    nofengxianView = null;
    anjianinfoView.setOnClickListener(null);
    anjianinfoView = null;
    xiulichanginfoView.setOnClickListener(null);
    xiulichanginfoView = null;
    lllpianquView.setOnClickListener(null);
    lllpianquView = null;
    llpartView.setOnClickListener(null);
    llpartView = null;
    backView.setOnClickListener(null);
    backView = null;
    submissionView.setOnClickListener(null);
    submissionView = null;
  }
}
