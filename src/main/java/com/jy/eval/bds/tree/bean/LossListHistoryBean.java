/*
 * Holds one history entry as three strings, date, personnel and suggest, set through the only
 * constructor or the setters and printed by toString.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class LossListHistoryBean extends BaseDTO {
    private String date;
    private String personnel;
    private String suggest;

    @Override
    public String toString() {
        return "LossListHistoryBean{" +
                "date='" + date + '\'' +
                ", personnel='" + personnel + '\'' +
                ", suggest='" + suggest + '\'' +
                '}';
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPersonnel() {
        return personnel;
    }

    public void setPersonnel(String personnel) {
        this.personnel = personnel;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance is built
     * with all three values, any of which may be null.
     */
    public LossListHistoryBean(String date, String personnel, String suggest) {
        this.date = date;
        this.personnel = personnel;
        this.suggest = suggest;
    }
}
