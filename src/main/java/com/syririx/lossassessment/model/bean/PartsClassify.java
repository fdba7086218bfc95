/*
 * Describes one parts classification record as eight independent strings, mapped by greenDAO's
 * @Entity annotation and also Java-serializable. It can be built in one step through the
 * eight-argument constructor, or field by field through the no-argument constructor and setters;
 * neither path checks or derives any value.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;

@Entity
public class PartsClassify implements Serializable {

    /**
     * Fixed at 1, so the stream id stays the same when fields change; default serialization
     * matches fields by name, so a stream written before a field existed reads that field back as
     * null.
     */
    private static final long serialVersionUID = 1L;

    private String peiLedger;
    private String peiJzc;
    private String peiJzmc;
    private String peiJmc;
    private String peiJmcId;
    /**
     * Stored as given; nothing here computes it from another field, so whoever sets the other
     * fields keeps it in step.
     */
    private String completePinyin;
    private String pinyinInitials;
    private String oe;

    /**
     * Arguments are assigned in declaration order, and all eight are Strings, so swapping two at a
     * call site compiles without any error.
     */
    public PartsClassify(String peiLedger, String peiJzc, String peiJzmc, String peiJmc, String peiJmcId, String completePinyin, String pinyinInitials, String oe) {
        this.peiLedger = peiLedger;
        this.peiJzc = peiJzc;
        this.peiJzmc = peiJzmc;
        this.peiJmc = peiJmc;
        this.peiJmcId = peiJmcId;
        this.completePinyin = completePinyin;
        this.pinyinInitials = pinyinInitials;
        this.oe = oe;
    }

    public PartsClassify() {
    }

    public String getPeiLedger() {
        return this.peiLedger;
    }

    public void setPeiLedger(String peiLedger) {
        this.peiLedger = peiLedger;
    }

    public String getPeiJzc() {
        return this.peiJzc;
    }

    public void setPeiJzc(String peiJzc) {
        this.peiJzc = peiJzc;
    }

    public String getPeiJzmc() {
        return this.peiJzmc;
    }

    public void setPeiJzmc(String peiJzmc) {
        this.peiJzmc = peiJzmc;
    }

    public String getPeiJmc() {
        return this.peiJmc;
    }

    public void setPeiJmc(String peiJmc) {
        this.peiJmc = peiJmc;
    }

    public String getPeiJmcId() {
        return this.peiJmcId;
    }

    public void setPeiJmcId(String peiJmcId) {
        this.peiJmcId = peiJmcId;
    }

    public String getCompletePinyin() {
        return this.completePinyin;
    }

    public void setCompletePinyin(String completePinyin) {
        this.completePinyin = completePinyin;
    }

    public String getPinyinInitials() {
        return this.pinyinInitials;
    }

    public void setPinyinInitials(String pinyinInitials) {
        this.pinyinInitials = pinyinInitials;
    }

    public String getOe() {
        return this.oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

}
