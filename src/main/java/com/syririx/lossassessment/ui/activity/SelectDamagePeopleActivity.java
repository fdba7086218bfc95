/*
 * Loads the damage assessors from the server into a list where the user ticks exactly one. A name
 * passed in the intent pre-selects the matching entry, and a list with a single assessor is
 * checked automatically. A row click unchecks every entry and checks the tapped one, so taps leave
 * exactly one checked. readSelectedPerson copies the checked entry's name and code into fields.
 */
package com.syririx.lossassessment.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.DamagePeopleBean;
import com.syririx.lossassessment.model.bean.DamagePeopleResponse;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.ui.adapter.SelectDamagePeopleAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectDamagePeopleActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_select_damage_people;
    }

    /**
     * The toolbar id comes from the com.baidu.ocr.ui R class, while the other ids come from the
     * app's own R.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_context)
    TextView tv_context;
    private List<DamagePeopleBean> damagePeopleList = new ArrayList<>();

    private String selectedName;
    private String selectedCode;
    private String initialName;
    private LinearLayoutManager layoutManager;
    private SelectDamagePeopleAdapter adapter;
    /**
     * Intent extra key under which a caller passes the assessor name to pre-select.
     */
    public final static String EXTRA_DAMAGE_PERSON_NAME = "damagePersonName";

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "选择定损员");
        // May be null, in which case only the single-entry case pre-checks anyone.
        initialName = this.getIntent().getStringExtra(EXTRA_DAMAGE_PERSON_NAME);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new SelectDamagePeopleAdapter(getContext(), damagePeopleList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        loadDamagePeople();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
    }

    public void loadDamagePeople() {
        // When offline, a toast is shown and no request is made, so the list stays as it was.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }

        BaseLoader.loadDamagePeopleList(this, new CallBackListener<DamagePeopleResponse>(this, true) {
            @Override protected void onSuccess(BaseResponse<DamagePeopleResponse> baseResponse) {
                List<DamagePeopleBean> damagerPersonList = baseResponse.body.baseInfo.damagePeoples;
                // A null or empty reply leaves the current rows and hint text unchanged.
                if (damagerPersonList != null&&damagerPersonList.size()>0) {
                    String text = "";
                    // With exactly one assessor it is checked and the hint says that person will
                    // review the enquiry; otherwise the hint asks the user to pick one.
                    if(damagerPersonList.size()==1)
                    {
                        text= "*该定损员为该询价单内容进行审核" ;
                        damagerPersonList.get(0).setChecked(true);
                    }
                    else{
                         text= "*请选择一位定损员为该询价单内容进行审核" ;
                        tv_context.setText("*请选择一位定损员为该询价单内容进行审核");
                    }

                    // Colours only the leading asterisk red, characters 0 to 1 of the hint.
                    SpannableString ss = new SpannableString(text);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 0, "*".length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_context.setText(ss);

                    // The adapter holds this list instance, so it is cleared and refilled in place
                    // rather than replaced.
                    damagePeopleList.clear();
                    for (DamagePeopleBean bean  : damagerPersonList) {
                        String name = bean.getDamagePeopleName();
                        //如果初始化选中定损员不为空并且与查询的定损人相同，则选中该定损员
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(initialName)) {
                            if (initialName.equals(name)) {
                                bean.setChecked(true);
                            }
                        }
                    }
                    damagePeopleList.addAll(damagerPersonList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Scans the whole list so the last checked entry wins; if none is checked, the fields keep
     * their previous values, null at first.
     */
    public void readSelectedPerson() {
        for (int i = 0; i < damagePeopleList.size(); i++) {
            DamagePeopleBean bean = damagePeopleList.get(i);
            if (bean.isChecked()) {
                selectedName = bean.getDamagePeopleName();
                selectedCode = bean.getDamagePeopleCode();
            }
        }
    }

    /**
     * Unchecks every row, checks the tapped one and redraws all rows; e.g. with row 0 checked,
     * tapping row 2 leaves only row 2 checked.
     */
    SelectDamagePeopleAdapter.OnItemClickListener itemClickListener = new SelectDamagePeopleAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int i) {
            for (int j = 0; j < damagePeopleList.size(); j++) {
                damagePeopleList.get(j).setChecked(false);
            }
            damagePeopleList.get(i).setChecked(true);
            adapter.notifyDataSetChanged();
        }
    };
}
