/*
 * Login screen: inflates and binds its layout, hides the title bar, restores remembered
 * credentials, masks or shows the password, and on success opens TaskActivity and closes itself.
 * Logging in runs as a chain of one-shot observers: LoginVM.login posts a user, saveUserInfo
 * stores it through saveUserInfoToDB, and the saved flag decides in navigateToTask whether to
 * navigate or show a failure toast. Login errors with code 60000 arrive through msgCallBack and
 * appear as toasts.
 */
package com.jy.eval.business.login.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jy.eval.R;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.business.login.viewmodel.LoginVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalActivityLoginBinding;
import com.jy.eval.table.model.UserInfo;

public class LoginActivity extends BaseActivity {

    /**
     * companyCode and companyName are final, so this constructor is the only place they are set.
     */
    public LoginActivity() {
        companyCode = "AC";
        companyName = "示例企业";
    }

    @ViewModel
    private LoginVM loginVM;
    private EvalActivityLoginBinding binding;
    private UserInfo userInfo;

    private CheckBox checkBox;
    private String userName;
    private String password;
    private final String companyCode;
    private final String companyName;

    @Override
    protected void initTitle(Object title) {
        // The cast assumes the base class hands in a TitleBar.
        TitleBar titleBar = (TitleBar) title;
        hideTitleBar(titleBar);
    }

    protected void hideTitleBar(TitleBar titleBar) {
        TitleBar titleBar1 = titleBar;
        titleBar1.hasTitleBar = false;
    }

    @Override
    protected Object initLayout() {
        // Inflates without a parent, then binds; initData and every listener use binding, so this
        // must run before initData.
        bindView = getLayoutInflater().inflate(R.layout.eval_activity_login, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Passing the activity lets the layout's binding expressions call its public methods, such
        // as clearEditData.
        binding.setLoginActivity(this);
        binding.passwordCheckBox.setOnCheckedChangeListener((buttonView, isChecked)
            -> onPasswordVisibilityChanged(buttonView, isChecked)
        );

        binding.editTextPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the password field holds text.
                if(!TextUtils.isEmpty(s.toString())){
                    binding.clearImg.setVisibility(View.VISIBLE);
                }else{
                    binding.clearImg.setVisibility(View.GONE);
                }
            }
        });

        restoreSavedUserInfo();
    }

    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked masks the password; unchecked shows it as plain text.
        if (isChecked) {
            binding.editTextPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.editTextPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    private void restoreSavedUserInfo() {
        // A fresh UserInfo is bound every time; it is filled from saved preferences only when
        // REMEMBER_USERINFO is true, otherwise its fields start empty.
        userInfo = new UserInfo();
        boolean isRemember = UtilManager.SP.eval().getBoolean("REMEMBER_USERINFO", false);
        if (isRemember) {
            userInfo.setUserName(UtilManager.SP.eval().getString("LOGIN_NAME", ""));
            userInfo.setPassWord(UtilManager.SP.eval().getString("LOGIN_PWD", ""));
            binding.saveCheckBox.setChecked(UtilManager.SP.eval().getBoolean("LOGIN_SAVE_PWD", false));
        }
        binding.setUserInfo(userInfo);
        // The label is the eval_current_version string followed by the app's package version.
        binding.currentVersionTv.setText(getResources().getString(R.string.eval_current_version) + SystemUtil.getPackageVersion(mContext));
    }

    /**
     * Goes straight to navigation with success, skipping the save step.
     */
    public void onLoginSuccess() {
        navigateToTask(true);
    }

    private void login(UserInfo userInfo) {
        // observeOnce means each call handles one posted result, then chains into saving it.
        loginVM.login(userInfo).observeOnce(this,resultUser -> saveUserInfo(resultUser));
    }

    private void saveUserInfo(UserInfo userInfo) {
        // A null user ends the chain with no navigation and no toast.
        if (userInfo != null) {
            loginVM.saveUserInfoToDB(userInfo).observeOnce(this, success -> {
                navigateToTask(success);
            });
        }
    }

    /**
     * The parameter is a success flag: true opens TaskActivity, false shows the login-failure
     * toast.
     */
    private void navigateToTask(Boolean userInfo) {
        if (userInfo) {
            Intent intent = new Intent(LoginActivity.this, TaskActivity.class);
            Bundle bundle = new Bundle();

            // carType picks the extras sent to TaskActivity: "02" sends the ass* keys, any other
            // value sends the handler* keys; with "01" the handler set goes out.
            String carType = "01";
            if ("02".equals(carType)) {
                bundle.putString("comCode","53000000");
                bundle.putString("comName","测试机构名称");
                bundle.putString("factoryCode","5325731000130");
                bundle.putString("factoryName","测试修理厂名称");
                bundle.putString("assHandlerCode","gs001");
                bundle.putString("assHandlerName","估损人员测试");
                bundle.putString("assHandlerTel","10000000001");
                bundle.putString("assComCode","53000000");
                bundle.putString("assComName","测试机构名称");
                bundle.putString("assCityCode","53010000");
                bundle.putString("assCityName","昆明市");
            } else {
                bundle.putString("comCode","53000000");
                bundle.putString("comName","测试机构名称");
                bundle.putString("handlerCode","baojia002");
                bundle.putString("handlerName","baojia002");
                bundle.putString("handlerDamagePersonTel","10000000002");
                bundle.putString("handlerProvinceCode","53000000");
                bundle.putString("handlerCityCode","53010000");
            }
            intent.putExtras(bundle);
            startActivity(intent);
            // finish removes the login screen so it does not stay behind TaskActivity.
            finish();
        } else {
            UtilManager.Toast.show(LoginActivity.this, getResources().getString(R.string.eval_login_fail));
        }
    }

    public void clearEditData(View view){
        int editId = view.getId();
        // Only the clear icon's id is acted on; other views passed in are ignored.
        if (editId == R.id.clear_img) {
            binding.editTextPwd.setText("");
            binding.clearImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void msgCallBack(CoreMessage coreMessage) {
        super.msgCallBack(coreMessage);
        // Only 60000 messages with text are toasted here; other codes are left to the base
        // handling.
        if (coreMessage.msgCode == 60000 && !TextUtils.isEmpty(coreMessage.message)) {
            UtilManager.Toast.show(LoginActivity.this, coreMessage.message);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
