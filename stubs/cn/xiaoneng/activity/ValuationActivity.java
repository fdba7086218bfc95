// Stand-in for the Xiaoneng customer-service SDK (cn.xiaoneng, not served): asks for a rating of the service and hands it back as the "valuation" extra (1 to 5).
package cn.xiaoneng.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class ValuationActivity extends Activity {

    public static final String EXTRA_VALUATION = "valuation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final RatingBar rating = new RatingBar(this);
        rating.setNumStars(5);
        rating.setStepSize(1);
        rating.setRating(5);
        root.addView(rating, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_VALUATION, Math.max(1, (int) rating.getRating())));
                finish();
            }
        });
        root.addView(submit);
        setContentView(root);
    }
}
