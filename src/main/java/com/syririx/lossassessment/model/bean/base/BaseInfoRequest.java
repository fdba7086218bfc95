/*
 * Base for request bodies: each new instance reads the access token, user id and user name from
 * SpUtil under fixed keys, defaulting to empty strings.
 */
package com.syririx.lossassessment.model.bean.base;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.util.SpUtil;

import java.io.Serializable;

public class BaseInfoRequest implements Serializable {

    public String accessToken = SpUtil.getString(AppApplication.getInstance(), "newAccessToken", "");

    public String userId = SpUtil.getString(AppApplication.getInstance(), "userId", "");

    public String userName = SpUtil.getString(AppApplication.getInstance(), "userName", "");



}
