/*
 * Holds a one-shot navigation request between screens. Each open method records a first and
 * sometimes a second target fragment class, then starts an activity. The started screen later
 * passes its fragment instances to navigation. callback compares each instance's exact class with
 * the recorded ones, reports the matching index through INavigation, clears that class and sets
 * hasNavigation. init() resets hasNavigation so the single-target overloads can report again. The
 * state lives in this plugin object's fields, so it is shared by whoever holds the same instance.
 */
package com.jy.eval.core.plugin.navigation;

import android.content.Context;
import android.os.Bundle;

import com.jy.eval.EvalActivity;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.business.detailedlist.view.EvalDetailedListActivity;
import com.jy.eval.business.material.view.EvalMaterialFragment;
import com.jy.eval.business.outer.view.EvalOutsideRepairFragment;
import com.jy.eval.business.part.view.EvalGetPartWayFragment;
import com.jy.eval.business.repair.view.EvalRepairGroupFragment;
import com.jy.eval.business.salv.view.EvalSalvFragment;
import com.jy.eval.business.topeval.view.TopEvalFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.CorePlugin;

import java.util.Arrays;
import java.util.List;

public class NavigationPlugin extends CorePlugin {

    /**
     * Becomes true when any callback matches; only init() sets it back to false.
     */
    private boolean hasNavigation;
    /**
     * Each recorded class is set to null once matched, so a given request is reported only once.
     */
    private Class first;
    private Class second;

    /**
     * 打开出险单列表
     */
    public void openDetailedList(CoreActivity context, Bundle params) {
        // When context.clientName equals the list activity's class name, the caller is finished
        // instead of starting the list activity with params.
        if (EvalDetailedListActivity.class.getName().equals(context.clientName)){
            context.finish();
        }else{
            context.startActivity(EvalDetailedListActivity.class, params);
        }

    }

    /**
     * 打开自动估损
     */
    public void openTopEval(CoreActivity context) {
        // Sets only first; second keeps whatever value it already had.
        first(TopEvalFragment.class);
        context.startActivity(EvalActivity.class);
    }

    /**
     * 打开人工估损
     */
    public void openCareEval(CoreActivity context) {
            first(CareEvalFragment.class);
        context.startActivity(EvalActivity.class);
    }

    /**
     * 打开换件
     */
    public void openChangePart(CoreActivity context) {
        // Both classes are recorded so the started screen can match the outer CareEvalFragment and
        // then the inner page.
        first(CareEvalFragment.class).second(EvalGetPartWayFragment.class);
        context.startActivity(EvalActivity.class);
    }

    /**
     * 打开工时
     */
    public void openRepair(CoreActivity context) {
        first(CareEvalFragment.class).second(EvalRepairGroupFragment.class);
        context.startActivity(EvalActivity.class);
    }

    /**
     * 打开辅料
     */
    public void openMaterial(CoreActivity context) {
        first(CareEvalFragment.class).second(EvalMaterialFragment.class);
        context.startActivity(EvalActivity.class);
    }

    /**
     * 打开外修
     */
    public void openDraviDor(CoreActivity context) {
        first(CareEvalFragment.class).second(EvalOutsideRepairFragment.class);
        context.startActivity(EvalActivity.class);
    }

    /**
     * 打开残值
     */
    public void openSalv(CoreActivity context) {
        first(CareEvalFragment.class).second(EvalSalvFragment.class);
        context.startActivity(EvalActivity.class);
    }

    public NavigationPlugin init() {
        hasNavigation = false;
        return this;
    }

    /**
     * Reports index 0 when target matches, and is skipped entirely once any match has happened
     * since init().
     */
    public <T> NavigationPlugin navigation(T target, INavigation navigation) {
        if (!hasNavigation) {
            callback(target, navigation, 0);
        }
        return this;
    }

    /**
     * Chained after navigation(target, ...), it reports 0 only if that target did not match. With
     * init().navigation(f, nav).navigationDefault(nav), a matching f gives exactly one current(0)
     * call.
     */
    public NavigationPlugin navigationDefault(INavigation navigation) {
        if (!hasNavigation) {
            navigation.current(0);
        }
        return this;
    }

    /**
     * Does not check hasNavigation and stops at the first match. For targets (A, B) with second ==
     * B.class and no match for A, callback(A) is false and callback(B) calls current(1).
     */
    public <T> void navigation(INavigation navigation, T... targets) {
        List<T> targetList = Arrays.asList(targets);
        for (int i = 0; i < targetList.size(); i++) {
            if (callback(targetList.get(i), navigation, i)) {
                break;
            }
        }
    }

    private <T> boolean callback(T target, INavigation navigation, int index) {
        // A null navigation or target counts as no match, so the varargs loop moves on to the next
        // target.
        if (navigation == null || target == null) {
            return false;
        }
        // Exact class identity, so subclasses do not match, and first is checked before second.
        if (target.getClass() == first) {
            navigation.current(index);
            hasNavigation = true;
            first = null;
            return true;
        } else if (target.getClass() == second) {
            navigation.current(index);
            hasNavigation = true;
            second = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Private setters return this so open methods can chain first(...).second(...).
     */
    private NavigationPlugin first(Class target) {
        first = target;
        return this;
    }

    private NavigationPlugin second(Class target) {
        second = target;
        return this;
    }

    @Override
    public boolean initPlugin(Context application) {
        // Nothing to set up here; state comes only from the open methods.
        return true;
    }

}
