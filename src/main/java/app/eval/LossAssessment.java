/*
 * Aggregate payload for one loss assessment, sent to and returned from the remote API. It bundles
 * identifiers and a submit flag with the car, parts, repairs, materials, collisions, salvage,
 * insurance terms, extra fields and configuration objects. Every member is a field with a plain
 * getter and setter that stores or returns the reference as given, so lists are shared with the
 * caller rather than copied. It implements Serializable directly instead of extending BaseDTO, so
 * Java serialization of a populated instance needs every referenced object to be serializable as
 * well.
 */
package app.eval;

import com.jy.eval.bean.ScpRiskDTO;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalExclusionItem;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.jy.eval.table.model.EvalRepairPackItem;
import com.jy.eval.table.model.EvalSalv;
import com.jy.eval.table.model.EvalSalvDict;
import com.jy.eval.table.model.InsuranceItem;
import com.jy.eval.table.model.LpExtraFieldNew;

import app.dto.lossdetail.DiscountDto;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆评估对象
 *
 */
public class LossAssessment implements Serializable {
    /**
     * Fixed at 1; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A single object rather than a list, unlike most neighbouring members; it is null until
     * setScpRiskDTO is called.
     */
    private ScpRiskDTO scpRiskDTO;//二手车报价险

    public ScpRiskDTO getScpRiskDTO() {
        return scpRiskDTO;
    }

    public void setScpRiskDTO(ScpRiskDTO scpRiskDTO) {
        this.scpRiskDTO = scpRiskDTO;
    }

    private List<EvalExclusionItem> exclusionList;//免赔责任返回

    public List<EvalExclusionItem> getExclusionList() {
        return exclusionList;
    }

    public void setExclusionList(List<EvalExclusionItem> exclusionList) {
        this.exclusionList = exclusionList;
    }

    private List<EvalRepairPackItem> repairExtendList;//维修扩展包列表

    public List<EvalRepairPackItem> getRepairExtendList() {
        return repairExtendList;
    }

    public void setRepairExtendList(List<EvalRepairPackItem> repairExtendList) {
        this.repairExtendList = repairExtendList;
    }

    /**
     * Despite the name, this holds one DiscountDto, not a java.util.Map.
     */
    private DiscountDto discountMap;//命中优惠信息

    public DiscountDto getDiscountMap() {
        return discountMap;
    }

    public void setDiscountMap(DiscountDto discountMap) {
        this.discountMap = discountMap;
    }

    /**
     * A text id rather than a number, so it is compared and stored as a string; it is null for an
     * assessment that has not been given one.
     */
    private String id;//数据库id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String lossNo;//报案号

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    private String platformCoding;

    public String getPlatformCoding() {
        return platformCoding;
    }

    public void setPlatformCoding(String platformCoding) {
        this.platformCoding = platformCoding;
    }

    /**
     * Free-text flag; no values are defined or checked here, so the meaning of each value lives
     * with the code that sets and reads it.
     */
    private String submitFlag;//提交标识

    public String getSubmitFlag() {
        return submitFlag;
    }

    public void setSubmitFlag(String submitFlag) {
        this.submitFlag = submitFlag;
    }

    /**
     * partList, repairList and mateList are independent lists. Nothing here links a repair to a
     * part, so pairing entries across them is left to the caller.
     */
    private List<EvalPart> partList;//定损配件列表

    public List<EvalPart> getPartList() {
        return partList;
    }

    public void setPartList(List<EvalPart> partList) {
        this.partList = partList;
    }

    private List<EvalRepair> repairList;//定损维修项目列表

    public List<EvalRepair> getRepairList() {
        return repairList;
    }

    public void setRepairList(List<EvalRepair> repairList) {
        this.repairList = repairList;
    }

    private List<EvalMaterial> mateList;//材料分列表(露强件)

    public List<EvalMaterial> getMateList() {
        return mateList;
    }

    public void setMateList(List<EvalMaterial> mateList) {
        this.mateList = mateList;
    }

    private EvalCarModel car;//车辆信息

    public EvalCarModel getCar() {
        return car;
    }

    public void setCar(EvalCarModel car) {
        this.car = car;
    }

    private ValueDTO userDTO;

    public ValueDTO getUserDTO() {
        return userDTO;
    }

    public void setUserDTO(ValueDTO userDTO) {
        this.userDTO = userDTO;
    }

    /**
     * Holds a single EvalQueryParam, a different type from the EvalCollision entries in
     * collisionList; the two are set and read separately.
     */
    private EvalQueryParam collision;


