/*
 * Shows three GListFragment lists in a ViewPager under a TabLayout, and orders the first two tabs
 * by an audit-state value read from SpUtil under the key approveAudit. initEventAndData also reads
 * the approveId intent extra; a non-empty value starts GDetial with the same id, and the list
 * screen is still built beneath it. setupContent creates the three fragments and fills the
 * parallel title and fragment lists, which are handed to the pager through TabLayoutAdater. It
 * also makes the back area finish the activity. Views are fetched through findCachedView, which
 * remembers findViewById results by id.
 */
package com.syririx.lossassessment.model.gansu;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.gansu.fragment.GListFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

public final class GList extends BaseActivity {
    /**
     * Parallel to titleList: entry i of each list is the page and title of tab i, so both must
     * keep the same length and order when given to the adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private TabLayoutAdater tabLayoutAdapter;
    /**
     * Created in setupFragments with the arguments 01, 02 and 03. They are kept in fields so the
     * tab listener can refresh the exact instance shown at a position.
     */
    private GListFragment waitHandlerFragment;
    private GListFragment alreadyHandlerFragment;
    private GListFragment completeHandlerFragment;
    /**
     * Only the values 1 and 2 are compared; any other value, including empty, gets the same tab
     * order as 1.
     */
    private String auditState;
    private String actionType;
    private String approveId;
    /**
     * Raw map from boxed view id to View, created on the first findCachedView call.
     */
    private HashMap viewCache;

    public final List<Fragment> getFragmentList() {
        return this.fragmentList;
    }

    public final void setFragmentList(List<Fragment> fragments) {
        this.fragmentList = fragments;
    }

    public final List<String> getTitleList() {
        return this.titleList;
    }

    public final void setTitleList(List<String> titles) {
        this.titleList = titles;
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_glist;
    }

    @Override
    protected void initEventAndData() {
        // An empty default means no stored state, which setupFragments treats the same as state 1.
        this.auditState = SpUtil.getString(this.getContext(), "approveAudit", "");
        this.approveId = this.getIntent().getStringExtra("approveId");
        // Opening the detail screen does not end this method; setupContent still runs, so leaving
        // the detail screen returns to the list.
        if (!TextUtils.isEmpty((CharSequence) this.approveId)) {
            Intent intent = new Intent(this.baseActivity, GDetial.class);
            intent.putExtra("approveId", this.approveId);
            this.startActivity(intent);
        }

        this.setupContent();
    }

