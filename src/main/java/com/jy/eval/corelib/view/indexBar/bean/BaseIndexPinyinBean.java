/*
 * Index bean that adds a pinyin string to the tag bean, while subclasses must still supply
 * getTarget.
 */
package com.jy.eval.corelib.view.indexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IndexTargetInterface {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