    public EvalQueryParam getCollision() {
        return collision;
    }

    public void setCollision(EvalQueryParam collision) {
        this.collision = collision;
    }

    private EvalRepairFactoryDetail evalRepair; //修理厂detail信息

    public EvalRepairFactoryDetail getEvalRepair() {
        return evalRepair;
    }

    public void setEvalRepair(EvalRepairFactoryDetail evalRepair) {
        this.evalRepair = evalRepair;
    }

    private List<EvalOutsideRepair> draviDorList;

    public List<EvalOutsideRepair> getDraviDorList() {
        return draviDorList;
    }

    public void setDraviDorList(List<EvalOutsideRepair> draviDorList) {
        this.draviDorList = draviDorList;
    }


    /**
     * Holds an EvalConfig under the businessConfigDTO name, as a single shared reference set by
     * setBusinessConfigDTO.
     */
    private EvalConfig businessConfigDTO;


    public EvalConfig getBusinessConfigDTO() {
        return businessConfigDTO;
    }

    public void setBusinessConfigDTO(EvalConfig businessConfigDTO) {
        this.businessConfigDTO = businessConfigDTO;
    }

    private List<InsuranceItem> insureTermList;//投保信息

    public List<InsuranceItem> getInsureTermList() {
        return insureTermList;
    }

    public void setInsureTermList(List<InsuranceItem> insureTermList) {
        this.insureTermList = insureTermList;
    }

    private List<EvalExtraFieldDetailDTO> extraFieldDetailList;//扩展字段详情列表

    public List<EvalExtraFieldDetailDTO> getExtraFieldDetailList() {
        return extraFieldDetailList;
    }

    public void setExtraFieldDetailList(List<EvalExtraFieldDetailDTO> extraFieldDetailList) {
        this.extraFieldDetailList = extraFieldDetailList;
    }

    /**
     * Null until set; callers iterating it must check for null, since this class never substitutes
     * an empty list.
     */
    private  List<EvalCollision> collisionList ;//碰撞点列表

    public List<EvalCollision> getCollisionList() {
        return collisionList;
    }

    public void setCollisionList(List<EvalCollision> collisionList) {
        this.collisionList = collisionList;
    }

    /**
     * Despite the singular name, this is a list of EvalTaskNode entries, returned as the same list
     * object that was set.
     */
    private List<EvalTaskNode> submitDTO; //报案信息
    public List<EvalTaskNode> getSubmitDTO() {
        return submitDTO;
    }

    public void setSubmitDTO(List<EvalTaskNode> submitDTO) {
        this.submitDTO = submitDTO;
    }

    private List<TreeNodeDTO> lpDictElementVOLists; //车险理赔报查勘字典项

    public List<TreeNodeDTO> getLpDictElementVOLists() {
        return lpDictElementVOLists;
    }

    public void setLpDictElementVOLists(List<TreeNodeDTO> lpDictElementVOLists) {
        this.lpDictElementVOLists = lpDictElementVOLists;
    }

    /**
     * One EvalReportDetail rather than a list; setting it replaces the previous reference
     * outright.
     */
    private EvalReportDetail lpFlow;//车险理赔任务流程表DTO

    public EvalReportDetail getLpFlow() {
        return lpFlow;
    }

    public void setLpFlow(EvalReportDetail lpFlow) {
        this.lpFlow = lpFlow;
    }

    private List<EvalSalv> salvList;//定损残值返回

    public List<EvalSalv> getSalvList() {
        return salvList;
    }

    public void setSalvList(List<EvalSalv> salvList) {
        this.salvList = salvList;
    }

    private LpExtraFieldNew lpExtraFieldNew; //车评平台公共字段

    public LpExtraFieldNew getLpExtraFieldNew() {
        return lpExtraFieldNew;
    }

    public void setLpExtraFieldNew(LpExtraFieldNew lpExtraFieldNew) {
        this.lpExtraFieldNew = lpExtraFieldNew;
    }

    /**
     * Separate from salvList: this list holds EvalSalvDict entries while salvList holds EvalSalv,
     * and nothing here cross-references them.
     */
    private List<EvalSalvDict> remainsCompanyList;//残值回收公司

    public List<EvalSalvDict> getRemainsCompanyList() {
        return remainsCompanyList;
    }

    public void setRemainsCompanyList(List<EvalSalvDict> remainsCompanyList) {
        this.remainsCompanyList = remainsCompanyList;
    }
}
