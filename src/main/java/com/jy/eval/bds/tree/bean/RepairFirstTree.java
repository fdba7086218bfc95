/*
 * Holds one top-level node of five fields and makes it an Android Parcelable: writeToParcel writes
 * the fields in a fixed order and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. That order is repairGroupCode, repairGroupName, then the int
 * repairGroupOrder, then isLeaf and bbGroupCode.
 */
package com.jy.eval.bds.tree.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairFirstTree extends BaseDTO implements Parcelable {
    private String repairGroupCode;
    private String repairGroupName;
    private int repairGroupOrder;
    private String isLeaf;
    private String bbGroupCode;

    /**
     * The reads must mirror writeToParcel exactly; swapping two readString calls would silently
     * put one field's value in another, and reading the int out of place would misread the stream.
     */
    protected RepairFirstTree(Parcel in) {
        repairGroupCode = in.readString();
        repairGroupName = in.readString();
        repairGroupOrder = in.readInt();
        isLeaf = in.readString();
        bbGroupCode = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel, and newArray lets it allocate typed arrays.
     */
    public static final Creator<RepairFirstTree> CREATOR = new Creator<RepairFirstTree>() {
        @Override
        public RepairFirstTree createFromParcel(Parcel in) {
            return new RepairFirstTree(in);
        }

        @Override
        public RepairFirstTree[] newArray(int size) {
            return new RepairFirstTree[size];
        }
    };

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public String getRepairGroupName() {
        return repairGroupName;
    }

    public void setRepairGroupName(String repairGroupName) {
        this.repairGroupName = repairGroupName;
    }

    public int getRepairGroupOrder() {
        return repairGroupOrder;
    }

    public void setRepairGroupOrder(int repairGroupOrder) {
        this.repairGroupOrder = repairGroupOrder;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getBbGroupCode() {
        return bbGroupCode;
    }

    public void setBbGroupCode(String bbGroupCode) {
        this.bbGroupCode = bbGroupCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(repairGroupCode);
        dest.writeString(repairGroupName);
        dest.writeInt(repairGroupOrder);
        dest.writeString(isLeaf);
        dest.writeString(bbGroupCode);
    }
}