    private final void setupContent() {
        this.initToolbar();
        // Must run after auditState is read above, because the tab order is fixed from that value
        // here and is not rebuilt later.
        this.setupFragments(this.auditState);
        ((RelativeLayout) this.findCachedView(R.id.beck)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GList.this.finish();
            }
        }));
    }

    private final void initToolbar() {
    }

    // The order of the first two tabs depends on the audit state.
    private final void setupFragments(String state) {
        // All three fragments are always created; only the order of the first two pages depends on
        // state.
        this.waitHandlerFragment = (new GListFragment()).newInstance("01");
        this.alreadyHandlerFragment = (new GListFragment()).newInstance("02");
        this.completeHandlerFragment = (new GListFragment()).newInstance("03");
        CharSequence stateText = (CharSequence) state;
        // Empty state and any value other than 2 give the same first two titles and the order
        // alreadyHandlerFragment, then waitHandlerFragment; only 2 puts waitHandlerFragment first.
        if (!TextUtils.isEmpty(stateText)) {
            if (StringsKt.equals(state, "1", false)) {
                this.titleList.add("\u5df2\u5904\u7406");
                this.titleList.add("\u5df2\u9a73\u56de");
                this.fragmentList.add(this.alreadyHandlerFragment);
                this.fragmentList.add(this.waitHandlerFragment);
            } else if (StringsKt.equals(state, "2", false)) {
                this.titleList.add("\u5f85\u5904\u7406");
                this.titleList.add("\u5df2\u5904\u7406");
                this.fragmentList.add(this.waitHandlerFragment);
                this.fragmentList.add(this.alreadyHandlerFragment);
            } else {
                this.titleList.add("\u5df2\u5904\u7406");
                this.titleList.add("\u5df2\u9a73\u56de");
                this.fragmentList.add(this.alreadyHandlerFragment);
                this.fragmentList.add(this.waitHandlerFragment);
            }
        } else {
            this.titleList.add("\u5df2\u5904\u7406");
            this.titleList.add("\u5df2\u9a73\u56de");
            this.fragmentList.add(this.alreadyHandlerFragment);
            this.fragmentList.add(this.waitHandlerFragment);
        }

        // The third title is chosen apart from the first two but by the same rule, with 2
        // differing from every other value. The third page is always completeHandlerFragment.
        if (!TextUtils.isEmpty(stateText)) {
            if (StringsKt.equals(state, "1", false)) {
                this.titleList.add("\u5df2\u901a\u8fc7");
            } else if (StringsKt.equals(state, "2", false)) {
                this.titleList.add("\u5df2\u5b8c\u6210");
            } else {
                this.titleList.add("\u5df2\u901a\u8fc7");
            }
        } else {
            this.titleList.add("\u5df2\u901a\u8fc7");
        }

        // The lists are appended to and never cleared, so each call of setupFragments adds three
        // more entries to each.
        this.fragmentList.add(this.completeHandlerFragment);
        this.tabLayoutAdapter = new TabLayoutAdater(this.getSupportFragmentManager(), this.fragmentList, this.titleList);
        ((ViewPager) this.findCachedView(R.id.mainVp)).setAdapter((PagerAdapter) this.tabLayoutAdapter);
        ((ViewPager) this.findCachedView(R.id.mainVp)).setOffscreenPageLimit(3);
        ((TabLayout) this.findCachedView(R.id.mainTl)).post((Runnable) (new Runnable() {
            @Override
            public final void run() {
                GList.this.setIndicator((TabLayout) GList.this.findCachedView(R.id.mainTl), ScreenUtil.dp2px(GList.this, 10.0F), ScreenUtil.dp2px(GList.this, 10.0F));
            }
        }));
        ((TabLayout) this.findCachedView(R.id.mainTl)).setupWithViewPager((ViewPager) this.findCachedView(R.id.mainVp));
        ((TabLayout) this.findCachedView(R.id.mainTl)).setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the selected position back to the fragment added there. For state 2,
                // position 0 refreshes waitHandlerFragment and position 1 refreshes
                // alreadyHandlerFragment. For state 1, empty or any other value, those two are
                // swapped. Position 2 always refreshes completeHandlerFragment.
                switch (tab.getPosition()) {
                    case 0:
                        // Uses the state parameter captured from setupFragments, not the
                        // auditState field, so the mapping follows the order in which the pages
                        // were added.
                        if (!TextUtils.isEmpty((CharSequence) state)) {
                            if (StringsKt.equals(state, "1", false)) {
                                // Fragments are read through the static getters at click time, so
                                // a fragment replaced through the setters is the one refreshed.
                                if (GList.getAlreadyHandlerFragment(GList.this) != null) {
                                    GListFragment fragment = GList.getAlreadyHandlerFragment(GList.this);
                                    if (fragment != null) {
                                        fragment.regfresh();
                                    }
                                }
                            } else if (StringsKt.equals(state, "2", false)) {
                                if (GList.getWaitHandlerFragment(GList.this) != null) {
                                    GListFragment fragment = GList.getWaitHandlerFragment(GList.this);
                                    if (fragment != null) {
                                        fragment.regfresh();
                                    }
                                }
                            } else if (GList.getAlreadyHandlerFragment(GList.this) != null) {
                                GListFragment fragment = GList.getAlreadyHandlerFragment(GList.this);
                                if (fragment != null) {
                                    fragment.regfresh();
                                }
                            }
                        } else if (GList.getAlreadyHandlerFragment(GList.this) != null) {
                            GListFragment fragment = GList.getAlreadyHandlerFragment(GList.this);
                            if (fragment != null) {
                                fragment.regfresh();
                            }
                        }
                        break;
                    case 1:
                        if (!TextUtils.isEmpty((CharSequence) state)) {
                            if (StringsKt.equals(state, "1", false)) {
                                if (GList.getWaitHandlerFragment(GList.this) != null) {
                                    GListFragment fragment = GList.getWaitHandlerFragment(GList.this);
                                    if (fragment != null) {
                                        fragment.regfresh();
                                    }
                                }
                            } else if (StringsKt.equals(state, "2", false)) {
                                if (GList.getAlreadyHandlerFragment(GList.this) != null) {
                                    GListFragment fragment = GList.getAlreadyHandlerFragment(GList.this);
                                    if (fragment != null) {
                                        fragment.regfresh();
                                    }
                                }
                            } else if (GList.getWaitHandlerFragment(GList.this) != null) {
                                GListFragment fragment = GList.getWaitHandlerFragment(GList.this);
                                if (fragment != null) {
                                    fragment.regfresh();
                                }
                            }
                        } else if (GList.getWaitHandlerFragment(GList.this) != null) {
                            GListFragment fragment = GList.getWaitHandlerFragment(GList.this);
                            if (fragment != null) {
                                fragment.regfresh();
                            }
                        }
                        break;
                    case 2:
                        if (GList.getCompleteHandlerFragment(GList.this) != null) {
                            GListFragment fragment = GList.getCompleteHandlerFragment(GList.this);
                            if (fragment != null) {
                                fragment.regfresh();
                            }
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

    /**
     * The cache keys on the int id, boxed when stored.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null result, such as for an id absent from the layout, is stored too. Because only a
        // non-null hit skips findViewById, that id is looked up again on every later call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it, so later findCachedView calls fill it again from findViewById.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * These static accessors take the activity as an argument; the tab listener reads the current
     * fragment fields through them.
     */
    public static final GListFragment getAlreadyHandlerFragment(GList list) {
        return list.alreadyHandlerFragment;
    }

    public static final void setAlreadyHandlerFragment(GList list, GListFragment fragment) {
        list.alreadyHandlerFragment = fragment;
    }

    public static final GListFragment getWaitHandlerFragment(GList list) {
        return list.waitHandlerFragment;
    }

    public static final void setWaitHandlerFragment(GList list, GListFragment fragment) {
        list.waitHandlerFragment = fragment;
    }

    public static final GListFragment getCompleteHandlerFragment(GList list) {
        return list.completeHandlerFragment;
    }

    public static final void setCompleteHandlerFragment(GList list, GListFragment fragment) {
        list.completeHandlerFragment = fragment;
    }
}
