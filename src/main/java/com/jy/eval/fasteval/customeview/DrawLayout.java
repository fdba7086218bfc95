/*
 * Lets the user mark car regions by tapping or tracing over the view. Touch events extend a red
 * Path that onDraw paints, and each move position is stored in points. On release, the points are
 * mapped to cells of a grid, 6x6 when isFront is true and 3x3 otherwise. Each hit cell's region
 * name is added once to names, which OnCheckListener then receives. Cell sizes come from the
 * measured size after layout and from setIsFront, so the view needs a layout pass before touches
 * can be mapped.
 */
package com.jy.eval.fasteval.customeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawLayout extends LinearLayout {

    /**
     * Position of the previous touch event, used as the start of each new segment and compared
     * with the down position on release.
     */
    private float lastX;
    private float lastY;

    class Point2 {
        public float x;
        public float y;
    }

    /**
     * Last measured size in pixels, cached so setIsFront can recompute cell sizes without another
     * layout.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Size of one grid cell; a point's column is its x divided by cellWidth with integer division.
     */
    private int cellWidth;
    private int cellHeight;

    private static final String TAG = "DrawLayout";
    private Paint paint; //画笔
    private Path path;   //路径
    private OnCheckListener listener;

    /**
     * Where the current gesture began; the release counts as a tap when the last position is
     * within 5 pixels of it on both axes.
     */
    private float downX;
    private float downY;

    /**
     * Touch positions truncated to whole pixels and collected during one gesture; each mapping
     * method reads them in order and then clears them.
     */
    private List<int[]> points = new ArrayList<>();
    /**
     * Region names from the latest mapping, in the order their cells were first hit and without
     * duplicates. These same list objects go to the listener and are cleared by the next mapping.
     */
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> codes = new ArrayList<>();
    private Context context;
    /**
     * True selects the 6x6 front grid and false the 3x3 bottom grid; both cell sizing and the
     * mapping run on release follow it.
     */
    private boolean isFront = true;

    public DrawLayout(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public DrawLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public DrawLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    /**
     * Registers the layout listener so cell sizes come from real dimensions, then sets up a
     * 10-pixel red paint. STROKE style draws the path as a line rather than filling the area it
     * encloses.
     */
    private void initPaint() {
        // 布局完成后再获取宽高
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Runs after every global layout pass, so cell sizes follow any size change of the
            // view.
            updateCellSize();
        });

        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true); // 设置抗锯齿
        paint.setStrokeWidth(10);  // 设置画笔宽度
        paint.setColor(Color.RED); // 设置曲线的颜色
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // 初始化路径
        path = new Path();
    }

    /**
     * Example: a 600x300 view gives 100x50 cells on the front grid and 200x100 on the bottom grid.
     * Remainder pixels past the last row or column fall outside the grid.
     */
    private void updateCellSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();

        if (isFront) {
            cellWidth = viewWidth / 6;
            cellHeight = viewHeight / 6;
        } else {
            cellWidth = viewWidth / 3;
            cellHeight = viewHeight / 3;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Starts a new contour at the touch point; the path is reset only on release or
                // cancel, not here.
                path.moveTo(downX, downY);
                invalidate();

                lastX = downX;
                lastY = downY;

                Log.e(TAG, "MotionEvent.按下----" + downX + ":" + downY);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // The control point equals the current pen position, so each segment runs from the
                // previous touch point to this one.
                path.quadTo(lastX, lastY, x, y);
                invalidate();

                lastX = x;
                lastY = y;

                Log.e(TAG, "MotionEvent.移动----" + x + ":" + y);

                // Only move positions are recorded here; the down position itself is not added.
                int[] point = new int[]{(int) x, (int) y};
                points.add(point);
                break;
            case MotionEvent.ACTION_UP:
                float delx = lastX - downX;
                float dely = lastY - downY;
                float absx = Math.abs(delx);
                float absy = Math.abs(dely);
                // A tap: the last position is added so that a gesture with no moves still has a
                // point. Only the first mapped region is reported, through onCheck with an empty
                // code.
                if (absx < 5 && absy < 5) {
                    points.add(new int[]{(int) lastX, (int) lastY});
                    if (isFront) {
                        getDrawPartFront();
                    } else {
                        getDrawPartBottom();
                    }
                    // Empty when the point lies outside the grid, for example in remainder pixels
                    // past the last column.
                    if (!names.isEmpty()) {
                        listener.onCheck(names.get(0), "");
                    }
                } else {
                    // A traced stroke: every recorded point is mapped, and the whole name list,
                    // possibly empty, goes to onCheckList.
                    if (isFront) {
                        getDrawPartFront();
                    } else {
                        getDrawPartBottom();
                    }
                    listener.onCheckList(names, codes); //多选回调
                }

                // Clears the drawn stroke once the selection has been reported, so the next
                // gesture starts on a blank view.
                path.reset();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture reports nothing and drops its points, whereas a release maps
                // them first.
                points.clear();
                path.reset();
                invalidate();
                break;

        }
        // Returning true consumes the down event, so the following move and up events are
        // delivered to this view.
        return true;
    }

    private void getDrawPart() {
        names.clear();
        codes.clear();
        for (int i = 0; i < points.size(); i++) {
            int[] point = points.get(i);
            int xCount = point[0] / cellWidth;
            int yCount = point[1] / cellHeight;

            if (xCount == 0 && yCount == 0) {
                if (isFront) {
                    addUniqueName(names, "frontLeft");
                } else {
                    addUniqueName(names, "frontRight");
                }
            } else if (xCount == 1 && yCount == 0) {
                addUniqueName(names, "front");
            } else if (xCount == 2 && yCount == 0) {
                if (isFront) {
                    addUniqueName(names, "frontRight");
                } else {
                    addUniqueName(names, "frontLeft");
                }
            } else if (xCount == 0 && yCount == 1) {
                if (isFront) {
                    addUniqueName(names, "midLeft");
                } else {
                    addUniqueName(names, "midRight");
                }
            } else if (xCount == 1 && yCount == 1) {
                if (isFront) {
                    addUniqueName(names, "top");
                } else {
                    addUniqueName(names, "bottom");
                }
            } else if (xCount == 2 && yCount == 1) {
                if (isFront) {
                    addUniqueName(names, "midRight");
                } else {
                    addUniqueName(names, "midLeft");
                }
            } else if (xCount == 0 && yCount == 2) {
                if (isFront) {
                    addUniqueName(names, "backLeft");
                } else {
                    addUniqueName(names, "backRight");
                }
            } else if (xCount == 1 && yCount == 2) {
                addUniqueName(names, "back");
            } else if (xCount == 2 && yCount == 2) {
                if (isFront) {
                    addUniqueName(names, "backRight");
                } else {
                    addUniqueName(names, "backLeft");
                }
            }
        }
        points.clear();
    }

    // 按 6x6 网格将轨迹点映射为部位名
    private void getDrawPartFront() {
        names.clear();
        codes.clear();
        for (int i = 0; i < points.size(); i++) {
            int[] point = points.get(i);
            // Example with 100-pixel cells: point (250, 130) gives column 2 and row 1, which maps
            // to front3.
            int xCount = point[0] / cellWidth;
            int yCount = point[1] / cellHeight;

            // Columns 0-1, 2-3 and 4-5 choose left, centre and right. Rows 0-1, 2-3 and 4-5 choose
            // the front, middle/top and back bands. Within each 2x2 block the cells are numbered 1
            // to 4 in reading order, and a column or row outside 0 to 5 adds nothing.
            if (xCount == 0 && yCount == 0) {
                addUniqueName(names, "frontLeft1");
            } else if (xCount == 1 && yCount == 0) {
                addUniqueName(names, "frontLeft2");
            } else if (xCount == 2 && yCount == 0) {
                addUniqueName(names, "front1");
            } else if (xCount == 3 && yCount == 0) {
                addUniqueName(names, "front2");
            } else if (xCount == 4 && yCount == 0) {
                addUniqueName(names, "frontRight1");
            } else if (xCount == 5 && yCount == 0) {
                addUniqueName(names, "frontRight2");
            } else if (xCount == 0 && yCount == 1) {
                addUniqueName(names, "frontLeft3");
            } else if (xCount == 1 && yCount == 1) {
                addUniqueName(names, "frontLeft4");
            } else if (xCount == 2 && yCount == 1) {
                addUniqueName(names, "front3");
            } else if (xCount == 3 && yCount == 1) {
                addUniqueName(names, "front4");
            } else if (xCount == 4 && yCount == 1) {
                addUniqueName(names, "frontRight3");
            } else if (xCount == 5 && yCount == 1) {
                addUniqueName(names, "frontRight4");
            } else if (xCount == 0 && yCount == 2) {
                addUniqueName(names, "midLeft1");
            } else if (xCount == 1 && yCount == 2) {
                addUniqueName(names, "midLeft2");
            } else if (xCount == 2 && yCount == 2) {
                addUniqueName(names, "top1");
            } else if (xCount == 3 && yCount == 2) {
                addUniqueName(names, "top2");
            } else if (xCount == 4 && yCount == 2) {
                addUniqueName(names, "midRight1");
            } else if (xCount == 5 && yCount == 2) {
                addUniqueName(names, "midRight2");
            } else if (xCount == 0 && yCount == 3) {
                addUniqueName(names, "midLeft3");
            } else if (xCount == 1 && yCount == 3) {
                addUniqueName(names, "midLeft4");
            } else if (xCount == 2 && yCount == 3) {
                addUniqueName(names, "top3");
            } else if (xCount == 3 && yCount == 3) {
                addUniqueName(names, "top4");
            } else if (xCount == 4 && yCount == 3) {
                addUniqueName(names, "midRight3");
            } else if (xCount == 5 && yCount == 3) {
                addUniqueName(names, "midRight4");
            } else if (xCount == 0 && yCount == 4) {
                addUniqueName(names, "backLeft1");
            } else if (xCount == 1 && yCount == 4) {
                addUniqueName(names, "backLeft2");
            } else if (xCount == 2 && yCount == 4) {
                addUniqueName(names, "back1");
            } else if (xCount == 3 && yCount == 4) {
                addUniqueName(names, "back2");
            } else if (xCount == 4 && yCount == 4) {
                addUniqueName(names, "backRight1");
            } else if (xCount == 5 && yCount == 4) {
                addUniqueName(names, "backRight2");
            } else if (xCount == 0 && yCount == 5) {
                addUniqueName(names, "backLeft3");
            } else if (xCount == 1 && yCount == 5) {
                addUniqueName(names, "backLeft4");
            } else if (xCount == 2 && yCount == 5) {
                addUniqueName(names, "back3");
            } else if (xCount == 3 && yCount == 5) {
                addUniqueName(names, "back4");
            } else if (xCount == 4 && yCount == 5) {
                addUniqueName(names, "backRight3");
            } else if (xCount == 5 && yCount == 5) {
                addUniqueName(names, "backRight4");
            }
        }
        // Clearing here means each gesture's points are mapped once and never carry over into the
        // next gesture.
        points.clear();
    }

    // 按 3x3 网格将轨迹点映射为底部部位名
    private void getDrawPartBottom() {
        names.clear();
        codes.clear();
        for (int i = 0; i < points.size(); i++) {
            int[] point = points.get(i);
            int xCount = point[0] / cellWidth;
            int yCount = point[1] / cellHeight;

            // Cells are numbered row by row, so the suffix is yCount * 3 + xCount + 1; with
            // 200-pixel cells, point (450, 250) gives column 2 and row 1, which maps to bottom6.
            if (xCount == 0 && yCount == 0) {
                addUniqueName(names, "bottom1");
            } else if (xCount == 1 && yCount == 0) {
                addUniqueName(names, "bottom2");
            } else if (xCount == 2 && yCount == 0) {
                addUniqueName(names, "bottom3");
            } else if (xCount == 0 && yCount == 1) {
                addUniqueName(names, "bottom4");
            } else if (xCount == 1 && yCount == 1) {
                addUniqueName(names, "bottom5");
            } else if (xCount == 2 && yCount == 1) {
                addUniqueName(names, "bottom6");
            } else if (xCount == 0 && yCount == 2) {
                addUniqueName(names, "bottom7");
            } else if (xCount == 1 && yCount == 2) {
                addUniqueName(names, "bottom8");
            } else if (xCount == 2 && yCount == 2) {
                addUniqueName(names, "bottom9");
            }
        }
        points.clear();
    }


    public void addUniqueName(ArrayList<String> list, String name) {
        // The contains check keeps only the first occurrence, so list order is the order in which
        // cells were first touched.
        if (!list.contains(name)) {
            list.add(name);
        }
    }

    public void addUniqueCode(ArrayList<String> list, String code) {
        if (!list.contains(code)) {
            list.add(code);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path != null) {
            // Repaints the whole accumulated stroke each time invalidate is called during a
            // gesture.
            canvas.drawPath(path, paint);
        }
    }

    public void reset() {

    }

    public void setIsFront(boolean isFront) {
        // Recomputes cell sizes from the last measured size; before the first layout that size is
        // 0 until the layout listener sets real values.
        this.isFront = isFront;
        if (isFront) {
            cellWidth = viewWidth / 6;
            cellHeight = viewHeight / 6;
        } else {
            cellWidth = viewWidth / 3;
            cellHeight = viewHeight / 3;
        }
    }

    /**
     * onCheck receives the single region under a tap; onCheckList receives the name and code lists
     * from a traced stroke.
     */
    public interface OnCheckListener {
        /**
         * 当检查点已被选中
         */
        void onCheck(String name, String code);

        void onCheckList(ArrayList<String> nameList, ArrayList<String> codeList);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        // Called on every release, so it should be set before the user can touch the view.
        this.listener = listener;
    }

}
