/*
 * Static shortcuts that open the picture selector library's camera, gallery or external preview
 * screen from either an Activity or a support Fragment. Each Activity/Fragment pair builds the
 * same configuration and differs only in the host passed to PictureSelector.create, which also
 * decides whose onActivityResult receives the result. Every call plugs in the shared
 * GlideImageEngine as the image loader. The camera and gallery calls lock their screens to
 * portrait and start for a result with PictureConfig.CHOOSE_REQUEST, so the host must handle that
 * request code.
 */
package com.syririx.common.picture;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.syririx.common.R;

import java.util.List;

/**
 * Holds no state; every method is static and builds a fresh request on each call.
 */
public class PictureSelectorHelper {

    /**
     * 使用单张照相
     */
    public static void openCameraFromActivity(Activity activity) {
        // A new animation style is built per call and applies the picture_anim_up_in and
        // picture_anim_down_out animations to all of the picker's pages.
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Captures photos only. Compression at quality 80 skips files under the 100 KB minimum, so
        // a 60 KB photo comes back as taken while a 3 MB one is recompressed.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())                // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)                   // 主题样式设置
                .loadImageEngine(GlideImageEngine.getInstance())         // 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(animationStyle)     // 自定义页面启动动画

                .previewImage(true)                                 // 是否可预览图片
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)     //ActivityInfo. SCREEN_ORIENTATION_LANDSCAPE 横屏, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 竖屏
                .isCamera(false)                                     // 是否显示拍照按钮 true or false
                .compress(true)                                     // 是否压缩
                .compressQuality(80)                                // 图片压缩后输出质量 0~ 100
                .isGif(true)                                       // 是否显示gif图片 true or false
                .previewEggs(false)                                // 预览按钮
                .minimumCompressSize(100)                           // 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);                                  //结果回调onActivityResult code
    }

    /**
     * 使用单张照相Fragment
     */
    public static void openCameraFromFragment(Fragment fragment) {
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Same options as openCameraFromActivity; only the host differs, so the result goes to the
        // fragment's onActivityResult instead of an activity's.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())                // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)                   // 主题样式设置
                .loadImageEngine(GlideImageEngine.getInstance())         // 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(animationStyle)     // 自定义页面启动动画

                .previewImage(true)                                 // 是否可预览图片
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)     //ActivityInfo. SCREEN_ORIENTATION_LANDSCAPE 横屏, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 竖屏
                .isCamera(false)                                     // 是否显示拍照按钮 true or false
                .compress(true)                                     // 是否压缩
                .compressQuality(80)                                // 图片压缩后输出质量 0~ 100
                .isGif(true)                                       // 是否显示gif图片 true or false
                .previewEggs(false)                                // 预览按钮
                .minimumCompressSize(100)                           // 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);                                  //结果回调onActivityResult code
    }

    /**
     * 使用相册(单图/多图)Fragment
     * @param maxSelectNum 最大选择
     */
    public static void openGalleryFromFragment(Fragment fragment, int maxSelectNum) {
        // The gallery uses the same window animation as the camera calls, shows 4 images per row,
        // and compresses picked photos at quality 80 unless they are under 100 KB.
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // selectionMode turns on multiple selection (2) only when more than one image is allowed.
        // With maxSelectNum 9 the user ticks up to 9 images. With 1, 0 or a negative value the
        // single mode (1) applies, where isSingleDirectReturn returns the tapped image at once.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())              //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideImageEngine.getInstance())     //外部传入图片加载引擎，必传项
                .isWeChatStyle(true)                                 //是否微信风格 true or false
                .setPictureWindowAnimationStyle(animationStyle)      //自定义页面启动动画

                .isWithVideoImage(true)                              //图片和视频是否可以同选
                .maxSelectNum(maxSelectNum)                          // 最大图片选择数量
                .maxVideoSelectNum(1)                                // 视频最大选择数量
                .imageSpanCount(4)                                   // 每行显示个数
                .isReturnEmpty(false)                                // 未选择时点击按钮时，是否提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)     //ActivityInfo. SCREEN_ORIENTATION_LANDSCAPE 横屏, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 竖屏
                .isOriginalImageControl(false)                       //是否显示原图按钮
                .selectionMode(maxSelectNum >1?2:1)        //    单选复选	PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(true)                         //选择或预览是否直接返回,(注：单选生效，多选时使用CheckBox)

                .previewImage(true)                                  // 是否可预览图片
                .isCamera(false)                                     // 是否显示拍照按钮
                .isZoomAnim(true)                                    //使用图片动画效果
                .compress(true)                                      // 是否压缩
                .compressQuality(80)                                 // 图片压缩后输出质量
                .synOrAsy(true)                                      //同步或异步压缩(同步的话不能传入压缩集合)
                .minimumCompressSize(100)                            // 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);                                   //结果回调onActivityResult code
    }

    /**
     * 使用相册(单图/多图)
     * @param maxSelectNum 最大选择
     */
    public static void openGalleryFromActivity(Activity activity, int maxSelectNum) {
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        // Mirrors openGalleryFromFragment with the same limits and selection rule. maxSelectNum is
        // passed through unchecked, so the caller alone sets the image limit, while videos stay
        // capped at 1.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())              //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideImageEngine.getInstance())     //外部传入图片加载引擎，必传项
                .isWeChatStyle(true)                                 //是否微信风格 true or false
                .setPictureWindowAnimationStyle(animationStyle)      //自定义页面启动动画

                .isWithVideoImage(true)                              //图片和视频是否可以同选
                .maxSelectNum(maxSelectNum)                          // 最大图片选择数量
                .maxVideoSelectNum(1)                                // 视频最大选择数量
                .imageSpanCount(4)                                   // 每行显示个数
                .isReturnEmpty(false)                                // 未选择时点击按钮时，是否提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)     //ActivityInfo. SCREEN_ORIENTATION_LANDSCAPE 横屏, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 竖屏
                .isOriginalImageControl(false)                       //是否显示原图按钮
                .selectionMode(maxSelectNum >1?2:1)        //    单选复选	PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(true)                         //选择或预览是否直接返回,(注：单选生效，多选时使用CheckBox)

                .previewImage(true)                                  // 是否可预览图片
                .isCamera(false)                                     // 是否显示拍照按钮
                .isZoomAnim(true)                                    //使用图片动画效果
                .compress(true)                                      // 是否压缩
                .compressQuality(80)                                 // 图片压缩后输出质量
                .synOrAsy(true)                                      //同步或异步压缩(同步的话不能传入压缩集合)
                .minimumCompressSize(100)                            // 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);                                   //结果回调onActivityResult code
    }

    //预览图片 可自定长按保存路径
    public static void openExternalPreviewFromActivity(Activity activity,List<LocalMedia> medias,int position){
        // Opens the external preview with the page at index position in medias shown first, using
        // the default style and the Glide engine. It is not started with a request code.
        PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideImageEngine.getInstance())
                            .openExternalPreview(position, medias);//预览图片 可自定长按保存路径
    }

    //预览图片 可自定长按保存路径
    public static void openExternalPreviewFromFragment(Fragment fragment,List<LocalMedia> medias,int position){
        // Fragment counterpart of openExternalPreviewFromActivity with identical options.
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .loadImageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, medias);//预览图片 可自定长按保存路径
    }

}
