/*
 * Shows the current loss order's items as up to four tabbed lists in a ViewPager: replacement
 * parts, work-time repairs, accessory materials and low-carbon outside repairs. Each list is built
 * from its manager's undeleted rows for the session loss number. The rows are converted to
 * ShoppingListOrderBean with a type code "1" to "4" and handed to a separate
 * EvalBdsShoppingListFragment. The work-time and accessory tabs appear only when the session
 * work-type list contains "2" or "3". Radio buttons and pager pages are kept in the same order, so
 * each button's tag is its page index. Fragments report count changes back through
 * ShoppingListListener, and the activity posts result events through EventBus when the list is
 * confirmed, cancelled or left.
 */
package com.jy.eval.bds.tree.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;
import com.jy.eval.business.careeval.adapter.FragmentPageAdapter;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.databinding.EvalBdsActivityShoppingListLayoutBinding;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import app.event.result.ResultPageEvent;
import eval.session.EvalOrderSession;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as listener for all the list fragments, so the count labels and the work-time list are
 * refreshed here rather than inside the fragments.
 */
public class ShoppingListActivity extends CoreActivity implements View.OnClickListener, EvalBdsShoppingListFragment.ShoppingListListener {

    private EvalBdsActivityShoppingListLayoutBinding binding;
    private FragmentPageAdapter pageAdapter;
    private CoreActivity activity;
    private String lossNo;
    /**
     * Taken from the "sourceFlag" intent extra, 0 when absent, and echoed back as the page index
     * of the ResultPageEvent posted on confirm or cancel.
     */
    private int sourceFlag;
    private RepairManager repairManager;
    private MaterialManager materialManager;
    private PartManager partManager;
    private OutRepairManager outRepairManager;
    /**
     * Work-type codes from the session; it must not be null, since loadShoppingLists and
     * initRadioButtons call contains on it directly.
     */
    private List<String> enabledTypes;
    /**
     * Holds only the visible tab buttons, in page order; selectTab indexes into this array, so its
     * positions must match the order in which fragments were added to the adapter.
     */
    private RadioButton[] radioButtons;
    /**
     * Provisional tag source while pages are added; initRadioButtons later overwrites the tag of
     * every visible button with its array index.
     */
    private int tagCounter;

