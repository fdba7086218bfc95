/*
 * Request payload for the def-loss call, carrying an evaluation id, a collision-way value and a
 * car type code.
 */
package app.collision.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class DefLossRequest extends BaseDTO {

    private String evalId;

    private String collisionWay;

    private String carTypeCode;

    /**
     * Arguments are stored in the order evalId, collisionWay, carTypeCode, so callers must pass
     * them in that order; all three are strings, so the compiler cannot catch a swap.
     */
    public DefLossRequest(String evalId, String collisionWay, String carTypeCode) {
        this.evalId = evalId;
        this.collisionWay = collisionWay;
        this.carTypeCode = carTypeCode;
    }

    /**
     * 获取估损Id
     *
     * @return 定损号
     */
    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    /**
     * 获取车型编码
     */
    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    /**
     * 获取碰撞点的类型
     */
    public String getCollisionWay() {
        return collisionWay;
    }

    public void setCollisionWay(String collisionWay) {
        this.collisionWay = collisionWay;
    }
}
