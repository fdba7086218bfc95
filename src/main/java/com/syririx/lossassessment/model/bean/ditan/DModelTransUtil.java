/*
 * Converts coded values to display strings and back for car type, accident liability and refused
 * flag. Every method compares with constant.equals(input), so a null input returns null without
 * throwing, and any unmatched input is returned unchanged.
 */
package com.syririx.lossassessment.model.bean.ditan;

public class DModelTransUtil {

    /**
     * Passing a code instead of a name returns it as is: codeFromCarTypeName("1") matches nothing
     * and returns "1", while "三者车" gives "2".
     */
    public static String codeFromCarTypeName(String carTypeName) {
        if ("标的车".equals(carTypeName)) {
            return "1";
        } else if ("三者车".equals(carTypeName)) {
            return "2";
        }
        return carTypeName;
    }

    public static String codeFromAccidentLiabilityName(String accidentLiabilityName) {
        if ("全责".equals(accidentLiabilityName)) {
            return "1";
        } else if ("主责".equals(accidentLiabilityName)) {
            return "2";
        } else if ("同责".equals(accidentLiabilityName)) {
            return "3";
        } else if ("次责".equals(accidentLiabilityName)) {
            return "4";
        } else if ("无责".equals(accidentLiabilityName)) {
            return "5";
        }
        return accidentLiabilityName;
    }

    public static String codeFromRefusedFlagName(String refusedFlagName) {
        if ("否".equals(refusedFlagName)) {
            return "0";
        } else if ("是".equals(refusedFlagName)) {
            return "1";
        }
        return refusedFlagName;
    }

    /**
     * Inverse of codeFromCarTypeName for the two known codes: "1" gives "标的车", and converting that
     * back gives "1".
     */
    public static String carTypeNameByCode(String carTypeCode) {
        if ("1".equals(carTypeCode)) {
            return "标的车";
        } else if ("2".equals(carTypeCode)) {
            return "三者车";
        }
        return carTypeCode;
    }

    public static String accidentLiabilityNameByCode(String accidentLiabilityCode) {
        if ("1".equals(accidentLiabilityCode)) {
            return "全责";
        } else if ("2".equals(accidentLiabilityCode)) {
            return "主责";
        } else if ("3".equals(accidentLiabilityCode)) {
            return "同责";
        } else if ("4".equals(accidentLiabilityCode)) {
            return "次责";
        } else if ("5".equals(accidentLiabilityCode)) {
            return "无责";
        }
        return accidentLiabilityCode;
    }

    /**
     * Maps "0" to "否" and "1" to "是"; any other value, such as "2", comes back unchanged.
     */
    public static String refusedFlagNameByCode(String refusedFlagCode) {
        if ("0".equals(refusedFlagCode)) {
            return "否";
        } else if ("1".equals(refusedFlagCode)) {
            return "是";
        }
        return refusedFlagCode;
    }

}
