/*
 * Binds a DEditPart screen to its views. The constructor fills the screen's fields by id and
 * registers a text watcher on the remark field. It also sets debounced click listeners on nine
 * views, keeping each of those views in a field here. The four radio buttons and the warning row
 * all call onViewClicked(View) with the clicked view, while the submit button calls a no-argument
 * onViewClicked(). unbind() reverses this: it clears the screen's fields, removes the watcher and
 * each listener, and throws if called a second time.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.AmountView;

public class DEditPart_ViewBinding implements Unbinder {

	private DEditPart part;
	/**
	 * Kept so unbind() can remove exactly this watcher instance from the remark field.
	 */
	private TextWatcher remarkWatcher;
	private View remarkView;
	private View rbOneView;
	private View rbTwoView;
	private View rbThreeView;
	private View rbFourView;
	private View layoutContentView;
	private View iconWaringView;
	private View svView;
	private View submitView;
	private View addPhotoView;

	@UiThread
	public DEditPart_ViewBinding(DEditPart target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DEditPart_ViewBinding(final DEditPart part, View view) {
		this.part = part;

		// The toolbar id is taken from a different R class than the other ids, imported at the
		// top, so the layout must contain a view with that id.
		part.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		part.partName = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.part_name, "field 'partName'", TextView.class);
		part.edOe = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.ed_oe, "field 'edOe'", EditText.class);
		part.price = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.price, "field 'price'", EditText.class);

		// The remark view is found once and used twice, cast into edRemark and given the watcher,
		// so the field and the watcher always refer to the same EditText; castView has already
		// checked its type before the TextView cast below.
		View view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
		part.edRemark = Utils.castView(view1, com.syririx.lossassessment.R.id.ed_remark, "field 'edRemark'", EditText.class);

		remarkView = view1;
		remarkWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			// Only afterTextChanged forwards, passing the whole edited text; the other two
			// callbacks are empty, so the screen hears of each edit only after it is applied.
			@Override
			public void afterTextChanged(Editable s) {
				part.editTextDetailChange(s);
			}
		};
		((TextView) view1).addTextChangedListener(remarkWatcher);

		part.radioGroup = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.radioGroup, "field 'radioGroup'", LinearLayout.class);
		part.ll_radioGroup = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.ll_radioGroup, "field 'll_radioGroup'", LinearLayout.class);

		// Each radio button gets its own listener object, yet all four call the same
		// onViewClicked(v) with the view that was clicked.
		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
		part.RbOne = Utils.castView(view1, com.syririx.lossassessment.R.id.Rb_one, "field 'RbOne'", RadioButton.class);
		rbOneView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				part.onViewClicked(v);
			}
		});

		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.Rb_two, "field 'RbTwo' and method 'onViewClicked'");
		part.RbTwo = Utils.castView(view1, com.syririx.lossassessment.R.id.Rb_two, "field 'RbTwo'", RadioButton.class);

		rbTwoView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				part.onViewClicked(v);
			}
		});

		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.Rb_three, "field 'RbThree' and method 'onViewClicked'");
		part.RbThree = Utils.castView(view1, com.syririx.lossassessment.R.id.Rb_three, "field 'RbThree'", RadioButton.class);
		rbThreeView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				part.onViewClicked(v);
			}
		});

		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.Rb_four, "field 'RbFour' and method 'onViewClicked'");
		part.RbFour = Utils.castView(view1, com.syririx.lossassessment.R.id.Rb_four, "field 'RbFour'", RadioButton.class);

		rbFourView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				part.onViewClicked(v);
			}
		});

		// ss_num is a custom AmountView; the lookup still throws if the view has another type.
		part.ss_num = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.ss_num, "field 'ss_num'", AmountView.class);

		// layoutContent is both a field, checked as an ImageView, and the name of the click
		// handler; the click calls the method with no argument.
		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.layoutContent, "field 'layoutContent' and method 'layoutContent'");
		part.layoutContent = Utils.castView(view1, com.syririx.lossassessment.R.id.layoutContent, "field 'layoutContent'", ImageView.class);
		layoutContentView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				part.layoutContent();
			}
		});

		part.partRecycleview = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.part_recycleview, "field 'partRecycleview'", RecyclerView.class);

		// Looked up by a literal integer id rather than a named constant, so it only binds while
		// that value matches an id in the inflated layout.
		part.mRecyclerView = Utils.findRequiredViewAsType(view, 2131298824, "field 'mRecyclerView'", RecyclerView.class);

		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.icon_waring, "field 'icon_waring' and method 'onViewClicked'");
		part.icon_waring = Utils.castView(view1, com.syririx.lossassessment.R.id.icon_waring, "field 'icon_waring'", LinearLayout.class);

		iconWaringView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				part.onViewClicked(v);
			}
		});

		part.checkBox = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.checkbox, "field 'checkBox'", CheckBox.class);

		part.listName = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.listName, "field 'listName'", RecyclerView.class);

		// The ScrollView itself gets a click listener, which calls onSVViewClicked().
		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.sv, "field 'sv' and method 'onSVViewClicked'");
		part.sv = Utils.castView(view1, com.syririx.lossassessment.R.id.sv, "field 'sv'", ScrollView.class);
		svView = view1;

		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				part.onSVViewClicked();
			}
		});

		part.numtext = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.num_text, "field 'numtext'", TextView.class);

		part.ll = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.ll, "field 'll'", LinearLayout.class);
		part.ll_caizhi = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.ll_caizhi, "field 'll_caizhi'", LinearLayout.class);

		part.spinner = Utils.findRequiredViewAsType(view, com.syririx.lossassessment.R.id.spinner, "field 'spinner'", AppCompatSpinner.class);

		// The submit view is not stored on the screen; only this class holds it, for unbind().
		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.tv_submit, "method 'onViewClicked'");
		submitView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Calls the no-argument overload, unlike the radio buttons and the warning row,
				// which pass the view.
				part.onViewClicked();
			}
		});
		view1 = Utils.findRequiredView(view, com.syririx.lossassessment.R.id.iv_add_photo, "method 'ivAddPhoto'");
		addPhotoView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				part.ivAddPhoto();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Clearing part before anything else makes any later unbind() call throw "Bindings already
		// cleared."
		DEditPart target = part;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		part = null;

		target.toolbar = null;
		target.partName = null;
		target.edOe = null;
		target.price = null;
		target.edRemark = null;
		target.radioGroup = null;
		target.ll_radioGroup = null;
		target.RbOne = null;
		target.RbTwo = null;
		target.RbThree = null;
		target.RbFour = null;
		target.ss_num = null;
		target.layoutContent = null;
		target.partRecycleview = null;
		target.mRecyclerView = null;
		target.icon_waring = null;
		target.checkBox = null;
		target.listName = null;
		target.sv = null;
		target.numtext = null;
		target.ll = null;
		target.ll_caizhi = null;
		target.spinner = null;

		((TextView) remarkView).removeTextChangedListener(remarkWatcher);
		// remarkWatcher is nulled only after removeTextChangedListener above, since that call
		// needs the same instance that was added.
		remarkWatcher = null;
		remarkView = null;
		// Each stored view loses its listener, so nothing keeps calling into the finished screen.
		rbOneView.setOnClickListener(null);
		rbOneView = null;
		rbTwoView.setOnClickListener(null);
		rbTwoView = null;
		rbThreeView.setOnClickListener(null);
		rbThreeView = null;
		rbFourView.setOnClickListener(null);
		rbFourView = null;
		layoutContentView.setOnClickListener(null);
		layoutContentView = null;
		iconWaringView.setOnClickListener(null);
		iconWaringView = null;
		svView.setOnClickListener(null);
		svView = null;
		submitView.setOnClickListener(null);
		submitView = null;
		addPhotoView.setOnClickListener(null);
		addPhotoView = null;
	}
}
