/*
 * Lets the user edit a remark, the canzhi and zifu fields and a grid of up to 20 photos, then
 * sends the result back as a ReportDataHolder on EventBus and finishes. Starting values arrive as
 * Intent extras in loadIntentData. New photos go from the picker dialog to onActivityResult and
 * then to uploadPhotos, whose returned image entries are appended to photoPaths. Removed photos
 * are only recorded in deletedPhotos, and the server is told about them when confirm is pressed.
 * The changed flag and the confirm button's enabled look are set together by the remark watcher,
 * the delete dialog and a successful upload.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.view.EvalInquiryView;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import event7.ReportDataHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logger.LogUtil2;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditRemarksActivity extends BaseActivity {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refundsRemark)
    EditText et_refundsRemark;
    @BindView(R.id.tv_editInputNumber)
    TextView tv_editInputNumber;
    @BindView(R.id.iv_addImg)
    LinearLayout iv_addImg;
    private Uri imageUri;
    @BindView(R.id.photo_recycler)
    RecyclerView photo_recycler;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.canzhi)
    EditText canzhi;
    @BindView(R.id.zifu)
    EditText zifu;
    /**
     * Current photo entries. The same list instance is handed to the adapter in initView, and each
     * change here is followed by notifyDataSetChanged so the grid redraws.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Set to true by any remark edit, confirmed deletion or successful upload, and never reset; it
     * travels back in ReportDataHolder.
     */
    boolean changed = false;
    /**
     * Read from the Intent, defaulting to -1, and passed back unchanged in ReportDataHolder.
     */
    private int position = -1;
    private String remark = "";
    private String canzhiValue = "";
    private String zifuValue = "";
    private SelectPictureDialog photoDialog;
    private CarActivityPhotoAdapter photoAdapter;
    /**
     * Entries removed from the grid. They are sent as the photo id list in deletePhotos when
     * confirm is pressed.
     */
    private List<String> deletedPhotos = new ArrayList<>();
    @BindView(R.id.canzhi_ll)
    LinearLayout canzhi_ll;
    private String unusedText;
    /**
     * Only the value 2 shows canzhi_ll; a missing extra gives 0 and hides it.
     */
    private int tag;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_remarks;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * The adapter must exist before loadIntentData, which calls notifyDataSetChanged on it. Both
     * watchers are attached before loadIntentData fills the fields, so a non-empty prefilled
     * remark already fires afterTextChanged: it sets changed to true and enables confirm.
     */
    private void initView() {
        setBLACKToolBar(toolbar, "添加备注");
        photoDialog = new SelectPictureDialog(EditRemarksActivity.this, true);
        // The 20 here is the same photo limit that onAddPhotoClick, addImage and showPhotoPicker
        // check.
        photoAdapter = new CarActivityPhotoAdapter(this, photoPaths, 20, "7", false, false);
        // Five-column grid with a 5dp gap between cells.
        photo_recycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        photo_recycler.setAdapter(photoAdapter);
        photo_recycler.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 5)));
        photoAdapter.setOnItemClickListener(new CarActivityPhotoAdapter.PhotoActionListener() {

            @Override
            public void onAddPhotoClick(int position, String photoId) {
                if (photoPaths.size() >= 20) {
                    ToastUtil.showShort(getContext(), getResources().getString(R.string.picmax));
                } else {
                    showPhotoPicker();
                }
            }

            @Override
            public void onPhotoClick(int position, String photoId) {
                if (photoPaths == null || photoPaths.size() <= 0) {
                    ToastUtil.showShort(getContext(), "暂无相关图片");
                } else {
                    // Wraps each entry as a CarPhotoBean whose uploadFinishedId is the entry, so
                    // the viewer opens the full list at the clicked position.
                    ArrayList<CarPhotoBean> photos = new ArrayList<>();
                    CarPhotoBean bean;
                    for (String url : photoPaths) {
                        bean = new CarPhotoBean();
                        bean.setUploadFinishedId(url);
                        photos.add(bean);
                    }
                    Navigate.startActivitySharePhoto(getContext(), photos, position);
                }

            }

            @Override
            public void onDeleteClick(int position, String photoId) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle("提示");
                dialog.setMessage("是否删除图片？");
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Guards against a position past the end of the list. If it is out of
                        // range nothing is removed, but the lines after this block still mark the
                        // screen changed and enable confirm.
                        if ((photoPaths.size() - 1) >= position) {
                            // The entry is recorded before removal, because remove shifts every
                            // later index down by one.
                            deletedPhotos.add(photoPaths.get(position));
                            photoPaths.remove(position);
                            photoAdapter.notifyDataSetChanged();
                            updatePhotoVisibility();
                        }
                        changed = true;
                        btn_confirm.setBackground(getResources()
                                .getDrawable(R.drawable.shape_red_btn_background));
                        btn_confirm.setEnabled(true);
                    }
                });
                dialog.create().show();
            }
        });

        // The canzhi watcher also receives 6 and the confirm button. The zifu watcher on the next
        // lines is built without that number.
        EvalInquiryView evalInquiryView = new EvalInquiryView(canzhi, 6, this, btn_confirm);
        canzhi.addTextChangedListener(evalInquiryView);

        EvalInquiryView evalInquiryView2 = new EvalInquiryView(zifu, this, btn_confirm);
        zifu.addTextChangedListener(evalInquiryView2);


        addRemarkWatcher();
        loadIntentData();
    }

    /**
     * Hides the grid when it has no entries, so an empty list takes no space.
     */
    private void updatePhotoVisibility() {
        if (null != photoPaths && photoPaths.size() != 0) {
            photo_recycler.setVisibility(View.VISIBLE);
        } else {
            photo_recycler.setVisibility(View.GONE);
        }
    }

    /**
     * The local photoPaths shadows the field, hence the this. prefix. The field is replaced only
     * when the extra is non-empty, so a missing or empty list keeps whatever is already shown.
     */
    private void loadIntentData() {
        ArrayList<String> photoPaths = getIntent().getStringArrayListExtra("photoList");
        if (null != photoPaths && photoPaths.size() > 0) {
            this.photoPaths.clear();
            this.photoPaths.addAll(photoPaths);
            photoAdapter.notifyDataSetChanged();
            updatePhotoVisibility();
        }
        position = getIntent().getIntExtra("position", -1);

        // Missing string extras come back null, and EditText.setText(null) shows empty text.
        remark = getIntent().getStringExtra("remark");
        canzhiValue = getIntent().getStringExtra("canzhi");
        zifuValue = getIntent().getStringExtra("zifu");
        tag = getIntent().getIntExtra("tag", 0);
        et_refundsRemark.setText(remark);
        canzhi.setText(canzhiValue);
        zifu.setText(zifuValue);

        if (tag == 2) {
            canzhi_ll.setVisibility(View.VISIBLE);
        } else {
            canzhi_ll.setVisibility(View.GONE);
        }
    }

    private void addRemarkWatcher() {
        et_refundsRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field to empty skips this block, so the counter keeps its last
                // value and confirm is left as it was. Example: 150 characters gives a remaining
                // count of 200 - 150 = "50".
                if (s.length() > 0) {
                    int remain = 200 - s.length();
                    tv_editInputNumber.setText(remain + "");
                    changed = true;
                    btn_confirm.setBackground(getResources()
                            .getDrawable(R.drawable.shape_red_btn_background));
                    btn_confirm.setEnabled(true);
                }
            }
        });
    }

    /**
     * Paths whose file does not exist on disk are skipped. The user name and token come from
     * SpUtil with empty-string defaults.
     */
    private void uploadPhotos(List<String> paths) {
        if (null == paths || paths.size() == 0) {
            return;
        }
        List<File> files = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            File file = new File(path);
            if (file.exists()) {
                files.add(file);
            }
        }
        String userName = SpUtil.getString(getContext(), "userName", "");
        String token = SpUtil.getString(getContext(), "newAccessToken", "");

        // The loading indicator stays until either callback calls stopLoading.
        startLoading("");
        UploadImageUtil.uploadList(files, userName, token, "01", "5","","",new Callback<ImageUploadResposeBean>() {
            @Override
            public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                stopLoading();
                ImageUploadResposeBean bean = response.body();
                if (null != bean) {
                    // "000" marks a successful upload
                    if ("000".equals(bean.getStatus())) {
                        // Only a non-empty image list changes state. The server's entries, not the
                        // local paths, are appended, so photoPaths holds what the server returns.
                        if (null != bean.getImgList() && bean.getImgList().size() != 0) {
                            changed = true;
                            btn_confirm.setBackground(getResources()
                                    .getDrawable(R.drawable.shape_red_btn_background));
                            btn_confirm.setEnabled(true);
                            photoPaths.addAll(bean.getImgList());
                            photoAdapter.notifyDataSetChanged();
                            updatePhotoVisibility();
                        }
                    } else {
                        // Both failure branches toast the HTTP response message rather than
                        // anything from the body.
                        ToastUtil.show(getContext(), "" + response.message());
                    }
                } else {
                    ToastUtil.show(getContext(), "" + response.message());
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                stopLoading();
                ToastUtil.show(getContext(), "" + t.getMessage());
            }
        });
    }

    //  处理图片上传 获取图片地址
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the picker's CHOOSE_REQUEST with RESULT_OK, and uploads the compressed
        // path of each selected item.
        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode) {
            if (RESULT_OK == resultCode) {
                if (null != data) {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia info : result) {
                        paths.add(info.getCompressPath());
                    }
                    if (!paths.isEmpty()) {
                        LogUtil2.debug(paths.toString());
                        uploadPhotos(paths);
                    }
                }
            }
        }
    }

    /**
     * A single pick is capped at the smaller of 9 and the free slots. Example: with 5 photos, 15
     * slots are free, so the cap is 9; with 14 photos, 6 are free, so the cap is 6.
     */
    public void showPhotoPicker() {
        if (20 - photoPaths.size() > 9) {
            photoDialog.setMaxPicNumber(9);
        } else {
            photoDialog.setMaxPicNumber(20 - photoPaths.size());
        }
        photoDialog.showDialog();
    }

    /**
     * One handler for both bound views, dispatched by view id.
     */
    @OnClick({R.id.iv_addImg, R.id.btn_confirm})
    public void addImage(View v) {
        switch (v.getId()) {
            case R.id.iv_addImg:
                if (null != photoPaths && photoPaths.size() < 20) {
                    showPhotoPicker();
                } else {
                    ToastUtil.show(EditRemarksActivity.this, getResources().getString(R.string.picmax));
                }
                break;
            case R.id.btn_confirm:
                // With pending deletions, confirm hands off to deletePhotos, which posts the event
                // and closes the screen itself.
                if (null != deletedPhotos && deletedPhotos.size() > 0) {
                    deletePhotos();
                    break;
                }
                String text1 = canzhi.getText().toString();
                String text2 = zifu.getText().toString();

                // A zifu value of 100 or more keeps the screen open and shows a toast. For
                // example, "100" is rejected and "99.5" passes.
                if (!TextUtils.isEmpty(text2) && Double.valueOf(text2) >= 100) {
                    ToastUtil.show(this, "自付比不能超过100");
                    return;
                }
                // Reads all three text fields at this moment and sends them with changed, "1", the
                // photo list and the original position.
                EventBus.getDefault().post(new ReportDataHolder(changed, "1", photoPaths, position,
                        et_refundsRemark.getText().toString(),canzhi.getText().toString(),zifu.getText().toString()));
                finish();
                break;

        }
    }

    /**
     * Hides the soft keyboard using the given field's window token.
     */
    public void hideKeyboard(EditText v)  {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideKeyboard(et_refundsRemark);
    }

    /**
     * Sends every recorded deletion in one request, with photo type "01" and request code "TP01".
     * Only onSuccess is overridden here, so the event is posted and the screen closed only after
     * the delete succeeds.
     */
    private void deletePhotos() {
        DeletePictureRequestBodyBean requestBody = new DeletePictureRequestBodyBean();
        requestBody.setPhotoType("01");
        requestBody.setPhotoIdList(deletedPhotos);
        BaseRequest<DeletePictureRequestBodyBean> baseRequest = new BaseRequest<>("TP01");
        baseRequest.setRequestBaseInfo(requestBody);

        BaseLoader.deletePicture(baseRequest, new CallBackListener<NullResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<NullResponse> result) {
                EventBus.getDefault().post(new ReportDataHolder(changed, "1", photoPaths, position,
                        et_refundsRemark.getText().toString(),canzhi.getText().toString(),zifu.getText().toString()));

                finish();
            }
        });

    }

}
