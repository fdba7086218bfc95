/*
 * Data holder for a response in the vehicle question-and-answer flow; VehicleApi.submitQuestion
 * returns it inside a Response. It bundles the text and tags for two answers, a question key and
 * return message, a product item, a vehicle configuration and a list of candidate vehicle models.
 * Every field is reached only through its own getter and setter. The three BaseResponseEntity
 * accessors at the end return null whatever the fields hold.
 */
package app.picker;

import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;

import java.io.Serializable;
import java.util.List;

public class AskCarResponse extends BaseResponseEntity implements Serializable {

    /**
     * Tag for the first answer. It is kept separate from the answer1 display text.
     */
    private String answer1TAG;
    private String answer2TAG;

    /**
     * Text of the first of the two answers offered to the user. It pairs with answer1TAG.
     */
    private  String answer1;
    private  String answer2;

    //查车询问
    private String questionKey;
    /**
     * Message that comes back with the question. Nothing in this class reads or checks it.
     */
    private String returnMessage;

    //提交车型
    private EvalVehicleInfo scpCarConfigDTO;

    public String getAnswer1TAG() {
        return answer1TAG;
    }

    public void setAnswer1TAG(String answer1TAG) {
        this.answer1TAG = answer1TAG;
    }

    public String getAnswer2TAG() {
        return answer2TAG;
    }

    public void setAnswer2TAG(String answer2TAG) {
        this.answer2TAG = answer2TAG;
    }

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public EvalVehicleInfo getScpCarConfigDTO() {
        return scpCarConfigDTO;
    }

    public void setScpCarConfigDTO(EvalVehicleInfo scpCarConfigDTO) {
        this.scpCarConfigDTO = scpCarConfigDTO;
    }

    /**
     * Returns the product item held in askCarItem. The field is declared further down, which Java
     * allows anywhere in the class body.
     */
    public ProductInfo getAskCarItem() {
        return askCarItem;
    }

    public void setAskCarItem(ProductInfo askCarItem) {
        this.askCarItem = askCarItem;
    }

    private ProductInfo askCarItem;

    //车辆匹配
    private  List<VehicleModelInfo> scpVehicleIdentifyDTOList;

    /**
     * Candidate vehicle models from matching. The list reference is returned as stored, so changes
     * made by the caller are seen by this object.
     */
    public List<VehicleModelInfo> getScpVehicleIdentifyDTOList() {
        return scpVehicleIdentifyDTOList;
    }

    public void setScpVehicleIdentifyDTOList(List<VehicleModelInfo> scpVehicleIdentifyDTOList) {
        this.scpVehicleIdentifyDTOList = scpVehicleIdentifyDTOList;
    }

    /**
     * Always returns null, so any business code has to come from the typed fields and not from
     * this accessor.
     */
    @Override
    public String getBusinessCode() {
        return null;
    }

    @Override
    public String getResponseMessage() {
        return null;
    }

    @Override
    public Object getResponseResult() {
        return null;
    }
}
