/*
 * Serializable query request that adds collision position codes and a supplier model id to the
 * fields inherited from RequestQueryBase.
 */
package com.jy.eval.bds.fast.bean;

import java.io.Serializable;

public class RequestPartItemDetails extends RequestQueryBase implements Serializable{
    /**
     * A single String even though it names several codes; how they are joined is left to the
     * caller.
     */
    private String collisionPositionCodes;
    private String supModelId;

    public String getCollisionPositionCodes() {
        return collisionPositionCodes;
    }

    public void setCollisionPositionCodes(String collisionPositionCodes) {
        this.collisionPositionCodes = collisionPositionCodes;
    }

    public String getSupModelId() {
        return supModelId;
    }

    public void setSupModelId(String supModelId) {
        this.supModelId = supModelId;
    }
}
