/*
 * Models one node of a picture-group tree together with the details of that picture. A node names
 * its parent through pId and holds its sub-nodes in children, so a tree is built from nested
 * instances. The same object also carries the picture's address and number, a list of PartLoc
 * regions, a list of Part entries, and vehicle attributes such as gearbox type and displacement.
 * Every value is a plain field with a getter and setter; nothing is computed, checked or
 * cross-linked here.
 */
package com.syririx.lossassessment.model.bean.epc;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

public class EPCType  implements  Serializable{
    /*图组id*/
    private String pic_id;

    /*图组名称*/
    private String name;

    /*图组类型*/
    private String leaf;

    /*父图组id*/
    private String pId;
    /*子图组*/
    private List<EPCType> children;

    /**
     * Plain flag with no link to the other fields. It starts false and changes only through
     * setIsclick, and its getter is named isIsclick.
     */
    private boolean isclick;

    /**
     * Held both here and on each Part. Nothing in this class compares or copies the two values.
     */
    private String part_group_id;

    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public String getPart_group_id() {
        return part_group_id;
    }

    public void setPart_group_id(String part_group_id) {
        this.part_group_id = part_group_id;
    }

    /**
     * leaf is a String, not a boolean, so callers must compare its text. It is null until set.
     */
    public String getLeaf() {
        return leaf;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    /**
     * The accessor names keep the field's lower-case p, giving getpId and setpId.
     */
    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the returned list change this
     * node. It is null until setChildren is called.
     */
    public List<EPCType> getChildren() {
        return children;
    }

    public void setChildren(List<EPCType> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The fields from here down describe the picture and the vehicle. Each is a string or a list
     * and starts as null.
     */
    private String pic_name;
    private String year_pattern;
    private String qgs;
    private String pic_url;
    private String gearbox_type;
    /**
     * Holds the regions on the picture, one PartLoc per region. The getter returns this same list
     * object.
     */
    private List<PartLoc> part_loc_list;
    /**
     * Holds the part entries for the picture. Like part_loc_list, the getter hands back the stored
     * list itself.
     */
    private List<Part> part_list;
    /**
     * The price is stored as text, so it must be parsed before any arithmetic. It may be null or
     * hold a value that is not a number.
     */
    private String guide_price;
    private String pic_no;
    private String displacement;
    private String gyfs;
    private String order_no;
    private String engine_model;
    private String driven_type;

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public String getPic_name() {
        return pic_name;
    }

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public List<PartLoc> getPart_loc_list() {
        return part_loc_list;
    }

    public void setPart_loc_list(List<PartLoc> part_loc_list) {
        this.part_loc_list = part_loc_list;
    }

    public List<Part> getPart_list() {
        return part_list;
    }

    public void setPart_list(List<Part> part_list) {
        this.part_list = part_list;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getPic_no() {
        return pic_no;
    }

    public void setPic_no(String pic_no) {
        this.pic_no = pic_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Describes one rectangular region. top, left, width and height are all strings, so a caller
     * parses each one before using it as a number. For example, top "120" and height "40" give a
     * bottom edge of 160 only after both are parsed.
     */
    public static class PartLoc implements Serializable {
        private String order_no;
        private String pic_id;
        private String top;
        private String left;
        private String width;
        private String height;
        /**
         * Optional image for the region. It is null until setBitmap is called.
         */
        private Bitmap bitmap;
        /**
         * A primitive int, so it reads 0 until set, and that can't be told apart from a real
         * position of 0.
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
        public String getPic_id() {
            return pic_id;
        }

        public void setPic_id(String pic_id) {
            this.pic_id = pic_id;
        }


        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }


    /**
     * One part entry. order_no, pic_id and part_group_id share names with fields on the enclosing
     * type and on PartLoc, but no code here matches them. Any lookup between a part and its region
     * or group is left to the caller.
     */
    public static class Part implements  Serializable {

        private String order_no;
        private String pic_id;
        private String oe;
        private String part_name;
        private String part_remark;
        private String oe_id;
        private String part_group_id;
        /**
         * part_num is a String, so a value such as "2" needs parsing before it can be used as a
         * number.
         */
        private String part_num;

        public String getPart_num() {
            return part_num;
        }

        public void setPart_num(String part_num) {
            this.part_num = part_num;
        }

        public String getPart_group_id() {
            return part_group_id;
        }

        public void setPart_group_id(String part_group_id) {
            this.part_group_id = part_group_id;
        }

        public String getOe_id() {
            return oe_id;
        }

        public void setOe_id(String oe_id) {
            this.oe_id = oe_id;
        }


        public String getPic_id() {
            return pic_id;
        }

        public void setPic_id(String pic_id) {
            this.pic_id = pic_id;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_remark() {
            return part_remark;
        }

        public void setPart_remark(String part_remark) {
            this.part_remark = part_remark;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }
    }

    /**
     * The vehicle attributes from gearbox_type to year_pattern are stored and returned unchanged;
     * nothing here derives one from another.
     */
    public String getGearbox_type() {
        return gearbox_type;
    }

    public void setGearbox_type(String gearbox_type) {
        this.gearbox_type = gearbox_type;
    }

    public String getEngine_model() {
        return engine_model;
    }

    public void setEngine_model(String engine_model) {
        this.engine_model = engine_model;
    }

    public String getGyfs() {
        return gyfs;
    }

    public void setGyfs(String gyfs) {
        this.gyfs = gyfs;
    }

    public String getDriven_type() {
        return driven_type;
    }

    public void setDriven_type(String driven_type) {
        this.driven_type = driven_type;
    }

    public String getQgs() {
        return qgs;
    }

    public void setQgs(String qgs) {
        this.qgs = qgs;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getYear_pattern() {
        return year_pattern;
    }

    public void setYear_pattern(String year_pattern) {
        this.year_pattern = year_pattern;
    }
}
