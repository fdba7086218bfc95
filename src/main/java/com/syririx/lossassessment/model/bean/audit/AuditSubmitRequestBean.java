/*
 * Carries a damageId plus two lists of part ID strings, partIdsSel and partIdsNotSel, on top of
 * the fields inherited from NormalRequest.
 */
package com.syririx.lossassessment.model.bean.audit;

import com.syririx.lossassessment.model.bean.base.NormalRequest;

import java.io.Serializable;
import java.util.List;

public class AuditSubmitRequestBean extends NormalRequest implements Serializable{
    public String damageId;
    public List<String> partIdsSel;
    public List<String>partIdsNotSel;
}
