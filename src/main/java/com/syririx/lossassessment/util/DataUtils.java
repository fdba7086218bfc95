/*
 * Supplies two fixed Chinese label lists: damaged truck part names and truck brand names. Each
 * call builds a new ArrayList, so a caller can change its copy without affecting later calls. The
 * entry order is fixed in code, so a list position maps to the same label each time.
 */
package com.syririx.lossassessment.util;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {
    /**
     * Returns 20 part names; several come in right and left pairs, marked in full-width
     * parentheses.
     */
    public static List<String> getBusinessCarParts(){
        List<String> list = new ArrayList<>();
        list.add("前保险杠皮");
        list.add("前大灯（右）");
        list.add("前大灯（左）");
        list.add("中网");
        list.add("前风挡玻璃");
        list.add("前围面板");
        list.add("前雾灯（右）");
        list.add("前雾灯（左）");
        list.add("冷凝器");
        list.add("散热器");
        list.add("中冷器");
        list.add("前叶子板（右）");
        list.add("前叶子板（左）");
        list.add("前保险杠骨架");
        list.add("前门壳（右）");
        list.add("前门壳（左）");
        list.add("前桥");
        list.add("驾驶室总成");
        list.add("车架总成");
        list.add("驾驶室焊接总成");
        return list;
    }

    /**
     * Returns 24 brand names; some brands repeat with a maker in parentheses, so entries are not
     * unique by brand.
     */
    public static List<String> getModleList(){
        List<String> list = new ArrayList<>();
        list.add("解放");
        list.add("解放(一汽哈轻)");
        list.add("解放(一汽红塔)");
        list.add("解放(一汽吉林)");
        list.add("斯达-斯太尔(陕汽)");
        list.add("东风(东风股份)");
        list.add("东风(东风专用)");
        list.add("东风商用车");
        list.add("杭州东风");
        list.add("柳州东风");
        list.add("南充东风");
        list.add("北京(福田)");
        list.add("福田");
        list.add("福田雷沃");
        list.add("河北福田重机");
        list.add("中国重汽");
        list.add("红岩");
        list.add("斯达-斯太尔(红岩)");
        list.add("北方奔驰");
        list.add("华菱之星");
        list.add("江淮");
        list.add("乘龙");
        list.add("成都大运");
        list.add("山西大运");
        return list;
    }
}
