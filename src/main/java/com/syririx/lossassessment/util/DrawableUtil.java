/*
 * Styles TextViews as colored status or quality tags. Each method maps a fixed label or status
 * code to a color; the two part-quality methods also build an outlined rounded-rectangle
 * background in that color. Matching is by exact string equality in if/else chains, so an unknown
 * value keeps the default color set before the chain. Every method returns without touching the
 * view when the view is null or the input is null or empty.
 */
package com.syririx.lossassessment.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

public class DrawableUtil {
    /**
     * 展示配件质量信息
     *
     * @param textView
     * @param text
     */
    public static void configPartQualityView(TextView textView, String text) {
        // Returning early leaves the view's previous text, color and background unchanged.
        if (textView == null || TextUtils.isEmpty(text)) return;

        // Alpha 00 makes the fill fully transparent, so only the border and the text carry the
        // color.
        int bcgColor = Color.parseColor("#00FFFFFF");
        // Default for labels not in the chain below; the same value becomes both the border color
        // and the text color.
        int strokeColor = Color.parseColor("#0F6EFF");

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bcgColor);
        // The 2 dp corner radius is converted to pixels for this view's display, so corners scale
        // with screen density.
        drawable.setCornerRadius(ScreenUtil.dp2px(textView.getContext(), 2));

        // Exact, case-sensitive match, so a label with extra spaces gets the default color.
        if ("原厂件".equals(text)) {
            strokeColor = Color.parseColor("#FB3941");

        } else if ("品牌件".equals(text)) {
            strokeColor = Color.parseColor("#FD6E45");
        } else if ("配套件".equals(text)) {
            strokeColor = Color.parseColor("#FDA90D");
        } else if ("流通原厂件".equals(text)) {
            strokeColor = Color.parseColor("#FB5D8E");
        } else if ("配套品牌件".equals(text)) {
            strokeColor = Color.parseColor("#46CC98");
        } else if ("售后品牌件".equals(text)) {
            strokeColor = Color.parseColor("#3B89FF");
        } else if ("经济适用件".equals(text)) {
            strokeColor = Color.parseColor("#36CBF3");
        } else if ("再制造件".equals(text)) {
            strokeColor = Color.parseColor("#A052EB");
        } else if ("拆车回用件".equals(text)) {
            strokeColor = Color.parseColor("#748EC9");
        } else if ("PICC认证件".equals(text)) {
            strokeColor = Color.parseColor("#FB3941");
        }

        // The stroke is added after the chain so it picks up the chosen color; the text color
        // matches the border so the tag reads as one color.
        drawable.setStroke(ScreenUtil.dp2px(textView.getContext(), 0.5f), strokeColor);

        textView.setBackground(drawable);
        textView.setTextColor(strokeColor);
        textView.setText(text);
    }

    /**
     * 展示配件质量信息
     *
     * @param textView
     * @param text
     */
    public static void configEnquiryPartQualityView(TextView textView, String text) {
        if (textView == null || TextUtils.isEmpty(text)) return;

        int bcgColor = Color.parseColor("#00FFFFFF");
        int strokeColor = Color.parseColor("#0F6EFF");

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bcgColor);
        drawable.setCornerRadius(ScreenUtil.dp2px(textView.getContext(), 2));

        // Keyed on price-type labels instead of part-quality labels; the background and border
        // setup matches configPartQualityView.
        if ("4S店价".equals(text)) {
            strokeColor = Color.parseColor("#FB3941");

        } else if ("适用价".equals(text)) {
            strokeColor = Color.parseColor("#3B89FF");
        } else if ("市场原厂价".equals(text)) {
            strokeColor = Color.parseColor("#FDA90D");
        } else if ("品牌价".equals(text)) {
            strokeColor = Color.parseColor("#46CC97");
        } else if ("再制造价".equals(text)) {
            strokeColor = Color.parseColor("#3B89FF");
        }

        drawable.setStroke(ScreenUtil.dp2px(textView.getContext(), 0.5f), strokeColor);

        textView.setBackground(drawable);
        textView.setTextColor(strokeColor);
        textView.setText(text);
    }

    /**
     * 查勘状态
     *
     * @param textView
     * @param status
     */
    public static void configDamageStatusText(TextView textView, String status) {
        if (textView == null || TextUtils.isEmpty(status)) return;

        // Stays empty for any unlisted code, so an unknown status clears the view's text rather
        // than showing the raw code.
        String text = "";
        // Codes that set no color of their own, such as "3", "4", "5" and "31", keep this default;
        // no background is set in this method.
        int color = Color.parseColor("#0F6EFF");

        // Codes are compared as strings, so "02" or " 2" matches nothing.
        if ("2".equals(status)) {
            color = Color.parseColor("#FF8456");
            text = "待报价";
        } else if ("3".equals(status)) {
            text = "询价完成";
        } else if ("4".equals(status)) {
            text = "已关闭";
        } else if ("5".equals(status)) {
            text = "已下单";
        } else if ("30".equals(status)) {
            text = "待审核";
            color = Color.parseColor("#489FFF");
        } else if ("31".equals(status)) {
            text = "审核完成";
        } else if ("7".equals(status)) {
            text = "已报价";
            color = Color.parseColor("#51D2A8");

        } else if ("71".equals(status)) {
            text = "待采购";
            color = Color.parseColor("#B16FEF");

        } else if ("72".equals(status)) {
            text = "部分采购";
            color = Color.parseColor("#3ED4F6");

        } else if ("73".equals(status)) {
            text = "已采购";
            color = Color.parseColor("#B6C0CF");

        } else if ("74".equals(status)) {
            text = "理赔审核";
            color = Color.parseColor("#FF769F");
        }


        textView.setText(text);
        textView.setTextColor(color);
    }


    /**
     * 审批推送（审核状态）
     *
     * @param textView
     * @param status
     */
    public static void configReviewStatusText(TextView textView, String status) {
        if (textView == null || TextUtils.isEmpty(status)) return;

        // Codes "0" to "3" map to labels; anything else, e.g. "4", leaves the text empty in the
        // default color.
        String text = "";
        int color = Color.parseColor("#0F6EFF");

        if ("0".equals(status)) {
            color = Color.parseColor("#86A2D5");
            text = "暂存";
        } else if ("1".equals(status)) {
            color = Color.parseColor("#489FFF");
            text = "待审核";
        } else if ("2".equals(status)) {
            // Only "2" keeps the default color.
            text = "已审核";
        } else if ("3".equals(status)) {
            color = Color.parseColor("#FE5252");
            text = "已退回 ";
        }


        textView.setText(text);
        textView.setTextColor(color);
    }

    /**
     *  审批推送（定损状态）
     * @param textView
     * @param status
     */
    public static void configPendingStatusText(TextView textView, String status) {
        if (textView == null || TextUtils.isEmpty(status)) return;

        // Only "0", "1" and "2" are known; "0" and "1" share the default color and differ only in
        // text.
        String text = "";
        int color = Color.parseColor("#0F6EFF");

        if ("0".equals(status)) {
            text = "待反馈";
        } else if ("1".equals(status)) {
            text = "待提交";
        } else if ("2".equals(status)) {
            color = Color.parseColor("#86A2D5");
            text = "暂存";
        }


        textView.setText(text);
        textView.setTextColor(color);
    }

}
