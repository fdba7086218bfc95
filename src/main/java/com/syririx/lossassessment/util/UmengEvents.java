/*
 * Funnels the app's event calls into one debug log: each Companion method passes a fixed id, plus
 * the value its caller gives where it takes one, to onEvent, which writes a single line under the
 * tag. Callers reach the methods through the shared Companion instance, as in
 * Enquiry.Companion.banner(value).
 */
package com.syririx.lossassessment.util;

import android.util.Log;

/**
 * The app's analytics events, one method a tap or result. Each event is logged under its own id,
 * with its value where the screen passes one.
 */
public class UmengEvents {

    /**
     * All events share this tag, so filtering the log by it shows them together.
     */
    private static final String TAG = "UmengEvents";

    /**
     * Package-private, so only this package logs directly. A null value logs the id alone; an
     * empty value still adds the colon, e.g. ("banner", "") logs "banner:" and ("banner", "2")
     * logs "banner:2".
     */
    static void onEvent(String eventId, String value) {
        Log.d(TAG, value == null ? eventId : eventId + ":" + value);
    }

    /**
     * Grouping class; it only holds the Companion field.
     */
    public static class Enquiry {

        /**
         * The instance callers use, created when Enquiry is first loaded.
         */
        public static final Companion Companion = new Companion();

        public static final class Companion {

            /**
             * Private so that outside code cannot make more instances and goes through the
             * Companion field.
             */
            private Companion() {
            }

            /**
             * Each method without a parameter logs its id alone; the id string is what reaches the
             * log, so renaming a method leaves its logged id unchanged, while changing the string
             * changes it.
             */
            public void EPC_Choice() {
                onEvent("EPC_Choice", null);
            }

            public void OtherWays() {
                onEvent("OtherWays", null);
            }

            public void QX_Choice() {
                onEvent("QX_Choice", null);
            }

            public void aftermarketkefu() {
                onEvent("aftermarketkefu", null);
            }

            /**
             * Methods taking a value pass it on untouched; the caller decides its content, and
             * null gives the same line as a method without a value.
             */
            public void banner(String value) {
                onEvent("banner", value);
            }

            public void bxpkefu() {
                onEvent("bxpkefu", null);
            }

            /**
             * Values are Strings, so a caller with a number converts it first, e.g.
             * String.valueOf(3) logs "carPicNextStore:3".
             */
            public void carPicNextStore(String value) {
                onEvent("carPicNextStore", value);
            }

            public void enquiryFinishDetialAllSelect() {
                onEvent("enquiryFinishDetialAllSelect", null);
            }

            public void enquiryFinishDetialMoreCarpic() {
                onEvent("enquiryFinishDetialMoreCarpic", null);
            }

            public void enquiryFinishDetialSeeDetial() {
                onEvent("enquiryFinishDetialSeeDetial", null);
            }

            public void enquiryFinishDetialSubmit() {
                onEvent("enquiryFinishDetialSubmit", null);
            }

            public void homePageEPCPart() {
                onEvent("homePageEPCPart", null);
            }

            /**
             * The ids from here down are short codes; they are logged exactly as written, case
             * included.
             */
            public void home_bj_xx() {
                onEvent("home_bj_xx", null);
            }

            public void home_dt_bczp() {
                onEvent("home_dt_bczp", null);
            }

            public void home_dt_fqwx() {
                onEvent("home_dt_fqwx", null);
            }

            public void home_dt_wxsh() {
                onEvent("home_dt_wxsh", null);
            }

            public void home_dt_ywjd() {
                onEvent("home_dt_ywjd", null);
            }

            public void home_gj_fqyj() {
                onEvent("home_gj_fqyj", null);
            }

            public void home_gj_phb() {
                onEvent("home_gj_phb", null);
            }

            public void home_gj_rzjcx() {
                onEvent("home_gj_rzjcx", null);
            }

            public void home_gj_yjbd() {
                onEvent("home_gj_yjbd", null);
            }

            public void home_gj_yjjl() {
                onEvent("home_gj_yjjl", null);
            }

            public void home_jfdh() {
                onEvent("home_jfdh", null);
            }

            public void home_jfph() {
                onEvent("home_jfph", null);
            }

