/*
 * Lets the user raise a case of the kind named by the launching intent's titleType: a title and a
 * remark, each filtered for emoji and capped in length, plus up to five photos. Photos are picked
 * through a picture dialog after a permission request, uploaded as one batch, and the returned
 * items are appended to photoList. That list drives the horizontal adapter and whether the add
 * button shows. On submit the text, the intent ids and the photo ids go into one request, and
 * success returns RESULT_OK to the caller and closes the screen.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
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
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.ditan.RepaireCheckRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.ditan.adapter.DOCPhotoAdapter;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisputeOrComplaintActivity extends BaseActivity {
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_pic_num)
    TextView tv_pic_num;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    /**
     * Uploaded photo items shown in rv_pic. The adapter is built over this list, so each add or
     * remove here is followed by notifyDataSetChanged. Five items is the bound that the add
     * button, the click guard and the picture dialog enforce.
     */
    List<ImageUploadResposeBean.Item> photoList = new ArrayList<>();
    DOCPhotoAdapter photoAdapter;

    @BindView(R.id.ll_addPic)
    LinearLayout ll_addPic;
    @BindView(R.id.tv_edit_title)
    TextView tv_edit_title;
    @BindView(R.id.tv_edit_remark)
    TextView tv_edit_remark;

    /**
     * These fields are filled from the launching intent in initEventAndData, which replaces the
     * empty defaults. getStringExtra yields null for any extra the caller did not supply.
     */
    private String titleType = "";
    private String operateType = "";
    private String infoId = "";
    private String repairNo = "";
    private String partId = "";


    private SelectPictureDialog pictureDialog;

    @Override
    protected void initEventAndData() {
        pictureDialog = new SelectPictureDialog(getContext(), true);
        titleType = getIntent().getStringExtra("titleType");
        operateType = getIntent().getStringExtra("operateType");
        infoId = getIntent().getStringExtra("infoId");
        repairNo = getIntent().getStringExtra("repairNo");
        partId = getIntent().getStringExtra("partId");
        // The toolbar title is a fixed prefix followed by titleType, so the same screen serves
        // whichever kind of case the caller names.
        setBLACKToolBar(toolbar, "发起" + titleType);
        initViews();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dispute_or_complaint;
    }

    private void initViews() {
        // Each field gets the emoji filter first and then a length cap: 200 characters for the
        // remark and 20 for the title.
        et_remark.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(200)});
        et_title.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(20)});
        tv_edit_title.setText(getIntent().getStringExtra("titleType") + "标题");
        tv_edit_remark.setText(getIntent().getStringExtra("titleType") + "备注");
        photoAdapter = new DOCPhotoAdapter(mContext, photoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pic.setLayoutManager(layoutManager);
        rv_pic.setAdapter(photoAdapter);
        rv_pic.setFocusable(false);
        photoAdapter.setOnItemClickListener(new DOCPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The viewer takes CarPhotoBean items, so each uploaded item's URL is copied into
                // uploadFinishedId. The order follows photoList, so position still points at the
                // tapped photo.
                ArrayList<CarPhotoBean> carPhotoDataList = new ArrayList<>();
                for (int i = 0; i < photoList.size(); i++) {
                    CarPhotoBean carPhotoBean = new CarPhotoBean();
                    carPhotoBean.setUploadFinishedId(photoList.get(i).getUrl());
                    carPhotoDataList.add(carPhotoBean);
                }
                Navigate.startActivitySharePhoto(mContext, carPhotoDataList, position, "zhangsan");
            }

            @Override
            public void onDeleteClick(int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("确定删除");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removal uses the position captured when delete was tapped, and it
                        // happens only after the user confirms.
                        photoList.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        // This is checked again after removal. A list that held five before now
                        // holds four, so the add button comes back, e.g. 5 photos minus one gives
                        // 4 and VISIBLE.
                        if (photoList != null && photoList.size() == 5) {
                            ll_addPic.setVisibility(View.GONE);
                        } else {
                            ll_addPic.setVisibility(View.VISIBLE);
                        }
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    @OnClick({R.id.bt_cancle, R.id.bt_submission, R.id.ll_addPic})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.bt_cancle:
                finish();
                break;
            case R.id.bt_submission:
                submitRequest();
                break;
            case R.id.ll_addPic:
                // Guard for the five-photo limit. Below it, the permission request leads on to the
                // picture dialog; at the limit, a toast is shown instead.
                if (photoList != null && photoList.size() < 5) {
                    requestCameraPermission();
                } else {
                    ToastUtil.show(this, "最多上传5张");
                }
                break;
        }
    }

    /**
     * The title is checked first, then the remark. The first empty one stops with a toast;
     * otherwise the request is built and posted.
     */
    private void submitRequest() {
        String title = et_title.getText().toString();
        String remark = et_remark.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(this, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            ToastUtil.show(this, "请输入备注");
            return;
        }

        RepaireCheckRequest repaireCheckRequest = new RepaireCheckRequest();
        repaireCheckRequest.title = title;
        repaireCheckRequest.remark = remark;
        repaireCheckRequest.operateType = operateType;
        repaireCheckRequest.infoId = infoId;
        repaireCheckRequest.repairNo = repairNo;

        // partId is set only when operateType is anything other than "0". With "0", the request
        // leaves it unset.
        if (!"0".equals(operateType)) {
            repaireCheckRequest.partId = partId;
        }
        // The server receives photo ids, not URLs. With no photos, the request still carries an
        // empty list.
        List<String> picList = new ArrayList<>();
        if (photoList != null && photoList.size() > 0)

            for (int i = 0; i < photoList.size(); i++) {
                picList.add(photoList.get(i).getPhotoId());
            }
        repaireCheckRequest.imgList = picList;
        addSubscription(new WebServerLoader().repaireCheck(new ApiCallback<Void>(baseActivity,
                true) {
            @Override
            protected void onNetSuccess(Void aVoid) {
                onSubmitSuccess(aVoid);
            }

            protected void onSubmitSuccess(Void aVoid) {
                // The result is set before finish, so the starting screen sees RESULT_OK only
                // after a successful submission.
                setResult(RESULT_OK);
                finish();
            }
        }, repaireCheckRequest));
    }


    /**
     * The dialog's limit is the room left, 5 minus the current count, e.g. 2 photos gives 3. The
     * first branch caps the limit at 9 whenever that difference exceeds 9.
     */
    public void showPictureDialog(List<ImageUploadResposeBean.Item> photoList) {

        if ((5 - photoList.size()) > 9) {
            pictureDialog.setMaxPicNumber(9);
        } else {
            pictureDialog.setMaxPicNumber(5 - photoList.size());
        }
        pictureDialog.showDialog();
    }


    private void requestCameraPermission() {
        // Camera and storage-write permission are requested together. onGranted opens the picture
        // dialog for the current photoList, and onDenied shows a toast.
        BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, DisputeOrComplaintActivity.this, new OnPermissionCallback() {
            @Override
            public void onGranted() {
                showPictureDialog(photoList);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(DisputeOrComplaintActivity.this, "请到设置页面开启拍照权限！");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the picture selector
        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> picPath = new ArrayList<>();
            for (LocalMedia media : selectList) {
                // The compressed path of each selected item is what gets uploaded.
                picPath.add(media.getCompressPath());
            }
            if (!picPath.isEmpty() && picPath.size() > 0) {
                uploadPictures(picPath);
            }
        }
    }


    /**
     * Paths are turned into files, and any path whose file does not exist is silently dropped. The
     * files are then uploaded in one call using the user name and access token read from SpUtil.
     * The loading indicator started here is stopped in onFailure, and in onResponse unless the
     * context is gone.
     */
    private void uploadPictures(List<String> strings) {
        if (strings == null || strings.size() == 0) {
            return;
        }
        List<File> fileList = new ArrayList<>();
        for (int x = 0; x < strings.size(); x++) {
            String fileName = strings.get(x);
            File s = new File(fileName);
            if (s.exists()) {
                fileList.add(s);
            }
        }
        startLoading("");
        UploadImageUtil.uploadList(fileList, SpUtil.getString(getContext(), "userName",
                ""), SpUtil.getString(getContext(), "newAccessToken", ""), "20", "5",
                "", "", new Callback<ImageUploadResposeBean>() {
            @Override
            public void onResponse(Call<ImageUploadResposeBean> call,
                                   Response<ImageUploadResposeBean> response) {
                // If the activity no longer has a context, the response is dropped before any view
                // is touched.
                if (getContext() == null) {
                    return;
                }
                stopLoading();
                ImageUploadResposeBean photoUploadBean = response.body();
                if (photoUploadBean != null) {
                    // "000" is treated as the success status. Any other status shows the server's
                    // msg.
                    if ("000".equals(photoUploadBean.getStatus())) {
                        // A success with no image items adds nothing and shows no message.
                        if (photoUploadBean.getImgInfoList() == null || photoUploadBean.getImgInfoList().size() == 0) {
                            return;
                        }
                        photoList.addAll(photoUploadBean.getImgInfoList());
                        photoAdapter.notifyDataSetChanged();
                        // The add button is hidden once exactly five photos are held, e.g. 3 held
                        // plus 2 uploaded.
                        if (photoList != null && photoList.size() == 5) {
                            ll_addPic.setVisibility(View.GONE);
                        }

                    } else {
                        ToastUtil.show(getContext(), "" + photoUploadBean.getMsg());
                    }
                } else {
                    // When there is no parsed body, the HTTP response message is shown instead.
                    ToastUtil.show(getContext(), "" + response.message());
                }

            }

            @Override
            public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                // On a failed call, the loading indicator is stopped and the throwable's message
                // is shown.
                stopLoading();
                ToastUtil.show(getContext(), "" + t.getMessage());
            }
        });
    }

    // rejects input that contains emoji
    InputFilter emojiFilter = new InputFilter() {
        // The pattern matches two surrogate-pair ranges and one basic-plane range.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE |
                        Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // The whole source is searched, not just start to end. On a match, the insertion is
            // replaced by an empty string, so it is discarded, and a toast is shown. Returning
            // null keeps the input as typed.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtil.show(getContext(), "不支持输入表情");
                return "";
            }
            return null;
        }
    };
}
