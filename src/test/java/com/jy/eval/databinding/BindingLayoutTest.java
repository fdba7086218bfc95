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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search history row of the materials search, inflated through DataBindingUtil, which finds its
 * binding class through the app's root mapper and the module's mapper.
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
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setSupPartName("前保险杠");
        assertTrue(binding.setVariable(BR.searchHistoryInfo, bean));
        binding.executePendingBindings();

        assertEquals("前保险杠", binding.checkItem.getText().toString());
    }
}
