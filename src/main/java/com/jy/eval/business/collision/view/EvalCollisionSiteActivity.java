/*
 * Shows a vehicle diagram of ten tappable collision sites and the list of collisions saved for the
 * current evaluation. Tapping a site opens a popup of collision items, and picking one saves it
 * through the presenter against that site. refreshView then rebuilds the list and recolours the
 * diagram. Sites are matched to saved collisions by the string tag set in bindSiteViews, compared
 * with each collision's collision way. The original text colours are cached once, so every refresh
 * can restore them before reapplying the highlight. The save button only proceeds when at least
 * one collision exists.
 */
package com.jy.eval.business.collision.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.collision.adapter.EvalCollisionAdapter;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalCollisionSiteLayoutActivityBinding;
import com.jy.eval.table.model.EvalCollision;

import app.claim.EvalTypeLists;
import app.collision.presenter.CollisionPresenter;

import java.util.ArrayList;
import java.util.List;

public class EvalCollisionSiteActivity extends BaseActivity implements View.OnClickListener, CollisionSiteListener{
 private   CollisionPresenter  presenter;
 private   EvalCollisionSiteLayoutActivityBinding binding;
 private   TextClickListener  textClickListener;
 private   ItemClickListener  itemClickListener;
 private  PopupWindowAdapter popupAdapter;
 private   PopupWindow popupWindow;
 private   Context context;
 private   EvalCollisionAdapter  collisionAdapter;
 /**
  * Read once when the activity instance is created; a later change to the app-wide eval id is not
  * seen by this screen.
  */
 private   String  evalId= EvalAppData.getInstance().getEvalId();
 /**
  * The site view whose popup is open; onPopupItemSelected passes it to saveCollision so the choice
  * is stored against that site.
  */
 private TextView selectedView;
 /**
  * Filled by bindSiteViews in a fixed order; index i here pairs with index i in siteColors.
  */
 List<TextView> siteViews=new ArrayList<>();
 /**
  * Each site's original text colours, captured once on the first refreshView so that later
  * refreshes can undo earlier highlights.
  */
 private List<ColorStateList> siteColors=new ArrayList<>();
    @Override
    protected void initTitle(Object title) {
        configureTitle((TitleBar)title);
    }


    @Override
    protected Object initLayout() {
         // binding is assigned here and dereferenced by initData, refreshView and the popup code,
         // so they rely on this having run.
         bindView=getLayoutInflater().inflate(R.layout.eval_collision_site_layout_activity,null,false);
      binding= DataBindingUtil.bind(bindView);
       return bindView;
    }

    protected void configureTitle(TitleBar title) {
        title.title=getResources().getString(R.string.eval_collision);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {
        // refreshView, called at the end, uses context, presenter and itemClickListener. All
        // three must be assigned before it runs.
        context=this;
        presenter=new CollisionPresenter(context,this);
        textClickListener =new TextClickListener();
        itemClickListener=new ItemClickListener();
        binding.setVariable(BR.textClickListener, textClickListener);
        binding.setVariable(BR.click,this);
          // Must precede refreshView, which captures colours from siteViews and compares their
          // tags. With an empty siteViews nothing would be cached or highlighted.
          bindSiteViews();
          refreshView();


    }

    public void renderList(List<TypeItemViewModel> items, String code) {

    }




    /**
     * Each handler opens the item popup with a heading and the tapped site view, which becomes
     * selectedView.
     */
    public class TextClickListener {
        public void  onBehindRightClick(){
            showPopup("后方右侧",behindRightView);
        }
        public void  onBehindLeftClick(){
            showPopup("后方左侧",behindLeftView);
        }
        public void  onBehindClick(){
            showPopup("正后方",behindView);
        }
        public void  onTopClick(){
            showPopup("顶部",topView);
        }
        public void  onBottomClick(){
            showPopup("底部",bottomView);
        }
        public void  onMiddleRightClick(){
            showPopup("中间右侧",middleRightView);
        }
        public void  onMiddleLeftClick(){
            showPopup("中间左侧",middleLeftView);
        }
        public void  onBeforeLeftClick(){
            showPopup("前方右侧",beforeLeftView);
        }
        public void  onBeforeRightClick(){
            showPopup("前方左侧",beforeRightView);
        }
        public void  onBeforeClick(){
            showPopup("正前方",beforeView);
        }
    }
    public class ItemClickListener {
       public void deleteCollisionSite(EvalCollision collision){
           // A missing preference counts as false, so by default the deletion goes through
           // refreshCollisionParts. requestLoss is used only when the flag is stored as true, and
           // it also receives the collision's way code.
           boolean reBackOrReeval = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG",false);
           if(!reBackOrReeval) {
               presenter.refreshCollisionParts(evalId, collision);
           }else {
               presenter.requestLoss(evalId,collision.getCollisionWayCode(),collision);
           }
       };
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        presenter.getCollisions(evalId);
        List<EvalCollision> cllisions=presenter.getCollisions(evalId);
        // With no saved collisions (null or empty), the prompt turns red and the method returns
        // before navigating or showing the save toast.
        if(cllisions==null||cllisions.size()==0){
            binding.tvCollisionNotifyNoselect.setText(getString(R.string.eval_select_collision));
            binding.tvCollisionNotifyNoselect.setTextColor(context.getResources().getColor(R.color.eval_color_red));
            return;
        }
        // Reached only when at least one collision exists; the success toast follows.
        trackNodeClose(EvalMainActivity.class);
        UtilManager.Toast.show(context,R.string.eval_save_success);

    }



    @Override
    public void loadStart(int code) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
              dismissDialog();
    }

