/*
 * Login screen. It collects a user name and password, checks that both are filled, and passes them
 * with a WebServerLoader to the inherited login call. Saved preferences drive the
 * remember-password checkbox and the fields that onResume restores. The clear icon beside each
 * field follows that field's focus and text. The environment buttons write Constants.ENVIRONMENT,
 * re-initialise the network clients and relabel the version text. refreshVersionInfo is the one
 * place that maps that value to a label and a highlighted button.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import app.net.ApiClient;
import app.net.WebServerLoader;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.de_login_name)
    EditText deLoginName;

    @BindView(R.id.de_login_password)
    EditText deLoginPassword;

    @BindView(R.id.de_login_sign)
    Button confirmBtn;

    @BindView(R.id.iv_delect_name)
    ImageView iv_delect_name;

    @BindView(R.id.iv_delect_passward)
    ImageView iv_delect_passward;

    @BindView(R.id.version_state)
    TextView versionState;//版本状态

    @BindView(R.id.version_code)
    TextView versionCode;//版本号

    @BindView(R.id.save)
    CheckBox save;

    @BindView(R.id.envi)
    LinearLayout envi;

    @BindView(R.id.test)
    Button test;

    @BindView(R.id.uat)
    Button uat;

    @BindView(R.id.format)
    Button format;

    /**
     * Passed to login() on each valid sign-in tap. It is created once per activity instance.
     */
    public WebServerLoader presenter = new WebServerLoader();
    /**
     * Hold the values read by the last onClick(). They are not cleared afterwards.
     */
    private String userName;
    private String password;


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        initViews();

        // The update check runs only when the launching intent carries a non-empty "splash" extra.
        // Reaching this screen any other way skips it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("splash"))) {
            getAppUpdateForNet(baseActivity);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initViews() {
        // The environment button row starts hidden. refreshVersionInfo still restyles its buttons,
        // so they match Constants.ENVIRONMENT if the row is shown.
        envi.setVisibility(View.GONE);
        refreshVersionInfo();
        deLoginName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, the clear icon appears only if the field already has text. Losing
                // focus always hides it.
                if (hasFocus && !TextUtils.isEmpty(deLoginName.getText())) {
                    iv_delect_name.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_name.setVisibility(View.GONE);
                }


            }
        });

        deLoginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the focus listener, this ignores focus: any non-empty text shows the
                // icon. So the name pre-filled in onResume shows it even on an unfocused field.
                if (!TextUtils.isEmpty(s)) {
                    iv_delect_name.setVisibility(View.VISIBLE);

                } else
                    iv_delect_name.setVisibility(View.GONE);
            }
        });

        deLoginPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(deLoginPassword.getText())) {
                    iv_delect_passward.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_passward.setVisibility(View.GONE);
                }


            }
        });

        deLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the name field: the icon is visible whenever the text is non-empty
                // and hidden when the text is cleared, for example by the clear icon.
                if (!TextUtils.isEmpty(s)) {
                    iv_delect_passward.setVisibility(View.VISIBLE);

                } else
                    iv_delect_passward.setVisibility(View.GONE);
            }
        });

        // 记住密码选项
        save.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Stored as 1 or 0 under "savePass". onResume reads the same key to decide
                    // whether to restore the password.
                    SpUtil.putInt(getContext(), "savePass", 1);
                } else
                    SpUtil.putInt(getContext(), "savePass", 0);
            }
        });
        // The listener is attached first, so restoring a checked state writes 1 back to the same
        // key. A missing key reads as 0 and leaves the box unchecked.
        if (SpUtil.getInt(getContext(), "savePass", 0) == 1) {
            save.setChecked(true);
        } else
            save.setChecked(false);


    }


    public void highlightTestButton() {
        // The selected button gets the white background and main-colour text, and the other two
        // get the inverse. Exactly one of the three then looks selected.
        test.setBackgroundResource(R.drawable.whitebg);

        test.setTextColor(getResources().getColor(R.color.main_color));
        uat.setBackgroundResource(R.color.main_color);
        uat.setTextColor(getResources().getColor(R.color.white));
        format.setBackgroundResource(R.color.main_color);
        format.setTextColor(getResources().getColor(R.color.white));
    }

    public void highlightUatButton() {
        uat.setBackgroundResource(R.drawable.whitebg);

        uat.setTextColor(getResources().getColor(R.color.main_color));
        test.setBackgroundResource(R.color.main_color);
       test. setTextColor(getResources().getColor(R.color.white));
        format.setBackgroundResource(R.color.main_color);
        format.setTextColor(getResources().getColor(R.color.white));
    }

    public void highlightFormatButton() {
        format. setBackgroundResource(R.drawable.whitebg);

        format.setTextColor(getResources().getColor(R.color.main_color));
        test.setBackgroundResource(R.color.main_color);
        test. setTextColor(getResources().getColor(R.color.white));
        uat.setBackgroundResource(R.color.main_color);
        uat.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The user name is always restored, as an empty string if never stored. The password is
        // restored only when savePass is 1. Because this runs in onResume, it repeats on every
        // return to the screen and overwrites anything typed before leaving.
        deLoginName.setText(SpUtil.getString(getContext(), "login_userName", ""));
        if (SpUtil.getInt(getContext(), "savePass", 0) == 1) {
            deLoginPassword.setText(SpUtil.getString(getContext(), "passWord", ""));
        }
    }

    @OnClick(R.id.de_login_sign)
    public void onClick() {
        userName = deLoginName.getText().toString();
        password = deLoginPassword.getText().toString();
        // The name is checked before the password, so with both empty only the name message and
        // shake appear. login runs only when both are non-empty, and whitespace-only input counts
        // as non-empty.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShort(getContext(), "用户名不能为空！");
            deLoginName.startAnimation(createShakeAnimation(3));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(getContext(), "用户密码不能为空！");
            deLoginPassword.startAnimation(createShakeAnimation(3));
        } else {
            login(presenter, userName, password);
        }
    }

    @OnClick(R.id.tv_forget_password)
    public void tv_forget_password() {
        //忘记密码
        Intent intent = new Intent(getContext(), ResetSecretActivity.class);
        startActivity(intent);

    }

    @OnClick({R.id.iv_delect_name, R.id.iv_delect_passward, R.id.test, R.id.uat, R.id.format}
    )
    public void onClick(View view) {
        // The codes are test = 2, UAT = 3 and format = 1, matching the cases in
        // refreshVersionInfo. The global is assigned before the client re-initialisation and
        // before refreshVersionInfo, which reads it to choose the label and highlight.
        switch (view.getId()) {
            case R.id.test:
                Constants.ENVIRONMENT = 2;
                RetrofitHelper.init();
                ApiClient.getInstance().applyEnvironment();
                refreshVersionInfo();
                break;
            case R.id.uat:
                Constants.ENVIRONMENT = 3;
                RetrofitHelper.init();
                ApiClient.getInstance().applyEnvironment();
                refreshVersionInfo();
                break;
            case R.id.format:
                Constants.ENVIRONMENT = 1;
                RetrofitHelper.init();
                ApiClient.getInstance().applyEnvironment();
                refreshVersionInfo();
                break;
            case R.id.iv_delect_name:
                // Setting empty text fires the text watcher, which hides this icon.
                deLoginName.setText("");
                break;
            case R.id.iv_delect_passward:
                deLoginPassword.setText("");
                break;

                default:
                break;
        }
    }

    public void refreshVersionInfo() {

        String formatInfo = "releaseApi";
        String testInfo = "debugApi";
        String uatInfo = "uatApi";//当前环境信息
        StringBuilder versionStates = new StringBuilder();
        String version = "";
        // Environments 1 to 3 each pick a fixed label and button. Any other value except 0 leaves
        // the label empty and restyles no button.
        switch (Constants.ENVIRONMENT) {
            case 1:
                version = "版本号";
                highlightFormatButton();
                break;

            case 2:
                version = "测试版本号";
                highlightTestButton();
                break;
            case 3:
                version = "UAT版本号";
                highlightUatButton();
                break;
            // For 0, the label comes from comparing the local api strings. When neither comparison
            // matches, version is still empty, so the release label and the format button are
            // used.
            case 0:
                if (testInfo.equals(formatInfo)) {
                    version = "测试版";
                    highlightTestButton();
                } else {
                    if (uatInfo.equals(formatInfo)){
                        version = "UAT版";
                        highlightUatButton();
                    }
                }

                if (TextUtils.isEmpty(version)) {
                    version = "正式版";
                    highlightFormatButton();
                }
                break;
            default:
                break;
        }
        versionStates.append(version);
        versionState.setText("" + versionStates);
        String appVersionName = PackUtils.getAppVersionName(this, getPackageName());
        // Example: a version name of 2.1.0 displays as ": v 2.1.0".
        versionCode.setText(": " + "v " + appVersionName);

    }



    /**
     * With CycleInterpolator, the 0-to-10 px translation follows a sine wave, so the view swings
     * between -10 and +10 px. counts = 3 gives three swings in 500 ms, about 167 ms each, and the
     * view ends back at offset 0.
     */
    public Animation createShakeAnimation(int counts) {
        //动画效果，左右晃动
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags. Returns false when the bit is clear
     * or the lookup throws. It is static, so it can be called without an activity instance.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {

            ApplicationInfo appinfo = context.getApplicationInfo();

            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));

        } catch (Exception e) {

        }
        return debuggable;
    }

}
