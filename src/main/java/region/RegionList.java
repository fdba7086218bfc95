/*
 * Supplies a list of 34 one-character Chinese region abbreviations in a fixed order, from 京 first
 * to 澳 last, for callers that need them as selectable values.
 */
package region;

import java.util.ArrayList;
import java.util.List;

public class RegionList {
    /**
     * 28个省级行政区域 + 4个直辖市 + 2个特别行政区
     */
    public static List<String> provinceNames(){
        // Each call builds a new ArrayList, so a caller may sort, add to or remove from its copy
        // without changing what later calls return.
        List<String> names = new ArrayList<>();
        names.add("京");
        names.add("津");
        names.add("冀");
        names.add("晋");
        names.add("蒙");
        names.add("辽");
        names.add("吉");
        names.add("黑");
        names.add("沪");
        names.add("苏");
        names.add("浙");
        names.add("皖");
        names.add("闽");
        names.add("赣");
        names.add("鲁");
        names.add("豫");
        names.add("鄂");
        names.add("湘");
        names.add("粤");
        names.add("桂");
        names.add("琼");
        names.add("渝");
        names.add("川");
        names.add("贵");
        names.add("云");
        names.add("藏");
        names.add("陕");
        names.add("甘");
        names.add("青");
        names.add("宁");
        names.add("新");
        names.add("台");
        names.add("港");
        names.add("澳");
        return names;
    }
}
