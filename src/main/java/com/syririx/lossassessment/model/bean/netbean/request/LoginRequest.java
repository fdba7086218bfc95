/*
 * Holds the user name and password given to its constructor, on top of whatever BaseRequest
 * carries. No setter is declared here.
 */
package com.syririx.lossassessment.model.bean.netbean.request;

import com.syririx.common.net.http.BaseRequest;

public class LoginRequest extends BaseRequest {
    private String userName;
    private String userPassWord;

    public LoginRequest(String userName, String userPassWord) {
        this.userName = userName;
        this.userPassWord = userPassWord;
    }
}
