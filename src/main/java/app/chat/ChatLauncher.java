/*
 * Turns user actions into screens: chat, inquiry details or order details. The chat path can start
 * at openChatByUserId, which asks the server to turn a user id into company and user codes. Those
 * codes go to openChat, which asks the server to create a conversation, and launchChat then starts
 * ChatActivity with the returned group id. The detail openers fetch a record and use its status to
 * choose which activity to start. Every network call is registered as a subscription on an
 * activity or host, and loadChatAvatar picks a message's avatar drawable from its direction and
 * sender type.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.EnquiryDetailsBean;
import com.syririx.lossassessment.model.bean.EnquiryDetailsRequestBody;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.model.bean.OrderDetailsBean;
import com.syririx.lossassessment.model.bean.im.request.IMCreate;
import com.syririx.lossassessment.model.bean.im.request.TransformCodeRequest;
import com.syririx.lossassessment.model.bean.im.response.IMCreateResponse;
import com.syririx.lossassessment.model.bean.im.response.TransformCodeResponse;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainCreditRequest;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainCreditResponse;
import com.syririx.lossassessment.model.bean.request.OrderDetialRequest;
import com.syririx.lossassessment.model.im.ChatActivity;
import com.syririx.lossassessment.ui.activity.EnquiryOverDetailsActivity;
import com.syririx.lossassessment.ui.activity.FinishOrderDetailsActivity;
import com.syririx.lossassessment.ui.activity.OrderDetailsActivityForEnquirying;
import com.syririx.lossassessment.ui.activity.WaitOrderDetailsActivity;
import com.syririx.lossassessment.util.ToastUtil;

import host.SubscriptionHost;

import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import rx.Subscription;

/**
 * Stateless holder of static helpers, so nothing is shared between calls; each request carries its
 * inputs in its own anonymous callback.
 */
public class ChatLauncher {

