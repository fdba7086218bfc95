/*
 * Material list reply in which each Caizhi pairs a material type with a material name.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;
import java.util.List;

public class DCaizhi implements Serializable {
    /**
     * Null until set, so callers must handle both a null list and an empty one.
     */
    private List<DCaizhi.Caizhi> materialList;

    public List<DCaizhi.Caizhi> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<DCaizhi.Caizhi> materialList) {
        this.materialList = materialList;
    }

    /**
     * Only the name appears in toString, so two entries with the same name but different types
     * look identical there.
     */
    public static class Caizhi implements Serializable {
        private String materialType;
        private String materialName;

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        /** The name that DEditPart's material spinner (an ArrayAdapter of these) shows. */
        @Override
        public String toString() {
            // Returns the name alone, without materialType, and returns null when no name is set.
            return materialName;
        }
    }
}
