/*
 * Builds JSON request strings from the singleton state in CarManager and DrawState. The two
 * selection builders share one shape: transaction type, an optional mode, body, context, brand,
 * option and VIN codes, and a selections array of objects with a part name and empty positions.
 * They differ in where the names come from and in what sets the mode. The image request uses
 * another transaction type and capitalised keys. Every builder catches any exception, prints it,
 * and returns the JSON built up to that point.
 */
package com.mj.sdk.view;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class RequestJsonBuilder {


    /**
     * s is a comma list of numbers, and single alone decides the mode field. For example, "1,3"
     * yields selections [{"partName":"a","positions":[]},{"partName":"c","positions":[]}]. A
     * non-numeric token throws while the array is built, so the output then lacks selections,
     * optionCode and vinCode.
     */
    public static String buildRequest(String s, boolean single) {
        JSONObject body = new JSONObject();
        try {
            body.put("TransactionType", "SDK_006");

            if (single) {
                body.put("mode", "底盘件");
            }

            body.put("body", CarManager.getInstance().getBody());
            // With org.json, putting a null value removes the key, so an unset context leaves no
            // "context" entry at all.
            body.put("context", DrawState.getInstance().getContext());
            body.put("brand", CarManager.getInstance().getBrand());

            JSONArray array = buildSelectionArray(s);

            body.put("selections", array);
            body.put("optionCode", CarManager.getInstance().getOptionCode());
            body.put("vinCode", CarManager.getInstance().getVinCode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body.toString();
    }

    /**
     * @param parts 翻译成对应的json数据
     */
    public static String buildSelectionsJson(List<String> parts) {

        JSONObject body = new JSONObject();
        try {
            body.put("TransactionType", "SDK_006");

            // Here the mode comes from the shared bottom-mode flag instead of a parameter.
            if (DrawState.getInstance().isBottomMode()) {
                body.put("mode", "底盘件");
            }

            body.put("body", CarManager.getInstance().getBody());
            body.put("context", DrawState.getInstance().getContext());
            body.put("brand", CarManager.getInstance().getBrand());
            body.put("optionCode", CarManager.getInstance().getOptionCode());
            body.put("vinCode", CarManager.getInstance().getVinCode());

            // A null or empty list still produces an explicit empty selections array.
            if (parts == null || parts.size() == 0) {
                body.put("selections", new JSONArray());
            } else {
                JSONArray array = new JSONArray();

                for (int i = 0; i < parts.size(); i++) {
                    JSONObject t = new JSONObject();
                    t.put("partName", parts.get(i));
                    t.put("positions", new JSONArray());
                    array.put(t);
                }

                body.put("selections", array);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return body.toString();
    }


    public static String buildImageRequest(String s, String mainPartNo) {
        JSONObject ret = new JSONObject();

        try {
            ret.put("TransactionType", "SDK_004");

            // The VIN key is added only for a non-empty code, so a request without a car record
            // omits it.
            if (!TextUtils.isEmpty(CarManager.getInstance().getVinCode())
                    && !CarManager.getInstance().getVinCode().equals("")) {
                ret.put("VinCode", CarManager.getInstance().getVinCode());
            }

            ret.put("MainPartNo", mainPartNo);
            ret.put("OptionCode", CarManager.getInstance().getOptionCode());
            ret.put("ImageName", s);
            // A null prefix leaves the key out of the output.
            ret.put("ImagePrePath", DrawState.getInstance().getImagePrePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // org.json writes slashes as \/. The replace turns them back into plain / so that paths
        // read normally.
        return ret.toString().replace("\\/", "/");
    }

    private static JSONArray buildSelectionArray(String hotareas) {

        JSONArray array = new JSONArray();
        // An empty string splits into one empty token, and parseInt on it throws.
        String[] parts = hotareas.split(",");

        for (int i = 0; i < parts.length; i++) {
            JSONObject p = buildPartJson(partCodeToLetter(parts[i]));
            array.put(p);
        }

        return array;
    }

    /**
     * Maps 1 to 21 onto "a" to "u". Any other number yields "", so "5" gives "e" and "22" gives
     * "". Non-numeric text, including surrounding spaces, makes parseInt throw to the caller.
     */
    private static String partCodeToLetter(String str) {
        String ret = "";
        switch (Integer.parseInt(str)) {
            case 1:
                ret = "a";
                break;
            case 2:
                ret = "b";
                break;
            case 3:
                ret = "c";
                break;
            case 4:
                ret = "d";
                break;
            case 5:
                ret = "e";
                break;
            case 6:
                ret = "f";
                break;
            case 7:
                ret = "g";
                break;
            case 8:
                ret = "h";
                break;
            case 9:
                ret = "i";
                break;
            case 10:
                ret = "j";
                break;
            case 11:
                ret = "k";
                break;
            case 12:
                ret = "l";
                break;
            case 13:
                ret = "m";
                break;
            case 14:
                ret = "n";
                break;
            case 15:
                ret = "o";
                break;
            case 16:
                ret = "p";
                break;
            case 17:
                ret = "q";
                break;
            case 18:
                ret = "r";
                break;
            case 19:
                ret = "s";
                break;
            case 20:
                ret = "t";
                break;
            case 21:
                ret = "u";
                break;
            default:
                break;
        }

        return ret;
    }

    private static JSONObject buildPartJson(String partName) {
        JSONObject partJson = new JSONObject();

        try {
            partJson.put("partName", partName);
            partJson.put("positions", new JSONArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return partJson;
    }
}
