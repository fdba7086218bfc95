/*
 * Shows a list screen with three tabs (all, in repair, finished). Each tab is a DLIstFragment
 * created with a type code and paged by a ViewPager that the TabLayout follows. When started with
 * both an actionType and a sheetId extra, it first opens DDetialActivity for that sheet. Selecting
 * a tab asks the matching fragment to refresh, and the search and back buttons open
 * DSearchActivity or close the screen.
 */
package com.syririx.lossassessment.model.ditan;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.ditan.fragment.DLIstFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class DListActivity extends BaseActivity {


	TabLayoutAdater tabAdapter;
	@BindView(R.id.mainTl)
	TabLayout mainTl;
	@BindView(R.id.mainVp)
	ViewPager mainVp;
	@BindView(R.id.state_view)
	View stateView;
	List<Fragment> fragments = new ArrayList<>();
	List<String> titles = new ArrayList<>();
	private DLIstFragment allFragment, finishedFragment, repairFragment;


	@Override
	protected void initEventAndData() {
		// Both extras must be non-empty; the detail screen is started on top, and this screen
		// still builds its tabs underneath.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("actionType")) && !TextUtils.isEmpty(getIntent().getStringExtra("sheetId"))) {
			Intent intent = new Intent(getContext(), DDetialActivity.class);
			intent.putExtra("infoId", getIntent().getStringExtra("sheetId"));
			intent.putExtra("operateType", "3");
			startActivity(intent);

		}
		// Index of the starting tab; it is 0, the first tab, when the extra is absent.
		int position = getIntent().getIntExtra("currentItem", 0);
		// Type codes by page: page 0 uses "3", page 1 uses "1" and page 2 uses "2". Fragments and
		// titles must stay in the same order, since the adapter receives both lists.
		allFragment = DLIstFragment.newInstance("3");
		repairFragment = DLIstFragment.newInstance("1");
		finishedFragment = DLIstFragment.newInstance("2");
		fragments.add(allFragment);
		fragments.add(repairFragment);
		fragments.add(finishedFragment);

		titles.add("全部");
		titles.add("维修中");
		titles.add("已完成");

		tabAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
		mainVp.setAdapter(tabAdapter);
		mainVp.setCurrentItem(position);
		// With three pages, a limit of 3 keeps every fragment alive, so switching tabs relies on
		// refresh() rather than on recreating the page.
		mainVp.setOffscreenPageLimit(3);

		// Queued with post so the indicator is set after the setup below, not while the tabs are
		// still being attached.
		mainTl.post(new Runnable() {
			@Override
			public void run() {
				setIndicator(mainTl, ScreenUtil.dp2px(DListActivity.this, 10.0F), ScreenUtil.dp2px(DListActivity.this, 10.0F));
			}
		});

		mainTl.setupWithViewPager(mainVp);

		// Attached after setCurrentItem and setupWithViewPager, so the starting tab gets no
		// refresh from here; only later selections do, and reselecting the current tab does
		// nothing.
		mainTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int position = tab.getPosition();
				// Tab position maps straight to the fragment order above; for example, position 1
				// refreshes repairFragment, created with type "1".
				if (position == 0) {
					if (allFragment != null) {
						allFragment.refresh(true);
					}
				}
				else if (position == 1) {
					if (repairFragment != null) {
						repairFragment.refresh(true);
					}
				}
				else if (position == 2) {
					if (finishedFragment != null) {
						finishedFragment.refresh(true);
					}
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@OnClick(R.id.ssk)
	public void search(View v) {
		startActivity(new Intent(this, DSearchActivity.class));
	}

	@OnClick(R.id.back)
	public void back() {
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected int getLayout() {
		return R.layout.d_list;
	}

	@Override
	protected boolean isSupportSwipeBack() {
		return false;
	}

}
