/*
 * Lists a StateListDrawable's state sets and their drawables in index order, reading them through
 * reflection. Any other kind of drawable yields an empty map.
 */
package com.jy.eval.corelib.util.common.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 读取 StateListDrawable 中已有的状态与图片
 */
public class DrawableThemeUtils {

    /**
     * @return 状态 -> 图片；不是 StateListDrawable 时为空
     */
    public static Map<int[], Drawable> getExistingStates(Drawable drawable) {
        Map<int[], Drawable> states = new LinkedHashMap<>();
        if (!(drawable instanceof StateListDrawable)) {
            return states;
        }
        StateListDrawable stateList = (StateListDrawable) drawable;
        try {
            // The methods are looked up by reflection. If one is missing or a call fails, the
            // catch block keeps whatever entries were already added.
            Method getStateCount = StateListDrawable.class.getMethod("getStateCount");
            Method getStateSet = StateListDrawable.class.getMethod("getStateSet", int.class);
            Method getStateDrawable = StateListDrawable.class.getMethod("getStateDrawable", int.class);
            int count = (Integer) getStateCount.invoke(stateList);
            for (int i = 0; i < count; i++) {
                // The keys are int[] arrays, which compare by identity, so the map is meant for
                // iteration rather than lookup with a newly built array.
                states.put((int[]) getStateSet.invoke(stateList, i), (Drawable) getStateDrawable.invoke(stateList, i));
            }
        } catch (Exception e) {
            // 无法读取时返回已读到的部分
        }
        return states;
    }
}
