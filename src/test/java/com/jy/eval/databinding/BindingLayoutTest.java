/*
 * Inflates two generated binding classes and checks them at three levels. The layout's views must
 * be mapped to fields. A variable set by its BR id or by its typed setter must reach the text
 * views. Later changes to a bound EvalCollision must show after the next flush.
 * executePendingBindings is called after each change because bindings are otherwise applied only
 * on the next frame.
 */
package com.jy.eval.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.table.model.EvalCollision;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search history row of the materials search and the collision site row, inflated through
 * DataBindingUtil, which finds each binding class through the app's root mapper and the module's
 * mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void historyRowMapsItsViewsAndShowsThePartName() {
        Context context = RuntimeEnvironment.getApplication();
        EvalBdsAdapterHistoryItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.eval_bds_adapter_history_item_layout, null, false);

        assertNotNull(binding.checkItem);
        assertNotNull(binding.searchIv);
        // getBinding on the root must return this same object, which shows the inflate call tagged
        // the root with its binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setSupPartName("前保险杠");
        // setVariable returns true only when the layout declares a variable with that id, so this
        // also checks that the BR id matches the layout.
        assertTrue(binding.setVariable(BR.searchHistoryInfo, bean));
        binding.executePendingBindings();

        assertEquals("前保险杠", binding.checkItem.getText().toString());
    }

    @Test
    public void collisionRowShowsTheDegreeNameThatChanged() {
        EvalCollisionSiteListItemLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.eval_collision_site_list_item_layout, null, false);
        EvalCollision collision = new EvalCollision();
        collision.setCollisionWayName("正面碰撞");
        collision.setCollisionDegreeName("轻度");
        binding.setEvalCollision(collision);
        binding.executePendingBindings();

        collision.setCollisionDegreeName("重度");
        // The property is announced by its BR id while the way name is left untouched, so the
        // assertions check that one field changed and the other kept its first value.
        collision.notifyPropertyChanged(BR.collisionDegreeName);
        binding.executePendingBindings();

        assertEquals("重度", binding.collisionDegree.getText().toString());
        assertEquals("正面碰撞", binding.collisionWay.getText().toString());
    }

    @Test
    public void collisionRowShowsTheNamesSetOnItsCollision() {
        EvalCollisionSiteListItemLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.eval_collision_site_list_item_layout, null, false);
        EvalCollision collision = new EvalCollision();
        binding.setEvalCollision(collision);
        binding.executePendingBindings();

        // No notifyPropertyChanged is called here, so the test expects the setters of
        // EvalCollision to announce their own changes.
        collision.setCollisionWayName("正面碰撞");
        collision.setCollisionDegreeName("重度");
        binding.executePendingBindings();

        assertEquals("正面碰撞", binding.collisionWay.getText().toString());
        assertEquals("重度", binding.collisionDegree.getText().toString());
    }
}
