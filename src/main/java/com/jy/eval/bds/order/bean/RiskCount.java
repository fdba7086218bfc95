/*
 * Holds three counts, prompCount, forceCount and toolCount, as Strings, so callers parse them
 * before any arithmetic; nothing here derives them from the sizes of RiskBean's lists.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RiskCount extends BaseDTO {
    private String prompCount;
    private String forceCount;
    private String toolCount;

    public String getPrompCount() {
        return prompCount;
    }

    public void setPrompCount(String prompCount) {
        this.prompCount = prompCount;
    }

    public String getForceCount() {
        return forceCount;
    }

    public void setForceCount(String forceCount) {
        this.forceCount = forceCount;
    }

    public String getToolCount() {
        return toolCount;
    }

    public void setToolCount(String toolCount) {
        this.toolCount = toolCount;
    }
}
