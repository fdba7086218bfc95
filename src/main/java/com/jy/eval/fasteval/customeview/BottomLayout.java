/*
 * Bottom bar view for the quick evaluation screen. It inflates its layout into itself and wires
 * two entries to open the add-material and custom-evaluation activities. It also keeps a button
 * whose label the host updates through setEvalListNum. Each constructor stores the context before
 * initViews runs, because initViews needs it.
 */
package com.jy.eval.fasteval.customeview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jy.eval.R;
import com.jy.eval.fasteval.addmaterial.view.AddMaterialActivity;
import com.jy.eval.fasteval.custom.view.FastEvalCustomActivity;

import java.text.MessageFormat;

public class BottomLayout extends RelativeLayout {

    private Context context;
    private Button evalListButton;

    public BottomLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public BottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Passing this as root attaches the inflated children to this RelativeLayout, so view is
        // this layout and the ids are found among its children.
        View view = LayoutInflater.from(context).inflate(R.layout.eval_fast_bottom_layout,this);
        view.findViewById(R.id.material_jidian_tv).setOnClickListener(v -> openAddMaterial(v));
        view.findViewById(R.id.customize).setOnClickListener(v -> openCustomEval(v));
        // Kept in a field because setEvalListNum relabels it later.
        evalListButton = (Button) view.findViewById(R.id.go_eval_list_btn);
        evalListButton.setOnClickListener(v -> onEvalListClick(v));
    }

    private void openAddMaterial(View v){
        Intent intent = new Intent(context, AddMaterialActivity.class);
        context.startActivity(intent);
    }
    private static void onEvalListClick(View v){
    }
    private void openCustomEval(View v){
        Intent intent = new Intent(context, FastEvalCustomActivity.class);
        context.startActivity(intent);
    }

    /**
     * MessageFormat formats the int with the default locale's number format: 3 gives 查勘估损清单（3）,
     * and 1234 gives 查勘估损清单（1,234） where thousands are grouped.
     */
    public void setEvalListNum(int num){
        evalListButton.setText(MessageFormat.format("查勘估损清单（{0}）",num));
    }
}
