/*
 * A quantity stepper built from an inflated layout with a decrease button, an EditText and an
 * increase button. Limits, starting value, sizes and click interval come from styled attributes.
 * Button clicks and typed text both end in afterTextChanged, which parses the text, clamps it to
 * minNum..maxNum, sets the buttons' enabled state and drawables, and reports changes to the
 * listener. lastNotifiedAmount keeps onClick and afterTextChanged from reporting one value twice.
 * The click-throttle fields are static, so every instance shares one timestamp and one interval.
 */
package com.syririx.lossassessment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;

public class AmountView extends LinearLayout implements TextWatcher,View.OnClickListener{
	  private static final String TAG=AmountView.class.getSimpleName();
    public EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;
    private OnAmountChangeListener listener;
    // 上下限（默认范围：0-无限）
    private int maxNum;//最大数量
    private int minNum;//最小数量
    private int amount = 0; // 初始数值，在TypeArray里更改
    /**
     * Both notify paths compare against this and update it before calling the listener, so a click
     * that also re-runs afterTextChanged through setText reports its value once.
     */
    private int lastNotifiedAmount = 0; // 最后通知的值，避免重复通知
    
    // 连续点击时间间隔（ms）
    private static long lastClickTime;
    /**
     * The constructor overwrites this static from clickInterval with a default of 500, so 200
     * applies only before any instance exists, and the most recently built instance sets the
     * interval for all of them.
     */
    private static int spaceTime = 200;