    /*** 打开会话 ***/
    public static void openChat(BaseActivity activity, String scene, String companyId, String assessorId, String transactionCode, String carNo, int transactionType, String title) {
        if (activity == null) {
            return;
        }

        // A null scene falls back to the default scene string, but an empty string is passed
        // through unchanged.
        String finalScene = scene == null ? "a2c" : scene;

        IMCreate imCreate = new IMCreate();
        imCreate.scene = finalScene;
        // The transaction code is never left null in the request; a null or empty code becomes an
        // empty string.
        imCreate.transactionCode = TextUtils.isEmpty(transactionCode) ? "" : transactionCode;
        // A transaction type of zero means none, so the field is left at its default rather than
        // set.
        if (transactionType != 0) {
            imCreate.transactionType = transactionType;
        }

        if (!TextUtils.isEmpty(companyId)) {
            imCreate.companyId = companyId;
        }
        if (!TextUtils.isEmpty(assessorId)) {
            imCreate.assessorId = assessorId;
        }

        // The create call is registered on the activity's subscriptions, and the second argument
        // to the callback constructor is true here, unlike the credit call below, which passes
        // false.
        activity.addSubscription(new WebServerLoader().imCreate(new ApiCallback<IMCreateResponse>(activity, true) {

            @Override
            protected void onNetSuccess(IMCreateResponse bean) {
                handleCreateResponse(bean);
            }

            // A response with an empty group id does nothing at all, with no toast, while a null
            // response shows the failure toast.
            protected void handleCreateResponse(IMCreateResponse response) {
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getGroupId())) {
                        // Auto-send is on only when both a transaction code and a nonzero type
                        // exist, for example code "T1" with type 3 gives true, while an empty code
                        // or type 0 gives false.
                        launchChat(activity, response.getGroupId(), title, transactionCode, carNo, transactionType, !TextUtils.isEmpty(transactionCode) && transactionType != 0);
                    }
                } else {
                    ToastUtil.show(activity.getContext(), "会话创建失败");
                }
            }
        }, imCreate));
    }

    /**
     * Creates a conversation for a customer group instead of a single company or assessor, then
     * fires a separate credit request in parallel; the two calls are independent and neither waits
     * for the other.
     */
    public static void openCustomerGroupChat(BaseActivity activity, int customerGroupId, String title) {
        if (activity == null) {
            return;
        }

        IMCreate imCreate = new IMCreate();
        imCreate.scene = "a2c";
        // Only scene and customer group id are set, so the transaction fields keep the request
        // object's defaults.
        imCreate.customerGroupId = customerGroupId;

        //创建会话
        activity.addSubscription(new WebServerLoader().imCreate(new ApiCallback<IMCreateResponse>(activity, true) {

            @Override
            protected void onNetSuccess(IMCreateResponse bean) {
                handleCreateResponse(bean);
            }

            protected void handleCreateResponse(IMCreateResponse response) {
                if (response != null) {
                    if (!TextUtils.isEmpty(response.getGroupId())) {
                        // A customer group chat carries no transaction code, car number or type,
                        // so auto-send is always false.
                        launchChat(activity, response.getGroupId(), title, null, null, 0, false);
                    }
                } else {
                    ToastUtil.show(activity.getContext(), "会话创建失败");
                }
            }
        }, imCreate));

        ObtainCreditRequest creditRequest = new ObtainCreditRequest("010008");

        // The second argument to the callback constructor is false here, unlike the create call
        // above; failures are swallowed by the empty onNetFailed override.
        activity.addSubscription(new WebServerLoader().obtainCredit(new ApiCallback<ObtainCreditResponse>(activity, false) {
            @Override
            protected void onNetFailed(ApiException ex) {
                return;
            }

            @Override
            protected void onNetSuccess(ObtainCreditResponse bean) {
                handleCreditResponse(bean);
            }

            protected void handleCreditResponse(ObtainCreditResponse response) {
            }
        }, creditRequest));
    }

    /**
     * Opens a chat directly with a known id without any server round trip, so no transaction data
     * or auto-send is attached.
     */
    public static void startChatActivity(Activity mActivity, String userId, String title) {
        launchChat(mActivity, userId, title, null, null, 0, false);
    }

    /**
     * The userId passed here is the conversation target, which the create flows supply as the
     * server's group id; with an empty id the method returns before any intent is built.
     */
    public static void launchChat(Activity mActivity, String userId, String title, String transactionCode, String carNo, int transactionType, boolean autoSendMsg) {
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(mActivity, "");
            return;
        }
        Intent intent = new Intent(mActivity, ChatActivity.class);
        // ChatActivity reads these extras by key, so the key strings must match what it expects.
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", userId);
        intent.putExtra("title", title);

        // Transaction code and car number are added only when non-empty, so the receiver sees them
        // as absent rather than empty, while autoSendMsg and transactionType are always present.
        if (!TextUtils.isEmpty(transactionCode)) {
            intent.putExtra("transactionCode", transactionCode);
        }

        intent.putExtra("autoSendMsg", autoSendMsg);
        intent.putExtra("transactionType", transactionType);
        if (!TextUtils.isEmpty(carNo))
            intent.putExtra("carNo", carNo);

        mActivity.startActivity(intent);
    }

    /**
     * Two-step flow: resolve the user id into codes, then reuse openChat to create the
     * conversation and open it.
     */
    public static void openChatByUserId(BaseActivity activity, String scene, String userId, String transactionCode, String carNo, int transactionType, String errorMsg, String title) {
        if (activity == null) {
            return;
        }

        // A missing error message becomes a generic fallback so every failure toast has text.
        String finalErrorMsg = TextUtils.isEmpty(errorMsg) ? "异常" : errorMsg;
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(activity, finalErrorMsg);
            return;
        }

        TransformCodeRequest request = new TransformCodeRequest();
        request.setUserId(userId);

        activity.addSubscription(new WebServerLoader().requestCodeByUserId(new ApiCallback<TransformCodeResponse>(activity, true) {
            @Override
            protected void onNetSuccess(TransformCodeResponse bean) {
                handleTransformResponse(bean);
            }

            protected void handleTransformResponse(TransformCodeResponse response) {
                // Either code alone is enough to proceed; openChat skips whichever one is empty
                // when filling its request.
                if (response != null && (!TextUtils.isEmpty(response.getCompanyCode())
                        || !TextUtils.isEmpty(response.getUserCode()))) {
                    openChat(activity, scene, response.getCompanyCode(), response.getUserCode(), transactionCode, carNo, transactionType, title);
                } else {
                    ToastUtil.show(activity.getContext(), finalErrorMsg);
                }
            }
        }, request));
    }

    /*** 打开询价单详情 ***/
    public static void openEnquiryDetails(SubscriptionHost hostRef, Activity activity, String damageId) {
        // Sheet type is fixed to "2" for this lookup and the damage id is used as the sheet id.
        EnquiryDetailsRequestBody requestBody = new EnquiryDetailsRequestBody();
        requestBody.setSheetType("2");
        requestBody.setSheetId(damageId);
        Subscription subscription = new WebServerLoader().damageDatail(new ApiCallback<EnquiryDetailsBean.DamageBean>(activity,true) {
            @Override
            protected void onNetSuccess(EnquiryDetailsBean.DamageBean bean) {
                handleDamage(bean);
            }

            protected void handleDamage(EnquiryDetailsBean.DamageBean damageBean) {
                if(damageBean == null){
                    return;
                }
                // The status decides the screen: "2" opens the in-progress inquiry view and "3"
                // opens the finished view with the enquiry model. Any other value, or an empty
                // status, shows the data-error toast, while a null bean returns silently.
                String status = damageBean.getStatus();
                String enquiryModel =  damageBean.getEnquiryModel();
                if(!TextUtils.isEmpty(status)){
                    if(status.equals("2")){//询价中
                        Intent intent = new Intent(activity, OrderDetailsActivityForEnquirying.class);
                        intent.putExtra("damageId",damageId);
                        intent.putExtra("status",status);
                        activity.startActivity(intent);
                    }else if(status.equals("3")){//询价结束
                        Intent intent = new Intent(activity, EnquiryOverDetailsActivity.class);
                        intent.putExtra("damageId",damageId);
                        intent.putExtra("status",status);
                        intent.putExtra("enquiryModel",enquiryModel);
                        activity.startActivity(intent);
                    }else{
                        ToastUtil.show(activity,"数据异常,无法查看询价单");
                    }
                }else{
                    ToastUtil.show(activity,"数据异常,无法查看询价单");
                }
            }
        }, requestBody);

        // With no host given, the activity must be a BaseActivity or this cast throws.
        if (hostRef == null) {
            ((BaseActivity) activity).addSubscription(subscription);
        } else {
            hostRef.addSubscription(subscription);
        }
    }

    /*** 打开订单详情 ***/
    public static void openOrderDetails(SubscriptionHost hostRef, Activity activity, String orderNo) {
        // Order details are fetched by order number, and only the first order in the response
        // drives the choice of screen.
        OrderDetialRequest orderDetialRequest = new OrderDetialRequest();
        orderDetialRequest.orderNo = orderNo;
        Subscription subscription = new WebServerLoader().orderDetail(new ApiCallback<OrderDetailsBean.BodyBean.BaseInfoBean>(activity, true) {
            @Override
            protected void onNetSuccess(OrderDetailsBean.BodyBean.BaseInfoBean bean) {
                handleOrderDetails(bean);
            }

            protected void handleOrderDetails(OrderDetailsBean.BodyBean.BaseInfoBean response) {
                if (response != null) {
                    List<OrderBean> order = response.getOrder();
                    if (order != null && !order.isEmpty()) {
                        OrderBean orderBean = order.get(0);
                        // Status "2" opens the finished-order screen with a fixed pay state of
                        // "6"; every other status opens the waiting-order screen. A null response
                        // or an empty order list starts nothing.
                        if ("2".equals(orderBean.getStatus())) {
                            Intent intent = new Intent(activity, FinishOrderDetailsActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("status", orderBean.getStatus());
                            intent.putExtra("finishPayState", "6");
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, WaitOrderDetailsActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        }, orderDetialRequest);
        // Same registration rule as the inquiry opener: without a host, the activity must be a
        // BaseActivity.
        if (hostRef == null) {
            ((BaseActivity) activity).addSubscription(subscription);
        } else {
            hostRef.addSubscription(subscription);
        }
    }


    /**
     * Sent messages always show the assessor avatar and leave the nickname untouched; received
     * messages choose by sender type, with unknown or null types falling back to the customer
     * avatar.
     */
    public static void loadChatAvatar(Context context, EMMessage.Direct dir, String userType, ImageView avatarView, String nick, TextView nickView) {
        if (avatarView == null) return;

        // A null avatar view ends the method early, so the nickname is not set either.
        if (dir == EMMessage.Direct.SEND) {
            Glide.with(context).load(Integer.valueOf(R.drawable.chat_avatar_assessor)).into(avatarView);
        } else {
            if ("assessor".equals(userType)) {
                Glide.with(context).load(Integer.valueOf(R.drawable.chat_avatar_assessor)).into(avatarView);
            } else if ("vendor".equals(userType)) {
                Glide.with(context).load(Integer.valueOf(R.drawable.chat_avatar_supplier)).into(avatarView);
            } else if ("repairer".equals(userType)) {
                Glide.with(context).load(Integer.valueOf(R.drawable.chat_avatar_repair_shop)).into(avatarView);
            } else {
                Glide.with(context).load(Integer.valueOf(R.drawable.chat_avatar_customer)).into(avatarView);
            }

            // The nickname is written only for received messages, when both the view and the name
            // are present.
            if (nickView != null && !TextUtils.isEmpty(nick)) {
                EaseUserUtils.setUserNick(nick, nickView);
            }
        }
    }


}
