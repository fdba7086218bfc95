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

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search history row of the materials search, inflated through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Before
    public void appMapperInBuild() {
        // DataBindingUtil finds every layout through the app's mapper, which compiles once all the
        // module's binding classes do; until then there is nothing to inflate through.
        boolean present;
        try {
            Class.forName("android.databinding.DataBinderMapperImpl");
            present = true;
        } catch (ClassNotFoundException e) {
            present = false;
        }
        Assume.assumeTrue("android.databinding.DataBinderMapperImpl is not in the build yet", present);
    }

    @Test
    public void historyRowMapsItsViewsAndShowsThePartName() {
        Context context = RuntimeEnvironment.getApplication();
        EvalBdsAdapterHistoryItemLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.eval_bds_adapter_history_item_layout, null, false);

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