    public AmountView(Context context) {
        this(context, null);

    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(
                R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        setEtAmount(etAmount);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);
        
        
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
       
         // 监听文本改变
        etAmount.addTextChangedListener(this);
        
        // 设置自定义属性
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // textWidth falls back to WRAP_CONTENT and btnWidth to 80 pixels; a button text size of 0
        // means the buttons keep the size from the layout.
        int textWidth = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, LayoutParams.WRAP_CONTENT);
        int btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, 80);
        a.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int textSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        
        //最大值/最小值/初始值/点击间隔
        maxNum = a.getInteger(R.styleable.AmountView_maxValue, Integer.MAX_VALUE);
        minNum = a.getInteger(R.styleable.AmountView_minValue, 0);
        amount = a.getInteger(R.styleable.AmountView_amountValue, amount);
        spaceTime = a.getInteger(R.styleable.AmountView_clickInterval, 500);
        a.recycle();

       
       //设置EditText属性
        LayoutParams textParams = new LayoutParams(textWidth, LayoutParams.FILL_PARENT);
        etAmount.setLayoutParams(textParams);
        //设置Button属性
        if (textSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        LayoutParams btnDecreaseParams = new LayoutParams(btnWidth, LayoutParams.FILL_PARENT);
        btnDecrease.setLayoutParams(btnDecreaseParams);
        btnIncrease.setLayoutParams(new LayoutParams(btnWidth, LayoutParams.FILL_PARENT));

        // When focus leaves an empty field the text becomes "1"; that setText runs
        // afterTextChanged, which clamps and notifies as usual, before the button states here are
        // applied.
        etAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					String edit = etAmount.getText().toString();
					if(edit==null||"".equals(edit)){
					    etAmount.setText("1");
						btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
						btnDecrease.setBackgroundResource(R.drawable.d_noreducebtn);
						btnIncrease.setEnabled(true);
						btnDecrease.setEnabled(false);
						
					}
				}
			}
		});
        
        // Done or Enter (IME_NULL) clears focus, which fires the focus listener above, and hides
        // the keyboard; returning true consumes every editor action, including other ones.
        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {  
					// 清除焦点
					etAmount.clearFocus();
					// 隐藏输入法
					InputMethodManager imm = (InputMethodManager) v.getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					if(imm!=null){
						imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
				}
				return true;
			}

		});

    }

   

    /**
     * Returns true when more than spaceTime ms have passed since the previous call. Rejected calls
     * still store the time, so taps kept closer than the interval stay rejected until a pause.
     * Example with spaceTime 500: calls at 1000, 1300 and 1900 give true, false (300 ≤ 500), true
     * (600 > 500).
     */
    public static boolean isRapidClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > spaceTime) {
            lastClickTime = curClickTime;
            return true;
        } else {
            lastClickTime = curClickTime;
            return false;
        }
    }

    public EditText getEtAmount() {
        return etAmount;
    }

    public void setEtAmount(EditText etAmount) {
        this.etAmount = etAmount;
    }
 
    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
    /**
     * @param user_max
     *            the max to set
     */
    public void setMaX( int user_max) {
       // Only stores the bound; the shown value and the buttons are not re-clamped until the next
       // edit or click.
       this.maxNum=user_max;
    }

    /**
     * @param min
     *            the min to set
     */
    public void setMin( int min) {
       this.minNum=min;
    }


    /**
     * 设置当前显示数量
     */
    public void setCurrentNum( int num) {
        // setText runs afterTextChanged at once, which parses the new text before amount is
        // assigned below. The field ends as num.
        if(num==0){
        	etAmount.setText("0");
        }else{
        etAmount.setText(num+"");
        }
        this.amount=num;
        Log.e(TAG, "etAmount  ="+etAmount.getText().toString());
         Log.e(TAG, "amount  ="+amount);
    }

  
    /**
     * 设置连续点击间隔
     */
    public void setSpaceTime(int time) {
        spaceTime = time;
    }


    @Override
    public void onClick(View v) {
    	// Example with minNum 0: amount 3 becomes 2 with both buttons enabled; amount 1 fails 0 >
    	// 0, so it is set to minNum and decrease is disabled. Increase mirrors this: with maxNum
    	// 10, amount 9 fails 10 < 10 and is set to 10 with increase disabled.
    	int id = v.getId();
        if(id == R.id.btnDecrease){
    	if (isRapidClick()) {
    		if((amount-1)>minNum){
    			   amount = amount-1;
    			   // setText runs afterTextChanged right away, which re-parses the same value and
    			   // may notify first; the check after the branches then finds lastNotifiedAmount
    			   // equal and does not repeat it.
    			   etAmount.setText(amount+"");
    			   btnDecrease.setEnabled(true);
    			   btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
    			   btnIncrease.setEnabled(true);
    			   btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
    		 }else{
    			 amount=minNum;    			
    			 etAmount.setText(amount+"");
    			 btnDecrease.setEnabled(false);
    			   btnDecrease.setBackgroundResource(R.drawable.d_noreducebtn);
    			   btnIncrease.setEnabled(true);
    			   btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
    		 } 
    	} else {
            // A click inside the interval changes nothing; only onToast is sent, and the later
            // check finds no change to report.
            if (listener != null) {
                listener.onToast("太快了，慢点");
            }
        }
    }else if(id == R.id.btnIncrease){
    	if (isRapidClick()) {
    		 if((amount+1)<maxNum){
				    amount = amount+1;
        	        etAmount.setText(amount+"");
        	        btnDecrease.setEnabled(true);
        	        btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
        	        btnIncrease.setEnabled(true);
        	        btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
			  }else{
				  amount=maxNum;
						etAmount.setText(amount+"");	
						btnDecrease.setEnabled(true);	
		     	        btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
		     	        btnIncrease.setEnabled(false);
		     	        btnIncrease.setBackgroundResource(R.drawable.d_noaddbtn);	
			  }
       } else {
          if (listener != null) {
            listener.onToast("太快了，慢点");
          }
        }
    }
    	  etAmount.clearFocus();
          if (listener != null && amount != lastNotifiedAmount) {
              lastNotifiedAmount = amount;
              listener.onAmountChanged(this, amount);
          }

      
    }

    /**
     * 文本变化
     * 合并处理
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
    	// Empty text skips parsing and clamping but still reaches the notify and cursor steps with
    	// the previous amount.
    	if (!s.toString().isEmpty()) {
            // Text that is not a valid int, such as a number past Integer.MAX_VALUE, is replaced
            // by the previous amount. Empty text keeps the previous amount.
            try {
                amount = Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
                etAmount.setText(amount+"");
                return;
            }
            // Clamping runs only for a positive maxNum. A parsed 0 leaves the buttons unchanged
            // and is not raised to minNum.
            if (maxNum > 0) {
                if (amount == 0) {
                    amount = 0;
                } else if (amount > maxNum) {
                    amount = maxNum;
                    // setText inside afterTextChanged re-enters this method with the clamped text.
                    // That nested pass finds the value in range and notifies, so this outer pass
                    // sees no change. Example: maxNum 10, typed "15" gives amount 10, text "10"
                    // and increase disabled.
                    etAmount.setText(amount+"");
                  
                        btnIncrease.setBackgroundResource(R.drawable.d_noaddbtn);
                        btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                        btnIncrease.setEnabled(false);
                        btnDecrease.setEnabled(true);
                    
                  
                } else if (amount < minNum) {
                	amount= minNum;
                	 etAmount.setText(amount+"");
                  
                
                        btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                        btnDecrease.setBackgroundResource(R.drawable.d_noreducebtn);
                        btnIncrease.setEnabled(true);
                        btnDecrease.setEnabled(false);
                
                  
                } else if (amount < maxNum && amount > minNum) {
                    btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                    btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                    btnIncrease.setEnabled(true);
                    btnDecrease.setEnabled(true);
                   
                }
            }
        }

        // 数量改变时通知监听器
        if (listener != null) {
            if (amount != lastNotifiedAmount) {
                lastNotifiedAmount = amount;
                listener.onAmountChanged(this, amount);
            }
        }

        // 设置光标位置在文本末端
        etAmount.setSelection(etAmount.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    /**
     * onAmountChanged receives this view and the new value; onToast receives the throttle message
     * from onClick.
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(AmountView amountView, int amount);

        void onToast(String msg);
    }
    public void setBtnDecreaseBackground(int resid){
    	   btnDecrease.setBackgroundResource(resid);
    }
    public void setBtnIncreaseBackground(int resid){
        btnIncrease.setBackgroundResource(resid);
        
       }
    
    public void setBtnDecreaseEnabled(boolean b){
 	   btnDecrease.setEnabled(b);
    }
 public void setBtnIncreaseEnabled(boolean b){
     btnIncrease.setEnabled(b);
     
    }
 
 /**
  * Sets the enabled state of both buttons and the field, and applies the no-add and no-reduce
  * drawables whatever b is; afterwards backgrounds change only when a click or a clamp in
  * afterTextChanged sets them.
  */
 public void setEnable(boolean b){
	 setBtnDecreaseEnabled(b);
	 btnDecrease.setBackgroundResource(R.drawable.d_noreducebtn);
	 setBtnIncreaseEnabled(b);
	 btnIncrease.setBackgroundResource(R.drawable.d_noaddbtn);
	 etAmount.setEnabled(b);
 }
}
