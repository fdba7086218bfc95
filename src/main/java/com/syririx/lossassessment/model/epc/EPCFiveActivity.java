/*
 * Shows one parts diagram with its part list, and lets the user add or remove parts for a loss
 * assessment, storing each choice through PartBeanManager. On start it reads the intent, copies
 * the parts already saved into selectedParts as a snapshot, and requests the diagram's part info.
 * When that reply arrives, epcParts is filled and rebuildPartList turns each entry into a PartBean
 * row, marking rows whose OE number matches a saved part. onResume reloads the saved parts and
 * rebuilds the rows. Add and remove taps write to storage at once; leaving through back with a
 * non-empty origin rewrites storage from the snapshot.
 */
package com.syririx.lossassessment.model.epc;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeRequestBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartInfoBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.epc.adapter.FiveAdapter;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.view.BaseDragZoomImageView;
import com.syririx.lossassessment.widget.ImageLayout;

import app.query.PartBeanManager;

import event7.NameCountHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class EPCFiveActivity extends BaseActivity {
    @BindView(com.jy.eval.R.id.back)
    TextView back;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.layoutContent)
    ImageLayout layoutContent;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.partlist)
    RecyclerView partlist;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.num)
    TextView num;

    String picId;
    String picUrl;
    /**
     * Raw parts from the part-info reply; rebuildPartList makes one row per entry in the same
     * order, so a row index is also an index into this list.
     */
    List<EPCType.Part> epcParts = new ArrayList<>();
    /**
     * Diagram locations from the same reply; stays null until a reply with a non-empty part list
     * arrives.
     */
    List<EPCType.PartLoc> partLocs;
    /**
     * Rows shown by the adapter, which holds this same list object, so it is cleared and refilled
     * in place and never replaced.
     */
    List<PartBean> partBeans = new ArrayList<>();
    FiveAdapter adapter;
    /**
     * Row whose price request is in flight. priceCallback reads it to know which row gets the
     * price. Each request sets it to its own row just before its reply is handled.
     */
    int selectedIndex;
    String vehicleId;
    String brandName;
    String seriesName;
    String yearStyle;
    String partGroupId;
    CarBean carBean;
    String vin;
    String origin;
    /**
     * 已选择的配件
     */
    public List<PartBean> selectedParts = new ArrayList<>();
    /**
     * Saved parts for this loss assessment as last read from storage; re-read on resume and after
     * each add or remove, and matched against epcParts when rows are rebuilt.
     */
    List<PartBean> existingParts;
    /**
     * Key for every PartBeanManager read and write here; 0 when the intent does not carry it.
     */
    private long lossAssessmentId;
    /**
     * Sent as the "delete" extra when leaving without an origin; set to "delete" at start when
     * origin is empty, and cleared only by submit on that path.
     */
    String deleteFlag = "";
    TextView clickedView;

    /**
     * Intent data is read and the part-info request started before the list is set up; the reply
     * handler uses the adapter created here.
     */
    @Override protected void initEventAndData() {
        setStateHighL(rl);
        initIntentData();
        initRecyclerView();
    }

    /**
     * Re-reads saved parts each time the screen comes back to the front, so changes made on other
     * screens show; before the part-info reply epcParts is empty, so only the count changes.
     */
    @Override protected void onResume() {
        super.onResume();
        reloadSelectedParts();
    }

    /**
     * FiveAdapter gets partBeans itself; rows are changed through that shared list followed by
     * notifyDataSetChanged.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        partlist.setLayoutManager(linearLayoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new FiveAdapter(this, partBeans, "epc");
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(adapterListener);
    }

    /**
     * 初始化数据
     */
    private void initIntentData() {
        carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        vehicleId = getIntent().getStringExtra("vehicleid");
        partGroupId = getIntent().getStringExtra("part_group_id");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        origin = getIntent().getStringExtra("origin");
        // Snapshot of parts saved before this screen opened, kept in selectedParts so back() can
        // undo the toggles made here.
        existingParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        selectedParts.addAll(existingParts);
        picId = getIntent().getStringExtra("id");
        picUrl = getIntent().getStringExtra("url");
        tag.setVisibility(View.GONE);
        fillCarInfo(carBean);
        // An empty origin marks the path that reports back through setResult; the "delete" value
        // stays unless submit clears it.
        if (TextUtils.isEmpty(origin)) {
            deleteFlag = "delete";
        }
        // Asks for the part list of the single diagram named by picId; the reply goes to
        // partInfoCallback.
        EPCPartGroupTreeRequestBean requestBean = new EPCPartGroupTreeRequestBean();
        requestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
        // Falls back to an empty version string when the application instance is not set.
        requestBean.version_id = null != AppApplication.instance ? PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName()) : "";
        requestBean.operat_system = "01";
        requestBean.app_name = "02";
        requestBean.pic_id = picId;
        NetHelper.getInstance().getEPCPartInfo(requestBean, partInfoCallback);
    }

    /**
     * Requires carBean in the intent; with the extra missing, the first getter throws
     * NullPointerException.
     */
    private void fillCarInfo(CarBean carBean) {
        brandName = carBean.getBrandName();
        seriesName = carBean.getSeriesName();
        yearStyle = carBean.getYearStyle();
        vin = carBean.getVin();
    }

    /**
     * 刷新已选择配件
     */
    private void reloadSelectedParts() {
        // Reads storage again and rebuilds every row, so a price or click mark held on the old
        // rows is dropped.
        existingParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        num.setText(String.valueOf(existingParts.size()));//更新配件数量
        rebuildPartList();
    }

    /**
     * Used after a single toggle: the row already holds its new selected state, so only the count
     * is re-read and the list is not rebuilt.
     */
    private void refreshSelectedCount() {
        existingParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        num.setText(String.valueOf(existingParts.size()));// 刷新配件数量，列表不重建
    }

    /**
     * 根据epcParts重新组织partBeans
     */
    private void rebuildPartList() {
        // Each epcPart yields a fresh row at the same position, defaulting to quantity "1", state
        // 1 and unselected.
        partBeans.clear();
        for (int i = 0; i < epcParts.size(); i++) {
            PartBean partBean = new PartBean();
            partBean.setPartsName(epcParts.get(i).getPart_name());
            partBean.setPartsOe(epcParts.get(i).getOe());
            partBean.setRemark(epcParts.get(i).getPart_remark());
            partBean.setOrder_no(epcParts.get(i).getOrder_no());
            partBean.setPart_num(epcParts.get(i).getPart_num());
            partBean.setOe_id(epcParts.get(i).getOe_id());
            partBean.setPart_group_id(epcParts.get(i).getPart_group_id());
            partBean.setPic_id(epcParts.get(i).getPic_id());
            partBean.setPic_url(picUrl);
            partBean.setNumber("1");
            partBean.setState(1);
            partBean.setReferenceType("3");//epc传“3”
            partBean.setLossAssessmentId(lossAssessmentId);
            partBean.setEPCClick(false);

            // 已选择的配件沿用已保存的数据
            if (existingParts != null && existingParts.size() > 0) {
                for (int k = 0; k < existingParts.size(); k++) {
                    if (epcParts.get(i).getOe().equals(existingParts.get(k).getPartsOe())) {
                        partBean.setEPCClick(true);
                        partBean.setId(existingParts.get(k).getId());
                        partBean.setPartsName(existingParts.get(k).getPartsName());
                        partBean.setPartsOe(existingParts.get(k).getPartsOe());
                        partBean.setRemark(existingParts.get(k).getRemark());
                        partBean.setOrder_no(existingParts.get(k).getOrder_no());
                        partBean.setPart_num(existingParts.get(k).getPart_num());
                        partBean.setOe_id(existingParts.get(k).getOe_id());
                        partBean.setPart_group_id(existingParts.get(k).getPart_group_id());
                        partBean.setPic_id(existingParts.get(k).getPic_id());
                        partBean.setPic_url(existingParts.get(k).getPic_url());
                        partBean.setNumber(existingParts.get(k).getNumber());
                        partBean.setState(existingParts.get(k).getState());
                        partBean.setReferenceType(existingParts.get(k).getReferenceType());
                        partBean.setLossAssessmentId(lossAssessmentId);
                        break;
                    }
                }
            }
            partBeans.add(partBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * With an origin, storage is rolled back to the entry snapshot, dropping the adds and removes
     * made here; without one, the result carries deleteFlag to the caller.
     */
    @OnClick(R.id.back) public void back() {
        if (!TextUtils.isEmpty(origin)) {
            // 恢复进入页面时已选择的配件
            PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
            PartBeanManager.getInstance(getContext()).saveAll(selectedParts);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("delete", deleteFlag);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Handles the system back key the same way as back(), only on the first press and not on
     * auto-repeats; other keys get the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (!TextUtils.isEmpty(origin)) {
                // 恢复进入页面时已选择的配件
                PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                PartBeanManager.getInstance(getContext()).saveAll(selectedParts);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("delete", deleteFlag);
                setResult(RESULT_OK, intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Counts stored parts, not rows, and with none shows a prompt and stays. With an origin it
     * returns RESULT_OK, which also makes EPCFourActivity finish; without one it clears deleteFlag
     * and opens the car information screen while staying open below it.
     */
    @OnClick(R.id.submit) public void submit() {
        UmengEvents.Enquiry.Companion.EPC_Choice();
        List<PartBean> partBeans = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        if (partBeans != null && partBeans.size() > 0) {
            if (!TextUtils.isEmpty(origin)) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                deleteFlag = "";
                Intent intent = new Intent(this, NewCarInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", carBean);
                intent.putExtras(bundle);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("EnquiryType", "1");
                intent.putExtra("tag", "submit");
                intent.putExtra("vehicleid", vehicleId);
                intent.putExtra("part_group_id", partGroupId);
                intent.putExtra("origin", "epc");
                intent.putExtra("seriesNo", vehicleId);//车辆id
                startActivity(intent);
            }
        } else {
            ToastUtil.show(this, "请选择配件");
        }
    }

    /**
     * On status "0" with a non-empty part list, it appends the parts, rebuilds the rows against
     * saved parts, then draws the diagram with its locations; any other status shows the server's
     * message, and a null body or a failure only stops the loading indicator.
     */
    retrofit2.Callback<EPCPartInfoBean> partInfoCallback = new retrofit2.Callback<EPCPartInfoBean>() {
        @Override public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
            stopLoading();
            if (baseActivity == null) return;
            EPCPartInfoBean epcPartInfoBean = response.body();
            if (null != epcPartInfoBean) {
                String status = epcPartInfoBean.getStatus();
                String message = epcPartInfoBean.getStatusText();
                if (!TextUtils.isEmpty(status) && status.equals("0")) {
                    EPCType epcType = epcPartInfoBean.getData();
                    if (epcType != null) {
                        List<EPCType.Part> list = epcType.getPart_list();
                        if (list != null && list.size() > 0) {
                            epcParts.addAll(list);
                            reloadSelectedParts();//加载已选择的配件
                            // partLocs is set only here, so until this reply arrives onItemClick
                            // finds no locations to highlight.
                            partLocs = epcType.getPart_loc_list();
                            layoutContent.setImgBg(picUrl, 1.0f, partLocs);
                        }
                    }
                } else {
                    ToastUtil.show(EPCFiveActivity.this, message);
                }
            }
        }

        @Override public void onFailure(Call<EPCPartInfoBean> call, Throwable t) {
            stopLoading();
        }
    };
    /**
     * 获取零件价格callback
     * 返回后，刷新数组
     */
    retrofit2.Callback<EPCPartInfoBean> priceCallback = new retrofit2.Callback<EPCPartInfoBean>() {
        // Finds its row through selectedIndex, not through the call; the price is kept only on
        // that row object, so the next rebuildPartList, for example on resume, drops it.
        @Override public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
            stopLoading();
            EPCPartInfoBean epcPartInfoBean = response.body();
            if (null != epcPartInfoBean) {
                String status = epcPartInfoBean.getStatus();
                String message = epcPartInfoBean.getStatusText();
                if (!TextUtils.isEmpty(status) && status.equals("0")) {
                    EPCType epcType = epcPartInfoBean.getData();
                    if (epcType != null) {
                        PartBean partBean = partBeans.get(selectedIndex);
                        String price = epcType.getGuide_price();
                        partBean.setPrice(price);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(EPCFiveActivity.this, message);
                }
            }
        }

        @Override public void onFailure(Call<EPCPartInfoBean> call, Throwable t) {
            stopLoading();
        }
    };

    FiveAdapter.PartActionListener adapterListener = new FiveAdapter.PartActionListener() {
        @Override public void onItemClick(View view, int pos) {
            // Highlights every diagram location whose order number equals this row's; an empty
            // order number on either side never matches.
            String orderNo = partBeans.get(pos).getOrder_no();
            // Nothing is highlighted until the bitmap for picUrl is cached.
            // The mutable ARGB_8888 copy goes to the highlight call, and the cached original is
            // stored on the location.
            Bitmap bitmap = BaseDragZoomImageView.getCachedBitmap(picUrl);
            if (bitmap == null) return;
            Bitmap bitmapFinal = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (partLocs != null && partLocs.size() > 0) {
                for (int k = 0; k < partLocs.size(); k++) {
                    EPCType.PartLoc partLoc = partLocs.get(k);
                    String orderNo2 = partLoc.getOrder_no();
                    if (!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(orderNo2) && orderNo.equals(orderNo2)) {
                        partLoc.setBitmap(bitmap);
                        partLoc.setPosition(pos);//列表中的位置
                        layoutContent.imgBg.highlightPartLoc(bitmapFinal, partLoc, 1, k);
                    }
                }
            }
        }

        // Puts the name string handed over by the adapter on the system clipboard and confirms
        // with a toast.
        @Override public void onCopyClick(View view, int pos, String name) {
            // 获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里
            cm.setText(name);
            ToastUtil.show(EPCFiveActivity.this, "复制成功");
        }

        @Override public void onAddClick(View view, int position) {
            // A selected row is deleted from storage and its button gets the add icon; an
            // unselected row is saved and gets the minus icon. The icon is set on the tapped view
            // directly because the adapter is not notified here.
            PartBean partBean = partBeans.get(position);
            if (partBean != null) {
                if (partBean.isEPCClick()) {
                    view.setBackgroundResource(R.drawable.epcadd);
                    PartBeanManager.getInstance(getContext()).delete(partBeans.get(position));
                    partBeans.get(position).setEPCClick(false);
                    refreshSelectedCount();
                } else {
                    view.setBackgroundResource(R.drawable.epcminus);
                    PartBeanManager.getInstance(getContext()).save(partBeans.get(position));
                    partBeans.get(position).setEPCClick(true);
                    refreshSelectedCount();
                }
            }
        }

        @Override public void onPriceClick(View view, int position) {
            selectedIndex = position;
            clickedView = (TextView) view;
            // The row index also indexes epcParts, which holds because rows mirror epcParts one to
            // one.
            String oeId = epcParts.get(position).getOe_id();
            EPCPartGroupTreeRequestBean requestBean = new EPCPartGroupTreeRequestBean();
            requestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
            requestBean.version_id = null != AppApplication.instance ? PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName()) : "";
            requestBean.operat_system = "01";
            requestBean.app_name = "01";
            requestBean.oe_id = oeId;
            // Example: tapping price on rows 2 and then 5 before either reply arrives; when row
            // 2's reply comes, selectedIndex is set back to 2 first, so that price lands on row 2
            // and not on row 5.
            final int pricedIndex = position;
            NetHelper.getInstance().getEPCPrice(requestBean, new retrofit2.Callback<EPCPartInfoBean>() {
                @Override public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
                    // Points priceCallback at the row this request was made for.
                    selectedIndex = pricedIndex;
                    priceCallback.onResponse(call, response);
                }

                @Override public void onFailure(Call<EPCPartInfoBean> call, Throwable t) {
                    priceCallback.onFailure(call, t);
                }
            });
        }
    };

    /**
     * Sticky subscription on the main thread, so the last posted NameCountHolder is delivered even
     * if it was posted before subscribing. Rows whose order number equals the event name are
     * marked clicked and scrolled to, the rest are unmarked; with several matches the last scroll
     * wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public void onMessageEvent(NameCountHolder nameCountHolder) {
        nameCountHolder.getCount();
        String name = nameCountHolder.getName();
        if (partBeans != null && partBeans.size() > 0) {
            for (int k = 0; k < partBeans.size(); k++) {
                PartBean partData = partBeans.get(k);
                String orderNo = partData.getOrder_no();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(orderNo) && name.equals(orderNo)) {
                    partlist.smoothScrollToPosition(k);
                    partData.setClick(true);
                } else {
                    partData.setClick(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override protected int getLayout() {
        return R.layout.ac_epcfive;
    }
}
