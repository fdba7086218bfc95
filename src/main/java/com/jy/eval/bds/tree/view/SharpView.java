/*
 * Draws a small, filled, dark grey triangle pointing upward, with a fixed size of 10 by 6 dp
 * whatever the layout parameters ask for.
 */
package com.jy.eval.bds.tree.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.jy.eval.corelib.util.UtilManager;

public class SharpView extends View {
    private Context context;

    private int width=0;

    private int height=0;

    public SharpView(Context context) {
        super(context);
        this.context=context;
        initSize();
    }

    public SharpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initSize();
    }

    /**
     * Converts the fixed size to pixels once per instance; at density 2 this gives 20 by 12 px.
     */
    private void initSize(){
        width= UtilManager.Density.dip2px(context,10);

        height= UtilManager.Density.dip2px(context,6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super measured, so layout width and height have no effect on the size.
        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint pp = new Paint();
        pp.setColor(Color.parseColor("#3D3D3D"));
        pp.setAntiAlias(true);//是否抗锯齿，这里最好是要设置为true
        pp.setStyle(Paint.Style.FILL);//画笔风格为实心填充
        //绘制尖角朝上的三角形
        Path path = new Path();
        // The base runs along the bottom edge and the apex sits at top centre; at 20 by 12 px the
        // points are (0,12), (20,12) and (10,0).
        path.moveTo(0, height);
        path.lineTo(width, height);
        path.lineTo(width/2,0);
        path.close();
        canvas.drawPath(path, pp);
    }
}