    private EvalBdsShoppingListFragment replacementFragment;
    private EvalBdsShoppingListFragment workTimeFragment;
    private EvalBdsShoppingListFragment accessoriesFragment;
    private EvalBdsShoppingListFragment lowCarbonFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is bound and all data loaded before super.onCreate runs, so the binding,
        // adapter and fragments already exist when CoreActivity's own onCreate work executes.
        binding = DataBindingUtil.setContentView(this,R.layout.eval_bds_activity_shopping_list_layout);
        binding.setActivity(this);
        initData();
        super.onCreate(savedInstanceState);
    }

    protected void initTitle(Object titleBar) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so ResultLoadEvent refreshes arrive
        // only while the screen is started.
        EventBus.register(this);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    private void initScreenCenterIcon() {
        Drawable drawable = getResources().getDrawable(R.mipmap.eval_bds_tree_center);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first;
        // here the icon is 80 by 80 pixels and placed above the text.
        drawable.setBounds(0,0,80,80);
        binding.actShoppingListScreenCenter.setCompoundDrawables(null,drawable,null,null);
    }

    public void initData(){

        lossNo = EvalOrderSession.getInstance().getLossNo();
        sourceFlag = getIntent().getIntExtra("sourceFlag",0);
        pageAdapter = new FragmentPageAdapter(getSupportFragmentManager());
        activity = this;
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        materialManager = MaterialManager.getInstance();
        outRepairManager = OutRepairManager.getInstance();

        loadShoppingLists();

    }

    private void loadShoppingLists() {

        // 定损配件清单
        List<PartInfo> partInfoList = partManager.queryUnDelPartListByLossNo(lossNo);

        List<ShoppingListOrderBean> orderBeanList = new ArrayList<>();

        // A null or empty query leaves the list empty, so the tab still appears, with a count of
        // 0.
        if(partInfoList != null && partInfoList.size() != 0){

            for(PartInfo partInfo : partInfoList){

                ShoppingListOrderBean bean = new ShoppingListOrderBean();
                bean.setId(partInfo.getMbId());
                bean.setName(partInfo.getSupPartName());
                bean.setType("1");
                bean.setHandAddFlag(partInfo.getHandAddFlag());
                orderBeanList.add(bean);
            }
        }

        // The replacement-parts page is always added first, so it is page 0 in every layout.
        binding.radioBtnReplacement.setTag(tagCounter++);
        binding.fragShoppingReplacementCount.setText("" + orderBeanList.size());
        replacementFragment = new EvalBdsShoppingListFragment();
        pageAdapter.addFragment(activity,replacementFragment);
        replacementFragment.setOrderBeans(orderBeanList);
        replacementFragment.setShoppingListener(this);

        // Created even when the work-time tab is hidden, so onRepairsAffected always has a
        // fragment instance to update.
        workTimeFragment = new EvalBdsShoppingListFragment();
        enabledTypes = EvalOrderSession.getInstance().getWorkTypeList();

        if(!enabledTypes.contains("2")){
            binding.fragShoppingWorkTimeLayout.setVisibility(View.GONE);
        }else{

            binding.fragShoppingWorkTimeLayout.setVisibility(View.VISIBLE);
            List<RepairInfo> repairInfoList = repairManager.queryUnDelRepairListByLossNo(lossNo);
            List<ShoppingListOrderBean> workBeans = new ArrayList<>();

            if(repairInfoList != null && repairInfoList.size() != 0){

                for(RepairInfo repairInfo : repairInfoList){

                    ShoppingListOrderBean bean = new ShoppingListOrderBean();
                    bean.setId(repairInfo.getMbId());
                    // The group name is prefixed when present, e.g. group "Front" and repair
                    // "Paint" become "Front--Paint"; otherwise the repair name alone is used.
                    if(!TextUtils.isEmpty(repairInfo.getRepairGroupName())) {
                        bean.setName(repairInfo.getRepairGroupName() + "--" + repairInfo.getRepairName());
                    }else{
                        bean.setName(repairInfo.getRepairName());
                    }
                    bean.setType("2");
                    bean.setHandAddFlag(repairInfo.getHandAddFlag());
                    workBeans.add(bean);
                }
            }

            binding.radioBtnWorkTime.setTag(tagCounter++);
            binding.fragShoppingWorkTimeCount.setText("" + workBeans.size());
            pageAdapter.addFragment(activity,workTimeFragment);
            workTimeFragment.setOrderBeans(workBeans);
            workTimeFragment.setShoppingListener(this);
        }

        accessoriesFragment = new EvalBdsShoppingListFragment();
        // Accessories are checked after work time, keeping the page order replacement, work time,
        // accessories, low carbon.
        if(!enabledTypes.contains("3")){

            binding.fragShoppingAccessoriesLayout.setVisibility(View.GONE);
        }else{

            binding.fragShoppingAccessoriesLayout.setVisibility(View.VISIBLE);

            List<MaterialInfo> materialInfoList = materialManager.queryUnDelMaterialListByLossNo(lossNo);
            List<ShoppingListOrderBean> accessoryBeans = new ArrayList<>();

            if(materialInfoList != null && materialInfoList.size() != 0){

                for(MaterialInfo materialInfo : materialInfoList){

                    ShoppingListOrderBean bean = new ShoppingListOrderBean();
                    bean.setId(materialInfo.getMbId());
                    bean.setName(materialInfo.getSupMaterialName());
                    bean.setType("3");
                    bean.setHandAddFlag(materialInfo.getHandAddFlag());
                    accessoryBeans.add(bean);
                }
            }

            binding.radioBtnAccessories.setTag(tagCounter++);
            binding.fragShoppingAccessoriesCount.setText("" + accessoryBeans.size());
            pageAdapter.addFragment(activity,accessoriesFragment);
            accessoriesFragment.setOrderBeans(accessoryBeans);
            accessoriesFragment.setShoppingListener(this);

        }

        // 低碳外修
        List<OutRepairInfo> outRepairInfoList = outRepairManager.queryUnDelOutRepairListByLossNo(lossNo);
        List<ShoppingListOrderBean> outRepairBeans = new ArrayList<>();

        if(outRepairInfoList != null && outRepairInfoList.size() != 0){

            for(OutRepairInfo outRepairInfo : outRepairInfoList){

                ShoppingListOrderBean bean = new ShoppingListOrderBean();
                bean.setId(outRepairInfo.getMbId());
                bean.setName(outRepairInfo.getSupLowCarbonName());
                bean.setType("4");
                bean.setHandAddFlag(outRepairInfo.getHandAddFlag());
                outRepairBeans.add(bean);
            }
        }

        // Low-carbon outside repairs are always shown, like replacement parts, and are the last
        // page in every layout.
        binding.radioBtnLowCarbon.setTag(tagCounter++);
        binding.fragShoppingLowCarbonCount.setText("" + outRepairBeans.size());
        lowCarbonFragment = new EvalBdsShoppingListFragment();
        pageAdapter.addFragment(activity,lowCarbonFragment);
        lowCarbonFragment.setOrderBeans(outRepairBeans);
        lowCarbonFragment.setShoppingListener(this);

        // Buttons, the page listener and the adapter are set up only after every fragment has been
        // added; then the first tab is selected and the undeleted-item total is shown.
        initRadioButtons();
        initPageListener();
        binding.actShoppingListViewPager.setAdapter(pageAdapter);
        // After initRadioButtons this tag is 0, so the replacement tab starts selected.
        selectTab((Integer) binding.radioBtnReplacement.getTag());
        updateDeleteCount();

    }

    private void initRadioButtons() {

        // Picks the visible buttons in the same order the pages were added. Example: with only "3"
        // enabled, the pages are replacement, accessories and low carbon, so the array gets those
        // three buttons and their tags become 0, 1 and 2.
        if(!enabledTypes.contains("3") && !enabledTypes.contains("2")){
            radioButtons = new RadioButton[]{binding.radioBtnReplacement,binding.radioBtnLowCarbon};
        }else if(!enabledTypes.contains("3")){
            radioButtons = new RadioButton[]{binding.radioBtnReplacement,binding.radioBtnWorkTime,binding.radioBtnLowCarbon};
        }else if(!enabledTypes.contains("2")){
            radioButtons = new RadioButton[]{binding.radioBtnReplacement,binding.radioBtnAccessories,binding.radioBtnLowCarbon};
        }else{
            radioButtons = new RadioButton[]{binding.radioBtnReplacement,binding.radioBtnWorkTime,binding.radioBtnAccessories,binding.radioBtnLowCarbon};
        }

        // All four buttons get the listener; onClick maps whichever was tapped to its tag.
        binding.radioBtnReplacement.setOnClickListener(this);
        binding.radioBtnWorkTime.setOnClickListener(this);
        binding.radioBtnAccessories.setOnClickListener(this);
        binding.radioBtnLowCarbon.setOnClickListener(this);

        for(int i = 0; i< radioButtons.length; i++){
            radioButtons[i].setTag(i);
        }
    }

    private void initPageListener() {

        binding.actShoppingListViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the radio buttons in step with the visible page.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each branch uses the button's tag, which initRadioButtons set to its page index.
        if(v == binding.radioBtnReplacement){
            selectTab((Integer) binding.radioBtnReplacement.getTag());
        }else if(v == binding.radioBtnAccessories){
            selectTab((Integer) binding.radioBtnAccessories.getTag());
        }else if(v == binding.radioBtnWorkTime){
            selectTab((Integer) binding.radioBtnWorkTime.getTag());
        }else if(v == binding.radioBtnLowCarbon){
            selectTab((Integer) binding.radioBtnLowCarbon.getTag());
        }
    }

    /**
     * Checks and colours the button at index and moves the pager there, resetting the others to
     * the unselected colour and default typeface. Moving the pager fires onPageSelected, which
     * calls this again with the same index and repeats the same styling.
     */
    private void selectTab(int index) {

        for(int i = 0; i< radioButtons.length; i++){
            if (i == index){
                radioButtons[i].setChecked(true);
                radioButtons[i].setTextColor(getResources().getColor(R.color.eval_bds_theme_color));
                binding.actShoppingListViewPager.setCurrentItem(index);
            }else{
                radioButtons[i].setChecked(false);
                radioButtons[i].setTextColor(Color.parseColor("#123A62"));
                radioButtons[i].setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Called by a fragment with its type code and the new count text; an unrecognised code changes
     * nothing.
     */
    @Override
    public void updateCount(String type, String orderNum) {

        if(type.equals("1")){
            binding.fragShoppingReplacementCount.setText(orderNum);
        }else if(type.equals("2")){
            binding.fragShoppingWorkTimeCount.setText(orderNum);
        }else if(type.equals("3")){
            binding.fragShoppingAccessoriesCount.setText(orderNum);
        }else if(type.equals("4")){
            binding.fragShoppingLowCarbonCount.setText(orderNum);
        }
    }

    /**
     * Rebuilds the work-time beans exactly as loadShoppingLists does and pushes them to the
     * existing fragment, so repair changes show up without recreating the pager.
     */
    @Override
    public void onRepairsAffected() {

        // 定损-工时页签
        List<RepairInfo> repairInfoList = repairManager.queryUnDelRepairListByLossNo(lossNo);
        List<ShoppingListOrderBean> orderBeanList = new ArrayList<>();

        if(repairInfoList != null && repairInfoList.size() != 0){

            for(RepairInfo repairInfo : repairInfoList){

                ShoppingListOrderBean bean = new ShoppingListOrderBean();
                bean.setId(repairInfo.getMbId());
                if(!TextUtils.isEmpty(repairInfo.getRepairGroupName())) {
                    bean.setName(repairInfo.getRepairGroupName() + "--" + repairInfo.getRepairName());
                }else{
                    bean.setName(repairInfo.getRepairName());
                }
                bean.setType("2");
                bean.setHandAddFlag(repairInfo.getHandAddFlag());
                orderBeanList.add(bean);
            }
        }

        binding.fragShoppingWorkTimeCount.setText(""+orderBeanList.size());
        workTimeFragment.updateItems(orderBeanList);

    }

    /**
     * Routes through onBackPressed so that the ResultClearEvent is posted as well.
     */
    public void goBack(){
        onBackPressed();
    }
    public void confirmLossList(){
        // The event's pageIndex carries sourceFlag and its pageSize carries 1 for confirm;
        // cancelLossList sends 2 instead.
        ResultPageEvent resultPageEvent = new ResultPageEvent();
        resultPageEvent.setPageIndex(sourceFlag);
        resultPageEvent.setPageSize(1);
        // Posted before finish so the result goes out while this activity is still registered.
        EventBus.post(resultPageEvent);
        finish();   // 页面关闭
    }

    public void cancelLossList(){
        ResultPageEvent resultPageEvent = new ResultPageEvent();
        resultPageEvent.setPageIndex(sourceFlag);
        resultPageEvent.setPageSize(2);
        EventBus.post(resultPageEvent);
        finish();   // 页面关闭
    }

    /**
     * Runs on the main thread because it updates a view; it is called for each ResultLoadEvent
     * posted while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultLoadEvent event){

        updateDeleteCount();
    }

    private void updateDeleteCount() {
        int countDel = EvalOrderSession.getInstance().countUnDeletedItems(lossNo);
        // The count is passed as a String so that MessageFormat applies no number grouping: 1234
        // stays "1234" rather than "1,234".
        binding.actShoppingListDelete.setText(MessageFormat.format("估损清单({0})",String.valueOf(countDel)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the base back handling, on every back press, including those made through
        // goBack.
        EventBus.post(new ResultClearEvent());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the registration in onStart.
        EventBus.unregister(this);
    }
}
