/*
 * Shows a three-page onboarding pager with a dark status bar font and a coloured dot indicator,
 * and moves the user on when the last page is tapped. That tap reads the login values cached in
 * shared preferences. With a cached name, password and token, it calls the SDK login and opens the
 * main screen. Otherwise it opens the login screen, and in both cases the guide closes.
 */
package com.syririx.lossassessment.ui.activity;

import chat.ui.SdkProvider;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chezi008.libguide.BaseGuideActivity;
import com.chezi008.libguide.BezierBannerDot;
import com.gyf.barlibrary.ImmersionBar;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StringUtils;

public class GuideActivity extends BaseGuideActivity implements View.OnClickListener {
    TextView skipView;

    LayoutInflater layoutInflater;

    TextView firstPageIndicator;
    TextView secondPageIndicator;
    TextView thirdPageIndicator;

    @Override
    protected void initPages() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The current version name is written under "GUIDE" as soon as the pages are built, before
        // the user reaches the last page.
        SpUtil.putString(GuideActivity.this,"GUIDE", PackUtils.getAppVersionName(this,getPackageName()));

        layoutInflater = LayoutInflater.from(this);

        addPage(R.layout.ac_guide1);
        addPage(R.layout.ac_guide2);

        // 最后一页点击后进入应用
        addPage(R.layout.ac_guide3).setOnClickListener(this);
    }

    public void checkLoginAndEnter(){
        String userNameCache = SpUtil.getString(this, "userName",  "");
        String pwdCache = SpUtil.getString(this, "passWord", "");
        String companyName=  SpUtil.getString(this, "companyName", "");
        String accessToken=  SpUtil.getString(this, "newAccessToken", "");
        // Name, password and token must all be non-empty to skip the login screen; the company
        // name is optional.
        if (!StringUtils.isEmpty(userNameCache) && !StringUtils.isEmpty(pwdCache)&&!StringUtils.isEmpty(accessToken)) {
            //进入首页
            if(StringUtils.isEmpty(companyName)){
                // Without a cached company name, the user name is passed again in its place as the
                // second argument.
                SdkProvider.getDataApi().login(userNameCache,userNameCache,1);
            }else{
                SdkProvider.getDataApi().login(userNameCache,companyName,1);
            }

            Navigate.splashStartMainActivity(GuideActivity.this);
            // Finishing in both branches keeps the guide off the back stack, so Back from the next
            // screen does not return here.
            finish();
        } else {
            //进入登录页
            Navigate.splashStartLoginActivity(GuideActivity.this, null);
            finish();
        }
    }

    @Override
    protected void initIndicatorDot(BezierBannerDot barrageDot) {
        barrageDot.setSelectedColor(getResources().getColor(R.color.main_color));
        barrageDot.setUnSelectedColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        checkLoginAndEnter();
    }
}
