/*
 * A dropdown built from a TextView that opens a SpinnerPopWindow of percentage options. Only the
 * three-argument constructor stores the context, title and list and calls init. The other two
 * constructors leave the text view and popup unset. A click on the text opens the popup at the
 * text's width and shows an up arrow. Picking an item closes the popup, shows the value with "%",
 * records it and notifies the listener. Any dismissal restores the down arrow.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;

import java.util.List;

public class CustomSpinner extends RelativeLayout{

	private SpinnerPopWindow<String> mpopWindow;
    public TextView showTextTv;
    private String showText;
    private List<String> textList;
    private Context context;
    private String showTitle;
    private View customSpinnerView;

	private OnCustomItemCheckedListener onCustomItemCheckedListener;

	public CustomSpinner(Context context){
		super(context, null);
	}
	
	public CustomSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomSpinner(Context context, String showTitle, List<String> textList) {
		super(context);
		this.context = context;
		this.showTitle = showTitle;
        this.textList = textList;
		init();
	}

	public void setOnCustomItemCheckedListener(OnCustomItemCheckedListener onCustomItemCheckedListener) {
		this.onCustomItemCheckedListener = onCustomItemCheckedListener;
	}

	private void init() {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root attaches the layout as the spinner's own child.
		customSpinnerView = inflater.inflate(R.layout.custom_spinner_layout, this);

		showTextTv = (TextView) customSpinnerView.findViewById(R.id.custom_msg_tv);

		// The placeholder "请选择" is not shown as a title; any other non-empty title gets "%"
		// appended.
		if (!TextUtils.isEmpty(showTitle) && !"请选择".equals(showTitle))
			showTextTv.setText(showTitle+"%");

		showTextTv.setOnClickListener(clickListener);
        
        mpopWindow = new SpinnerPopWindow<String>(context, textList, itemClickListener);
        mpopWindow.setOnDismissListener(dismissListener);  
	}

	/**
	 * Set only by an item click, so it stays null until the user picks one; setSelectionItem does
	 * not change it.
	 */
	public String getShowText() {
		return showText;
	}

	/**
	 * position must be a valid index into textList; unlike an item click, no "%" is added here.
	 */
	public void setSelectionItem(int position) {
		showTextTv.setText(textList.get(position));
	}

	public void setShowTitle(String showTitle) {
		showTextTv.setText(showTitle);
	}

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
	    
	    @Override
	    public void onDismiss() {
	    	setTextImage(R.drawable.icon_lower);
	    }
	};
	
    private OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

        	int i = v.getId();
			if (i == R.id.custom_msg_tv) {
				// Empty text blocks the popup and shows a toast, so a spinner created with an
				// empty or placeholder title cannot open.
				if (TextUtils.isEmpty(showTextTv.getText().toString())) {
					ToastUtil.show(CustomSpinner.this.context, "当前核减比例设置为空，请您联系管理员，进行核减比例设置");
				} else {
					mpopWindow.setWidth(showTextTv.getWidth());
					mpopWindow.showAsDropDown(showTextTv);
					setTextImage(R.drawable.icon_up);
				}
			}
        }
    };
    
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
			mpopWindow.dismiss();
			// For an item "30" the text shows "30%" while showText keeps "30".
			showTextTv.setText(textList.get(position)+"%");
			showText = textList.get(position);
			if (onCustomItemCheckedListener != null)
				onCustomItemCheckedListener.OnCustomItemChecked(position);
		}
    };
     
    /**
     * Bounds are required for setCompoundDrawables. The call also clears the left, top and bottom
     * drawables, leaving only the arrow.
     */
    private void setTextImage(int resId) {
        Drawable drawable = getResources().getDrawable(resId); 
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        showTextTv.setCompoundDrawables(null, null, drawable, null);
    }

	public interface OnCustomItemCheckedListener {
    	void OnCustomItemChecked(int position);
	}
    
}
