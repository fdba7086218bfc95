package event7;

import android.widget.TextView;
import com.syririx.lossassessment.model.bean.ditan.DCaizhi;

/**
 * A material picked for the part at a position, with the text view that shows it.
 */
public class CaizhiViewHolder {

    private DCaizhi.Caizhi caizhi;
    private int position;
    private TextView textView;

    public CaizhiViewHolder(DCaizhi.Caizhi caizhi, int position, TextView textView) {
        this.caizhi = caizhi;
        this.position = position;
        this.textView = textView;
    }

    public DCaizhi.Caizhi getCaizhi() {
        return caizhi;
    }

    public int getPosition() {
        return position;
    }

    public TextView getTextView() {
        return textView;
    }
}
