/*
 * Lets the user manage a list of uploaded photo ids, capped at 20 and shown in a four-column grid.
 * The list is seeded from the licensePhotoIdsList entry of the "map" intent extra. New pictures
 * are picked through SelectPictureDialog, uploaded with UploadImageUtil, and the returned ids are
 * appended to the list. Ids the user removes are only set aside in deletedPhotoIds until confirm
 * or back sends them in one delete request. After that request succeeds, the remaining ids and the
 * hasChanged flag are posted on EventBus as a ReportDataHolder and the activity finishes.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.DeletePictureRequestBodyBean;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarActivityPhotoAdapter;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import event7.ReportDataHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.LogUtil2;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the grid's callbacks from CarActivityPhotoAdapter for viewing, adding and deleting
 * photos.
 */
public class NewCarMessagePhotoActivity extends BaseActivity implements CarActivityPhotoAdapter.PhotoActionListener {
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    private CarActivityPhotoAdapter adapter;
    private String takePhotoPath;
    @BindView(R.id.tv_license)
    TextView tv_license;
    @BindView(R.id.rv_license)
    RecyclerView rv_license;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;


    /**
     * Ids of the photos currently kept; it is passed to the adapter, so each change here is
     * followed by notifyDataSetChanged and updateConfirmButton.
     */
    List<String> photoIds = new ArrayList<>();
    /**
     * Business type sent with every upload; it is never reassigned in this class.
     */
    private String bizType = "6";
    private String isClaim;  //是否处于理赔流程
    /**
     * Set after a successful upload or a confirmed delete, and reported with the result.
     */
    boolean hasChanged = false;
    private SelectPictureDialog pictureDialog;
    /**
     * Ids removed in the grid but not yet deleted on the server; while it is non-empty, confirm
     * and back send a delete request before finishing.
     */
    private List<String> deletedPhotoIds = new ArrayList<>();
    private String carType;  //传入车型

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        isClaim = getIntent().getStringExtra("isClaim");
        carType = getIntent().getStringExtra("carType");
        setBLACKToolBar(toolbar, "添加图片");
        // An isClaim value of "1" shows the at-least-one hint; any other value, including a
        // missing extra, shows the optional hint.
        if ("1".equals(isClaim)) {
            tv_license.setText("至少上传一张");
        } else {
            tv_license.setText("选填");
        }
        // The caller must supply a "map" extra; its licensePhotoIdsList entry seeds the grid only
        // when it is non-empty.
        HashMap<String, List<String>> passedMap = (HashMap<String, List<String>>) getIntent().getSerializableExtra("map");
        if (passedMap.get("licensePhotoIdsList") != null && passedMap.get("licensePhotoIdsList").size() > 0) {
            photoIds.addAll(passedMap.get("licensePhotoIdsList"));
        }
        // 20 is the same cap used by onAddPhotoClick, showPicSelectDialog and the counter label.
        adapter = new CarActivityPhotoAdapter(getContext(), photoIds, 20, "5", true, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rv_license.setLayoutManager(gridLayoutManager);
        rv_license.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Shows the starting count; for example, two seeded ids give 完成(2/20).
        updateConfirmButton();
        pictureDialog = new SelectPictureDialog(this, true);

    }


