/*
 * Control strip over the camera preview: it inflates the capture, switch-camera, flash and
 * thumbnail views and turns their taps into calls on listeners the host sets beforehand, and a tap
 * with no listener set does nothing. It keeps the flash on/off flag and its icon in step, shows or
 * clears the last shot's thumbnail, and plays a shutter sound through a player it creates lazily
 * and releases on detach.
 */
package com.jy.eval.bds.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jy.eval.R;

/**
 * 功能概要：照相，视频拍摄界面控制区域
 */
public class ControlCameraView extends FrameLayout {
    private Context context;
    private View btnTakeCamera;//拍照view
    private View btnCameraSwitch;//切换摄像头view
    private View btnLight;//闪光灯view
    private ImageView previewView;//缩略图
    private CaptureListener captureListener;//拍照监听
    private SwitchCameraListener switchCameraListener;//切换摄像头监听
    private FlashModelListener flashModelListener;//拍摄时闪光灯级别回调
    private MicModelListener micModelListener;//录制视频时麦克风是否可用
    private PreviewClickListener previewClickListener;
    private boolean menuState = true;//拍摄类型类型
    /**
     * Toggled by flash taps only while a flash listener is set; setLightState changes it without
     * updating the icon, so icon and flag can disagree until the next tap.
     */
    private boolean lightState = false;//拍摄时的闪光灯模式
    private boolean previewEnabled = true; // 预览是否可用
    /**
     * Gate for setPreView: any value other than VISIBLE makes later thumbnails be ignored, while
     * hidePreview still works.
     */
    private int previewVisibility = View.VISIBLE;

    /**
     * The other two constructors chain here, so inflation and click wiring run once for every way
     * of creating the view.
     */
    public ControlCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        refreshMenuState();
    }

    public ControlCameraView(Context context) {
        this(context, null);
    }

    public ControlCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        // 加载拍摄控制界面
        LayoutInflater.from(context).inflate(R.layout.eval_bds_camera_layout_camera_control, this);
        btnTakeCamera = findViewById(R.id.mBtnTakeCamera);
        btnCameraSwitch = findViewById(R.id.mBtnCameraSwitch);
        btnLight = findViewById(R.id.mBtnLight);
        previewView = (ImageView) findViewById(R.id.mPreviewView);
        btnTakeCamera.setOnClickListener(this::onCaptureClick);
        btnCameraSwitch.setOnClickListener(this::onSwitchCameraClick);
        btnLight.setOnClickListener(this::onLightClick);
        previewView.setOnClickListener(this::onPreviewClick);
    }

    private void onCaptureClick(View view) {
        if (null != captureListener) {
            captureListener.takePictures();
        }
    }

    private void onSwitchCameraClick(View view) {
        if (null != switchCameraListener) {
            switchCameraListener.switchCamera();
        }
    }

    private void onLightClick(View view) {
        if (null != flashModelListener) {
            // The flag flips before the icon is chosen, so a tap from off sets it true and shows
            // the on icon; the listener is told afterwards with no argument and must read
            // getLightState to learn the new mode.
            lightState = !lightState;
            if (lightState) {
                btnLight.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_on);
            } else {
                btnLight.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_off);
            }
            flashModelListener.changeFlashModel();
        }
    }

    private void onPreviewClick(View view) {
        if (null != previewClickListener) {
            previewClickListener.onPreviewClick();
        }
    }

    /**
     * Created on the first shutter sound and reused; onDetachedFromWindow releases and nulls it,
     * so a later sound creates a new one.
     */
    MediaPlayer shutterPlayer = null;

    public void refreshMenuState() {
        setMenuState(menuState);
    }

    public void setPreView(Bitmap previewImage) {
        // With previewVisibility left at VISIBLE the thumbnail is shown again each time, undoing
        // an earlier hidePreview.
        if (previewVisibility == VISIBLE) {
            previewView.setVisibility(VISIBLE);
            previewView.setImageBitmap(previewImage);
        }
    }

    public void setPreviewVisible(int previewVisible) {
        previewVisibility = previewVisible;
    }

    /**
     * Clearing the bitmap as well drops the view's reference to the last shot.
     */
    public void hidePreview() {
        previewView.setVisibility(GONE);
        previewView.setImageBitmap(null);
    }


    public void setLightVisibility(int lightVisibility) {

        btnLight.setVisibility(lightVisibility);

    }

    public void setCaptureListener(CaptureListener listener) {
        this.captureListener = listener;
    }

    public void setSwitchCameraListener(SwitchCameraListener listener) {
        this.switchCameraListener = listener;
    }

    public void setFlashModelListener(FlashModelListener listener) {
        this.flashModelListener = listener;
    }

    public void setMicModelListener(MicModelListener listener) {
        this.micModelListener = listener;
    }

    public void setPreViewClickListener(PreviewClickListener previewClickListener) {
        this.previewClickListener = previewClickListener;
    }

    public void setLightState(boolean state) {
        this.lightState = state;
    }

    public boolean getLightState() {
        return this.lightState;
    }

    public void setMenuState(boolean menuState) {
        this.menuState = menuState;
    }

    /**
     * 拍照回调
     */
    public interface CaptureListener {
        void takePictures();
    }

    /**
     * 切换相机回调
     */
    public interface SwitchCameraListener {
        void switchCamera();
    }

    /**
     * 闪关灯类型回调
     */
    public interface FlashModelListener {
        void changeFlashModel();
    }

    /**
     * 麦克风类型回调
     */
    public interface MicModelListener {
        void changeMicModel();
    }

    public interface PreviewClickListener {
        void onPreviewClick();
    }

    /**
     * 播放快门声音
     */
    public void playShutterSound(Context context) {
        // The notification stream's volume decides: zero counts as muted, and then nothing is
        // played or created.
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        //静音时不播放声音
        if (volume != 0) {
            if (shutterPlayer == null) {
                shutterPlayer = MediaPlayer.create(context, R.raw.camera_click);
            }
            // MediaPlayer.create returns null when it can't build a player, so this check keeps a
            // failed creation from throwing; the next call tries again.
            if (shutterPlayer != null) {
                shutterPlayer.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the native player when the view leaves the window.
        if (shutterPlayer != null) {
            shutterPlayer.release();
            shutterPlayer = null;
        }
    }

}