            public void home_kjkf() {
                onEvent("home_kjkf", null);
            }

            public void home_qsc_fqxj() {
                onEvent("home_qsc_fqxj", null);
            }

            public void home_qsc_xjjd() {
                onEvent("home_qsc_xjjd", null);
            }

            public void home_sy_hsaj() {
                onEvent("home_sy_hsaj", null);
            }

            public void home_sy_hsbm() {
                onEvent("home_sy_hsbm", null);
            }

            public void home_sy_ycfk() {
                onEvent("home_sy_ycfk", null);
            }

            public void home_xj_bsc() {
                onEvent("home_xj_bsc", null);
            }

            public void home_xj_ddgl() {
                onEvent("home_xj_ddgl", null);
            }

            public void home_xj_djsp() {
                onEvent("home_xj_djsp", null);
            }

            public void home_xj_fqsp() {
                onEvent("home_xj_fqsp", null);
            }

            public void home_xj_fqxj() {
                onEvent("home_xj_fqxj", null);
            }

            public void home_xj_ghsp() {
                onEvent("home_xj_ghsp", null);
            }

            public void home_xj_xjgl() {
                onEvent("home_xj_xjgl", null);
            }

            public void home_zqjf() {
                onEvent("home_zqjf", null);
            }

            public void home_zzz_fqxj() {
                onEvent("home_zzz_fqxj", null);
            }

            /**
             * Method name and id are kept identical here, as above, so a log line maps straight
             * back to its method.
             */
            public void lossorderDetialAllSelect() {
                onEvent("lossorderDetialAllSelect", null);
            }

            public void lossorderDetialBeck() {
                onEvent("lossorderDetialBeck", null);
            }

            public void lossorderDetialMoreCarpic() {
                onEvent("lossorderDetialMoreCarpic", null);
            }

            public void lossorderDetialSubmit() {
                onEvent("lossorderDetialSubmit", null);
            }

            public void lossorderDetialTrail() {
                onEvent("lossorderDetialTrail", null);
            }

            public void orderedDetialMoreCarpic() {
                onEvent("orderedDetialMoreCarpic", null);
            }

            public void orderedDetialSeeDetial() {
                onEvent("orderedDetialSeeDetial", null);
            }

            /**
             * One call writes one line; events are not batched or stored, and this class keeps no
             * state between calls.
             */
            public void pFirstNextStore(String value) {
                onEvent("pFirstNextStore", value);
            }

            public void pFirstStore(String value) {
                onEvent("pFirstStore", value);
            }

            public void pSelectPartClass(String value) {
                onEvent("pSelectPartClass", value);
            }

            public void pSelectPartDelete(String value) {
                onEvent("pSelectPartDelete", value);
            }

            public void pSelectPartSelf(String value) {
                onEvent("pSelectPartSelf", value);
            }

            public void pSubmitOrder(String value) {
                onEvent("pSubmitOrder", value);
            }

            /**
             * Failure and success of a submit are separate ids; the value carried is the only
             * detail either line holds.
             */
            public void pSubmitOrderFailed(String value) {
                onEvent("pSubmitOrderFailed", value);
            }

            public void pSubmitOrderSuccess(String value) {
                onEvent("pSubmitOrderSuccess", value);
            }

            public void partNextStore(String value) {
                onEvent("partNextStore", value);
            }

            public void partsStore(String value) {
                onEvent("partsStore", value);
            }

            public void purchase(String value) {
                onEvent("purchase", value);
            }

            /**
             * Back to value-less events; this one and the kefu ids below log the id only.
             */
            public void purchaseDetialShowMore() {
                onEvent("purchaseDetialShowMore", null);
            }

            public void quotedpricekefu() {
                onEvent("quotedpricekefu", null);
            }

            public void registerone() {
                onEvent("registerone", null);
            }

            /**
             * Same pattern for scan results: the value is appended after the colon.
             */
            public void scanOcrFaild(String value) {
                onEvent("scanOcrFaild", value);
            }

            public void scanOcrSuccess(String value) {
                onEvent("scanOcrSuccess", value);
            }

            /**
             * Last event; a new one is added as another method here calling onEvent with its own
             * id.
             */
            public void specialistkefu() {
                onEvent("specialistkefu", null);
            }
        }
    }
}
