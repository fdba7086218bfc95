/*
 * An EditText that shows a clear icon as its right compound drawable while it is focused and holds
 * text, and empties the field when a touch is released over that icon. The view registers itself
 * in init as both its own text watcher and its own focus listener, and both paths decide whether
 * to show the icon. Focus changes are also passed on to an optional onGetFocusChange callback.
 * setFilter installs one of three input filters plus a length cap. Every filter rejects emoji with
 * a toast, and the address filter also rejects input that StringUtils.isAddress refuses.
 */
package com.syririx.lossassessment.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syririx.lossassessment.R;

@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements
		TextWatcher, View.OnFocusChangeListener {
	/**
	 * Kept even while hidden so the icon can be put back; taken from the XML right drawable if one
	 * is set, otherwise a default.
	 */
	private Drawable clearDrawable;


	private onGetFocusChange eventFocusChange;	

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Index 2 is the right drawable in the left, top, right, bottom order.
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(
					R.drawable.delete_gray);
		}
		// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set once
		// here.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
				clearDrawable.getIntrinsicHeight());
		setClearIconVisiable(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	private void setClearIconVisiable(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		// Only the right slot changes; the left, top and bottom drawables are read back and kept.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Clearing is only possible while the icon is shown. The hit area is the strip right of
		// the text area, for example width 300 and total right padding 50 means a release at x
		// greater than 250 clears.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			boolean touchable = event.getX() > (getWidth()
					- getTotalPaddingRight());
			if (touchable) {
				this.setText("");
			}
		}
		// The event still goes to the normal EditText handling, even after a clear.
		return super.onTouchEvent(event);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!TextUtils.isEmpty(getText().toString())&&isFocused() && isFocusableInTouchMode()) {
			setClearIconVisiable(true);
		} else {
			setClearIconVisiable(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisiable(getText().toString().length() > 0);
		} else {
			setClearIconVisiable(false);
		}
		if (eventFocusChange != null) {
			eventFocusChange.hasFocus(hasFocus);
		}
	}

	/**
	 * Outside code should listen for focus here, because calling setOnFocusChangeListener would
	 * replace this view as listener and stop the icon updates.
	 */
	public void setEventFocusChange(onGetFocusChange eventFocusChange) {
		this.eventFocusChange = eventFocusChange;
	}

	public interface onGetFocusChange {
		void hasFocus(boolean isFocusable);
	}

	public enum Mode{
		NAME,
		PHONE,
		ADDRESS,
	}

	/**
	 * setFilters replaces any earlier filters, including a length cap from XML, so the cap must be
	 * passed as length.
	 */
	public void setFilter(Mode type,int length){
		switch (type) {
			case NAME:
				setFilters(new InputFilter[]{inputFilterName,new InputFilter.LengthFilter(length)});
				break;
			case PHONE:
				setFilters(new InputFilter[]{inputFilterPhone,new InputFilter.LengthFilter(length)});
				break;
			case ADDRESS:
				setFilters(new InputFilter[]{inputFilterAddress,new InputFilter.LengthFilter(length)});
				break;
		}
	}

	InputFilter inputFilterAddress = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// Returning "" drops the inserted text, and null accepts it unchanged. An empty source
			// is a deletion, and returning "" lets it go through.
			if(StringUtils.isemoji(source.toString())){
				ToastUtil.show(getContext(),"不支持输入表情");
				return "";
			}
			if(!TextUtils.isEmpty(source.toString())){
				if(StringUtils.isAddress(source.toString())){
					return null;
				}else {
					ToastUtil.show(getContext(),"只能输入汉字,英文，数字");
					return "";
				}
			}else {
				return "";
			}
		}

	};

	InputFilter inputFilterName = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			if(StringUtils.isemoji(source.toString())){
				ToastUtil.show(getContext(),"不支持输入表情");
				return "";
			}else {
				return null;
			}
		}

	};

	/**
	 * Same rule as the name filter: only emoji are blocked, other characters pass.
	 */
	InputFilter inputFilterPhone = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			if(StringUtils.isemoji(source.toString())){
				ToastUtil.show(getContext(),"不支持输入表情");
				return "";
			}else {
				return null;
			}
		}

	};

}
