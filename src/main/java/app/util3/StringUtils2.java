package app.util3;

/**
 * StringUtils2 提供了一系列字符串处理工具函数，
 * 包括判空、比较、大小写转换、逆序、全半角转换等。
 */
public class StringUtils2 {
    private StringUtils2(){
        // Throwing here blocks instantiation even through reflection; the class is static-only.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    /**
     * 判断字符串是否为 null 或空（长度为 0）
     */
    public static boolean isEmpty(CharSequence str){
        return str == null || str.length()==0;
    }
    /**
     * 判断字符串是否为 null、空或仅包含空白字符
     */
    public static boolean isBlank(String str) {
        // trim() strips only chars up to U+0020, so a string holding just a full-width space
        // (12288) is not blank.
        return str == null || str.trim().length() == 0;
    }
    /**
     * 比较两个 CharSequence 是否相等（区分大小写）
     *
     * @param a 字符串A
     * @param b 字符串B
     * @return true 如果内容完全一致
     */
    public static boolean equals(CharSequence a, CharSequence b){
        if (a == b) return true; // 引用一致
        if (a == null || b == null) return false; // 任一为空必不等
        int length;
        // Comparing lengths first lets strings of different lengths return false without reading
        // any chars.
        if ((length = a.length()) == b.length()) {
            // String.equals returns false for a non-String argument. The char loop makes a
            // StringBuilder "ab" equal to the String "ab".
            if (a instanceof String && b instanceof String){
                // 若都是 String，使用原生 equals
                return a.equals(b);
            }else{
                // 否则逐字符比较
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;

    }
    /**
     * 比较两个字符串是否忽略大小写
     *
     * @param str1 字符串A
     * @param str2 字符串B
     * @return true 如果相等
     */
    public static boolean equalsIgnoreCase(String str1, String str2) {
        // The == check covers two nulls and the same instance. The equal-length test keeps a match
        // on a prefix from passing.
        return str1 == str2 || (str1 != null && str2 != null && str1.length() == str2.length() && str1.regionMatches(true, 0, str2, 0, str2.length()));
    }
    /**
     * 安全获取字符串长度，null 返回 0
     */
    public static int length2(CharSequence str){
        return str==null?0:str.length();
    }
    /**
     * 首字母大写
     *
     * @param str 原始字符串
     * @return 首字母大写后的字符串
     */
    public static String capitalize(String str){
        if (isEmpty(str)) return str;
        if (Character.isLowerCase(str.charAt(0))) {
            // 'A'-'a' is -32. For example, 'b' (98) becomes 'B' (66).
            return String.valueOf((char)('A'-'a'+str.charAt(0)))+str.substring(1);
        }else {
            return str;
        }
    }
    /**
     * 首字母小写
     *
     * @param str 原始字符串
     * @return 首字母小写后的字符串
     */
    public static String decapitalize(String str){
        if (isEmpty(str)) return str;
        if (Character.isUpperCase(str.charAt(0))) {
            return String.valueOf((char) ('a'-'A'+str.charAt(0))) + str.substring(1);
        }else return str;
    }
    /**
     * 反转字符串（字符级）
     *
     * @param str 原始字符串
     * @return 反转后的字符串
     */
    public static String reverse(String str){
        int length;
        if ((length = length2(str)) <= 1) return str;
        // Swapping stops at the midpoint. For length 5, mid is 2, so indices 0↔4 and 1↔3 are
        // swapped and index 2 stays put.
        int mid = length >> 1;
        char[] chars = str.toCharArray();
        for (int i = 0; i < mid; i++) {
            char tmp = chars[i];
            chars[i] = chars[length-i-1];
            chars[length - i - 1] = tmp;
        }
        return new String(chars);
    }
    /**
     * 全角字符转半角字符
     *
     * @param str 输入字符串
     * @return 转换后的半角字符串
     */
    public static String toDBC(String str) {
        if (isEmpty(str)) {
            return str;
        }

        char[] c = str.toCharArray();
        int len = c.length;

        for(int i = 0; i < len; i++) {
            // The full-width space (12288, U+3000) maps to the ASCII space 32.
            if(c[i] == 12288) {
                c[i] = 32;
            } else if('\uff01' <= c[i] && c[i] <= '\uff5e') {  //'！'到'～'是全角的
                // The full-width and ASCII ranges are 65248 apart. For example, 'Ａ' (65313)
                // becomes 'A' (65).
                c[i] -= 65248;
            } else {
                c[i] = c[i];
            }
        }

        return new String(c);
    }
    /**
     * 半角字符转全角字符
     *
     * @param str 输入字符串
     * @return 转换后的全角字符串
     */
    public static String toSBC(String str) {
        if (isEmpty(str)) {
            return str;
        }

        char[] c = str.toCharArray();
        int len = c.length;

        for(int i = 0; i < len; i++) {
            if(c[i] == 32) {
                c[i] = 12288;
            } else if('!' <= c[i] && c[i] <= '~') {  //'!'到'~'是半角的
                // The reverse offset: '!' (33) becomes '！' (65281).
                c[i] += 65248;
            } else {
                c[i] = c[i];
            }
        }

        return new String(c);
    }
    /**
     * 若字符串为 null，则转为空字符串
     *
     * @param str 输入字符串
     * @return 非 null 字符串（可能为空）
     */
    public static String nullToEmpty(String str){
        return str==null?"":str;
    }
}
