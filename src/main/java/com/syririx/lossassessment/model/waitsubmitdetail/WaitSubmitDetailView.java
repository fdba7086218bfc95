/*
 * Callbacks the presenter uses to update the detail screen and to read the sheet id it sends with
 * every request.
 */
package com.syririx.lossassessment.model.waitsubmitdetail;

import com.syririx.lossassessment.model.bean.WaitSubmitDetailBean;

public interface WaitSubmitDetailView {


   void showLoadError();

   void showNetworkError();

   void showMessage(String s);



    void showDetail(WaitSubmitDetailBean s);

    void onSubmitSuccess(WaitSubmitDetailBean s);


   String getSheetId();


}
