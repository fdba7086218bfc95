package com.jy.eval.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.SearchHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search history row of the materials search, bound through its generated binding class (the
 * app's root mapper, which DataBindingUtil.inflate goes through, compiles only once all the module's
 * binding classes do).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void historyRowMapsItsViewsAndShowsThePartName() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.eval_bds_adapter_history_item_layout, null, false);
        EvalBdsAdapterHistoryItemLayoutBinding binding = new EvalBdsAdapterHistoryItemLayoutBindingImpl(null, root);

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
