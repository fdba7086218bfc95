package app.claim;

import app.inc.PartCode;

public class CaseComparator {

    /**
     * Returns "1" when the first code ranks ahead, "-1" when the second does, and "0" when neither
     * does. Codes from different main groups never rank.
     */
    public static String compareIncs(String incCode1, String incCode2) {
        PartCode obj1 = PartCode.getIncObj(incCode1);
        PartCode obj2 = PartCode.getIncObj(incCode2);

        // 任一代码无法解析时直接返回 0
        if (obj1 == null || obj2 == null) {
            return "0";
        }

        if (!obj1.mainGroup.equals(obj2.mainGroup)) {
            return "0";
        }

        // Between two A codes, the smaller subGroup_1 wins. Equal values give "0".
        if (obj1.level == 'A' && obj2.level == 'A') {
            if (obj1.subGroup_1 == obj2.subGroup_1) {
                return "0";
            }
            return obj1.subGroup_1 < obj2.subGroup_1 ? "1" : "-1";
        }

        // A outranks every other level in its main group, before any subGroup_1 match is needed.
        if (obj1.level == 'A') {
            return "1";
        }
        if (obj2.level == 'A') {
            return "-1";
        }

        // 必须在同一子组（subGroup_1）下才进行精细化比较
        if (obj1.subGroup_1 != obj2.subGroup_1) {
            return "0";
        }

        // B, C and D outrank other levels within one subGroup_1, whatever the subGroup_2.
        boolean isObj1_LevelBCD = obj1.level == 'B' || obj1.level == 'C' || obj1.level == 'D';
        boolean isObj2_LevelBCD = obj2.level == 'B' || obj2.level == 'C' || obj2.level == 'D';

        // 场景 1：obj1 和 obj2 同为 B, C 或 D 级
        if (isObj1_LevelBCD && isObj2_LevelBCD) {
            return compareLevels(obj1.level, obj2.level);
        }

        // 场景 2：仅 obj1 为 B, C, D 级 (则直接胜出)
        if (isObj1_LevelBCD) {
            return "1";
        }

        // 场景 3：仅 obj2 为 B, C, D 级
        if (isObj2_LevelBCD) {
            return "-1";
        }

        // 场景 4：obj1 和 obj2 均不属于 B, C, D 级，须在同一 subGroup_2 下才比较
        if (obj1.subGroup_2 != obj2.subGroup_2) {
            return "0";
        }

        return compareLevels(obj1.level, obj2.level);
    }

    /**
     * 按等级字母比较：字母靠前者返回 1，相同返回 0，否则返回 -1
     */
    private static String compareLevels(char l1, char l2) {
        if (l1 < l2) {
            return "1";
        } else if (l1 == l2) {
            return "0";
        } else {
            return "-1";
        }
    }

}