    @Override
    public void loadSuccess(Object data, String code) {
        renderList((List) data, code);
    }
    @Override
    public void loadFailure(String msg) {
        // Shows the failure message and dismisses the loading dialog opened by loadStart.
        UtilManager.Toast.show(context,msg);
        dismissDialog();
    }

    /**
     * 弹出选择框
     */
    private void  showPopup(String title,TextView view){
        selectedView=view;
        View v = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_layout, null, false);
        // This local binding belongs to the popup layout and shadows the activity's field.
        // this.binding is used below only to find the popup's anchor view.
        ViewDataBinding binding =DataBindingUtil.bind(v);
        TextView dialog_title=v.findViewById(R.id.dialog_title);
        RecyclerView  PopupRecycleView=v.findViewById(R.id.recycle_view);
        TextView cancelBtn=v.findViewById(R.id.cancel_tv);
        dialog_title.setText(title);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        // A new PopupWindow replaces any previous reference each time. dismissPopup later acts on
        // whichever one is stored here.
        popupWindow= PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(this.binding.linearlayoutList.getRootView(),v,R.id.cancel_tv);
        // The adapter is created once and reused by every popup, so its mList always holds the
        // most recently built items. onPopupItemSelected indexes into that list.
        if(null==popupAdapter) {
            popupAdapter = new PopupWindowAdapter(context);
        }
        binding.setVariable(BR.adapter, popupAdapter);
        binding.setVariable(BR.column,1);
        // Every site gets the same item list; the site only matters when saving, through
        // selectedView.
        popupAdapter.refreshData(presenter.buildItems(EvalTypeLists.getInstance().getCollisionItemsForInsurer()));
    }
    @Override
    public void onPopupItemSelected(int position) {
       // position indexes the adapter's current list, which was filled by the latest showPopup.
       TypeItemViewModel  modle=popupAdapter.mList.get(position);
       // The save happens before refreshView so that the rebuilt list and highlights include the
       // new collision.
       presenter.saveCollision(evalId,modle,selectedView);
       dismissPopup();
       refreshView();
    }
    private void dismissPopup(){
         if(null!=popupWindow&&popupWindow.isShowing()){
            popupWindow.dismiss();
            // Clearing the reference makes a second call a no-op. It also means a dismissed window
            // is never reused.
            popupWindow=null;
        }
    }

    @Override
    public void refreshView() {

        // The prompt is reset to the neutral no-data text and grey colour, which undoes the red
        // warning that onClick may have set.
        binding.tvCollisionNotifyNoselect.setText(getString(R.string.core_remind_no_data));
        binding.tvCollisionNotifyNoselect.setTextColor(context.getResources().getColor(R.color.core_text_color_666666));
        List<EvalCollision>  list=presenter.getCollisions(evalId);
        // This runs only while the cache is empty. The first call after bindSiteViews stores ten
        // colour lists, and later calls keep those originals rather than capturing highlighted
        // colours.
        if(siteColors.isEmpty()){
            for(TextView site:siteViews){
                siteColors.add(site.getTextColors());
            }
        }
        // The loop is bounded by both sizes, so unmatched entries are skipped. Every site is
        // restored to its original colour before the current collisions are highlighted again.
        for(int i=0;i<siteViews.size()&&i<siteColors.size();i++){
            siteViews.get(i).setTextColor(siteColors.get(i));
        }
        // With no collisions the placeholder is shown and the adapter is detached, so no stale
        // rows remain.
        if(null==list||list.size()<=0) {
              binding.noDataShowLayout.setVisibility(View.VISIBLE);
              binding.recyclerview.setAdapter(null);
        }else {
            binding.noDataShowLayout.setVisibility(View.GONE);
            // A fresh adapter is built on each refresh and given itemClickListener, which routes
            // row deletions back to the presenter.
            collisionAdapter=new EvalCollisionAdapter( context);
            collisionAdapter.setItemPresenter(itemClickListener);
            binding.recyclerview.setAdapter(collisionAdapter);
            collisionAdapter.refreshData(list);
            // Each saved collision recolours the matching site with the theme colour. Several
            // collisions with the same way colour that site only once in effect.
            for(int i=0;i<list.size();i++){
                highlightCollision(list.get(i),getResources().getColor(R.color.core_theme_color));
            }
        }
    }

   @Override
  public void highlightCollision(EvalCollision collision,int color){
         for(int i=0;i<siteViews.size();i++) {
             if(siteViews.get(i).getTag().toString().equals(collision.getCollisionWay())){
                 siteViews.get(i).setTextColor(color);
             }
         }
    }
    /**
     * These are assigned in bindSiteViews and passed by TextClickListener to showPopup as the
     * selected site.
     */
    TextView behindRightView;
    TextView behindLeftView;
    TextView behindView;
    TextView topView;
    TextView bottomView;
    TextView middleRightView;
    TextView middleLeftView;
    TextView beforeLeftView;
    TextView beforeRightView;
    TextView beforeView;


    /**
     * Gives each site view its binding reference, a tag string for highlightCollision to match
     * against collision ways, and a slot in siteViews. The order of the add calls fixes the index
     * pairing with siteColors.
     */
    private void bindSiteViews(){
        behindRightView=binding.behindRight;
        behindRightView.setTag("402880ba0aac26af010aac2a0e9c0007");
        siteViews.add(behindRightView);
        behindLeftView=binding.behindLeft;
        behindLeftView.setTag("402880ba0aac26af010aac29e9e10006");
        siteViews.add(behindLeftView);
        behindView=binding.behind;
        behindView.setTag("402880ba0aac26af010aac2a3abc0008");
        siteViews.add(behindView);
        topView=binding.top;
        topView.setTag("402880ba0aac26af010aac2a3abc0009");
        siteViews.add(topView);
        bottomView=binding.bottom;
        bottomView.setTag("402880ba0aac26af010aac2a3abc0010");
        siteViews.add(bottomView);
        middleRightView=binding.middleRight;
        middleRightView.setTag("402880ba0aac26af010aac29b3e50005");
        siteViews.add(middleRightView);
        middleLeftView=binding.middleLeft;
        middleLeftView.setTag("402880ba0aac26af010aac2977600004");
        siteViews.add(middleLeftView);
        beforeLeftView=binding.beforeLeft;
        beforeLeftView.setTag("402880ba0aac26af010aac2950240003");
        siteViews.add(beforeLeftView);
        beforeRightView=binding.beforeRight;
        beforeRightView.setTag("402880ba0aac26af010aac27e0a90002");
        siteViews.add(beforeRightView);
        beforeView=binding.before;
        beforeView.setTag("402880ba0aac26af010aac27b1b70001");
        siteViews.add(beforeView);
    }
}