    @Override
    public void onPhotoClick(int position, String jpgPath) {
        List<String> dataList = photoIds;
        if (dataList != null && dataList.size() > 0) {
            // Wraps each id in a CarPhotoBean with only its uploaded id set, so the viewer gets
            // the whole list and opens at the tapped position.
            ArrayList<CarPhotoBean> beans = new ArrayList<>();
            for (String str : dataList) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(str);
                beans.add(carPhotoBean);
            }
            Navigate.startActivitySharePhoto(getContext(), beans, position);
        } else {
            ToastUtil.showShort(getContext(), "暂无相关图片");
        }
    }

    public void showPicSelectDialog() {
        List<String> picNameList = new ArrayList<>();
        picNameList.addAll(photoIds);
        // One pick is limited to 9 pictures and never exceeds the free slots. With 5 ids, 15 free
        // slots exceed 9, so the cap is 9; with 14 ids, the cap is 6.
        if (20 - picNameList.size() > 9) {
            pictureDialog.setMaxPicNumber(9);
        } else {
            pictureDialog.setMaxPicNumber(20 - picNameList.size());
        }
        pictureDialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 188 with result code -1 and non-null data; every other result
        // is left to the superclass.
        if (188 == requestCode && -1 == resultCode && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> mImageList = new ArrayList<>();
            for (LocalMedia e : selectList) {
                // Takes each selection's compressed path, so the compressed files are what gets
                // uploaded.
                mImageList.add(e.getCompressPath());
            }
            if (!mImageList.isEmpty()) {
                LogUtil2.debug(mImageList.toString());
                uploadPhotos(mImageList);
            }
        }
    }

    @Override
    public void onAddPhotoClick(int position, String path1) {
        // At 20 or more ids, a toast is shown instead of the picker.
        if (photoIds.size() >= 20) {
            ToastUtil.showShort(getContext(), getResources().getString(R.string.picmax));
        } else {
            showPicSelectDialog();
        }
    }

    @Override
    public void onDeleteClick(int position, String path) {
        // The removal happens only after the user confirms, and only locally; the server delete
        // waits for deleteSelectedPhotos.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否删除图片？");

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();//取消弹出框
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Guards against a stale position: with 3 ids, position 2 is removed but position
                // 3 is ignored.
                if ((photoIds.size() - 1) >= position) {
                    deletedPhotoIds.add(photoIds.get(position));
                    photoIds.remove(position);
                    adapter.notifyDataSetChanged();
                }
                //有改变，按钮变红
                hasChanged = true;
                // Marks the screen as edited, restyles and enables the confirm button, and
                // refreshes its counter.
                btn_confirm.setBackground(getResources().getDrawable(R.drawable.shape_red_btn_background));
                btn_confirm.setEnabled(true);
                updateConfirmButton();
            }
        });
        android.support.v7.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void uploadPhotos(List<String> mImageList) {

        if (mImageList == null || mImageList.size() == 0) {
            return;
        }
        // Paths whose files do not exist are dropped, so fewer files than were selected may be
        // sent.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < mImageList.size(); i++) {

            String tempPath = mImageList.get(i);
            File file = new File(tempPath);
            if (file.exists()) {
                files.add(file);
            }
        }
        // Both values come from shared preferences and default to empty strings when they are not
        // stored.
        String userName = SpUtil.getString(getContext(), "userName", "");
        String token = SpUtil.getString(getContext(), "newAccessToken", "");
        // The loading indicator started here is stopped first in both onResponse and onFailure.
        startLoading("");
        UploadImageUtil.uploadList(files, userName, token, "01", bizType, "", "", new retrofit2.Callback<ImageUploadResposeBean>() {
            @Override
            public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                stopLoading();
                // Returns before touching any views if the context is gone by the time the
                // response arrives.
                if (getContext() == null) {
                    return;
                }
                ImageUploadResposeBean bean = response.body();
                if (bean != null) {
                    // Status "000" is treated as success; any other status, or a null body, shows
                    // the upload-failed toast.
                    if (("000").equals(bean.getStatus())) {

                        // A success with no ids returns without changing the list or hasChanged.
                        if (bean.getImgList() == null || bean.getImgList().size() == 0) {
                            return;
                        }
                        hasChanged = true;
                        btn_confirm.setBackground(getResources().getDrawable(R.drawable.shape_red_btn_background));
                        btn_confirm.setEnabled(true);
                        // Returned ids are appended after the existing ones, in the order the
                        // response lists them.
                        photoIds.addAll(bean.getImgList());
                        adapter.notifyDataSetChanged();
                        updateConfirmButton();
                    } else {
                        ToastUtil.show(getContext(), "图片上传失败");
                    }
                } else {
                    ToastUtil.show(getContext(), "图片上传失败");
                }

            }

            @Override
            public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                stopLoading();
                ToastUtil.show(getContext(), "图片上传请求失败");
            }
        });
    }

    private void updateConfirmButton() {
        // Shows the current count against the cap of 20, for example 完成(7/20).
        btn_confirm.setText("完成(" + photoIds.size() + "/" + 20 + ")");
    }


    /**
     * Pending deletions are sent to the server first, and finishing waits for that call; with none
     * pending, the result is posted at once.
     */
    @OnClick(R.id.btn_confirm)
    public void click() {
        if (deletedPhotoIds != null && deletedPhotoIds.size() > 0) {
            deleteSelectedPhotos();
            return;
        }
        finishWithResult();
    }

    private void finishWithResult() {
        // An empty photo list leaves the key out, so the receiver gets an empty map instead of an
        // empty list.
        Map<String, List<String>> map = new HashMap<>();
        if (photoIds != null && photoIds.size() > 0) {
            map.put("licensePhotoIdsList", photoIds);
        }

        // The result is delivered through EventBus, not setResult, so only a subscriber to
        // ReportDataHolder receives it.
        EventBus.getDefault().post(new ReportDataHolder(map, hasChanged));
        finish();
    }


    private void deleteSelectedPhotos() {
        DeletePictureRequestBodyBean deletePictureRequestBodyBean = new DeletePictureRequestBodyBean();
        deletePictureRequestBodyBean.setPhotoType("01");
        // All pending deleted ids go out in a single request.
        deletePictureRequestBodyBean.setPhotoIdList(deletedPhotoIds);
        BaseRequest<DeletePictureRequestBodyBean> baseRequest = new BaseRequest<>("TP01");
        baseRequest.setRequestBaseInfo(deletePictureRequestBodyBean);
        BaseLoader.deletePicture(baseRequest, new CallBackListener<NullResponse>(NewCarMessagePhotoActivity.this
                , true) {

            // In this listener, only onSuccess calls finishWithResult, so the activity stays open
            // unless the delete succeeds.
            @Override
            protected void onSuccess(BaseResponse<NullResponse> nullResponseBaseResponse) {
                finishWithResult();
            }
        });
    }

    @Override
    protected void onBackButtonPress() {
        if (deletedPhotoIds != null && deletedPhotoIds.size() > 0) {
            deleteSelectedPhotos();
        } else {
            finishWithResult();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.new_activity_car_message_photo;
    }
}
