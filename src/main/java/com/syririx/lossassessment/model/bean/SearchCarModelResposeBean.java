/*
 * Holds a car-model search reply as a three-level tree of plain mutable beans. The outer object
 * carries a code and a message string plus one DataBean. The DataBean carries a list of ListBean
 * entries, and each entry pairs a c_model_year string with a model_list of ModelListBean records,
 * each a flat set of string attributes. Nothing here computes anything: every getter returns the
 * stored reference and every setter replaces it, so lists handed in are shared, not copied. Every
 * field starts null, so a reader walking from getData() down to model_list must check each level
 * before going deeper.
 */
package com.syririx.lossassessment.model.bean;

import java.util.List;

/**
 * 功能描述: 查询车型
 */
public class SearchCarModelResposeBean {

    /**
     * Result code kept as a String. The class gives no meaning to any value, so the caller decides
     * what counts as success and must cope with null when the field was never set.
     */
    private String code;
    /**
     * Message text that comes with the code. It is stored as given, with no trimming, and stays
     * null until setMessage runs.
     */
    private String message;
    /**
     * Payload of the reply. It is null until setData runs; in that case getData returns null and
     * no year groups or model records exist below it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are seen by
     * every other holder of this reply.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference outright. Passing null removes every year group and model
     * record from this reply at once.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle level of the tree, holding only the list of year groups. It adds no lookup or
     * filtering, so finding a year means walking the list.
     */
    public static class DataBean {
        /**
         * Year groups in whatever order the list was filled. Nothing prevents two entries with the
         * same c_model_year, and an empty list and a null list are different states.
         */
        private List<ListBean> list;

        /**
         * Returns the live list, not a copy. Adding or removing entries through it changes this
         * DataBean directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's own list object. Later changes the caller makes to that list show
         * through getList without another call.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One year group: a year string and the models listed under it. The two fields are set
         * separately, and nothing checks that the models in model_list carry the same year.
         */
        public static class ListBean {

            /**
             * Year label of the group, held as text. It is not parsed, so sorting these strings
             * compares characters, not numbers.
             */
            private String c_model_year;
            /**
             * Models belonging to this group. It is null until set, and may be empty if the group
             * was filled with an empty list.
             */
            private List<ModelListBean> model_list;

            public String getC_model_year() {
                return c_model_year;
            }

            public void setC_model_year(String c_model_year) {
                this.c_model_year = c_model_year;
            }

            /**
             * Returns the live list reference, so edits through it change this group. The result
             * is null when setModel_list was never called.
             */
            public List<ModelListBean> getModel_list() {
                return model_list;
            }

            /**
             * Stores the given list itself; the caller and this group then share one list object.
             */
            public void setModel_list(List<ModelListBean> model_list) {
                this.model_list = model_list;
            }

            /**
             * Flat record of one car model's attributes, every one a String with its own getter
             * and setter pair. The c_ and t_ prefixed groups, plus id, tid and xid, are unrelated
             * in code, so any consistency between them depends on whoever fills the record.
             */
            public static class ModelListBean {

                /**
                 * Like every field in this record, it starts null and changes only through its
                 * setter, so a value never supplied stays null rather than becoming an empty
                 * string.
                 */
                private String c_car_body;
                private String c_DMP_IMP;
                private String c_MSRP_new_launach;
                private String c_capacity_in_litre_CC;
                private String c_series_BBG_eop_year;
                private String c_model_interior_code;
                private String c_transmission_type;
                private String c_power;
                private String c_qty_of_chairs;
                private String c_oem_brand;
                private String c_supercharger;
                private String c_mixture_preparation;
                private String c_variant_sop;
                private String c_model_eop;
                /**
                 * Independent of ListBean.c_model_year one level up. The two strings are set
                 * separately, and nothing here checks that a record's year matches that of the
                 * group holding it.
                 */
                private String c_model_year;
                /**
                 * c_MSRP_newest and c_MSRP_new_launach are plain strings. Nothing parses them
                 * here, so any formatting in the source text comes through unchanged, and
                 * comparing them as strings is not a numeric comparison.
                 */
                private String c_MSRP_newest;
                private String c_model_sop;
                private String c_timer_type_id;
                /**
                 * Counts such as doors and chairs are kept as text. A caller that needs a number
                 * must parse it and handle null or non-numeric content itself.
                 */
                private String c_qty_of_doors;
                private String c_model_name;
                private String c_platform;
                private String c_nm_of_transmission_gear;
                private String c_series_BBG;
                private String c_timer_remark_transmission_type;
                private String c_series_BBG_sop_year;
                private String c_timer_grade;
                private String c_engine_model;
                private String c_series;
                private String c_fuel_type;
                private String c_series_name;
                private String c_type_of_at_transmission;
                private String c_structure;
                private String c_drive_form;
                /**
                 * c_capacity_in_litre_CC and c_capacity_in_litre_L are two independent strings.
                 * The class never converts one into the other, so they can disagree if set from
                 * different data.
                 */
                private String c_capacity_in_litre_L;
                private String c_timer_model_name;
                private String c_oem_abbrebiation;
                private String c_oem;
                private String c_timer_model_id;
                private String c_timer_type_name;
                /**
                 * The t_ prefixed fields start here and sit beside the c_ fields without any link
                 * in code. For example, t_car_year and c_model_year may hold different text for
                 * the same record.
                 */
                private String t_type_name;
                private String t_car_year;
                private String t_capacity_in_litrel;
                private String t_paragraph;
                private String t_e_suffix;
                private String t_drv_mode;
                private String t_transmission;
                private String t_set_num;
                private String t_env_standard;
                private String t_power_type;
                private String t_HL_version;
                /**
                 * tid, xid and id are three distinct identifier strings. None is derived from
                 * another, and the class does not enforce uniqueness across the records of a
                 * model_list.
                 */
                private String tid;
                private String t_post_code;
                private String t_batch;
                private String t_mode_name_without_year;
                private String t_cylinder_num;
                private String xid;
                private String c_oem_name;
                /**
                 * Plain record id. There is no equals or hashCode based on it, so two records with
                 * the same id still compare as different objects.
                 */
                private String id;

                /**
                 * The accessors follow in an order different from the field declarations. Each
                 * pair reads or writes exactly the field of the same name, with no trimming or
                 * validation.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTid() {
                    return tid;
                }

                public void setTid(String tid) {
                    this.tid = tid;
                }

                public String getXid() {
                    return xid;
                }

                public void setXid(String xid) {
                    this.xid = xid;
                }

                public String getC_timer_model_id() {
                    return c_timer_model_id;
                }

                public void setC_timer_model_id(String c_timer_model_id) {
                    this.c_timer_model_id = c_timer_model_id;
                }

                public String getC_timer_type_id() {
                    return c_timer_type_id;
                }

                public void setC_timer_type_id(String c_timer_type_id) {
                    this.c_timer_type_id = c_timer_type_id;
                }

                public String getC_timer_model_name() {
                    return c_timer_model_name;
                }

                public void setC_timer_model_name(String c_timer_model_name) {
                    this.c_timer_model_name = c_timer_model_name;
                }

                public String getC_timer_type_name() {
                    return c_timer_type_name;
                }

                public void setC_timer_type_name(String c_timer_type_name) {
                    this.c_timer_type_name = c_timer_type_name;
                }

                public String getC_oem() {
                    return c_oem;
                }

                public void setC_oem(String c_oem) {
                    this.c_oem = c_oem;
                }

                public String getC_oem_abbrebiation() {
                    return c_oem_abbrebiation;
                }

                public void setC_oem_abbrebiation(String c_oem_abbrebiation) {
                    this.c_oem_abbrebiation = c_oem_abbrebiation;
                }

                public String getC_oem_brand() {
                    return c_oem_brand;
                }

                public void setC_oem_brand(String c_oem_brand) {
                    this.c_oem_brand = c_oem_brand;
                }

                public String getC_series() {
                    return c_series;
                }

                public void setC_series(String c_series) {
                    this.c_series = c_series;
                }

                public String getC_series_name() {
                    return c_series_name;
                }

                public void setC_series_name(String c_series_name) {
                    this.c_series_name = c_series_name;
                }

                public String getC_series_BBG() {
                    return c_series_BBG;
                }

                public void setC_series_BBG(String c_series_BBG) {
                    this.c_series_BBG = c_series_BBG;
                }

                public String getC_series_BBG_sop_year() {
                    return c_series_BBG_sop_year;
                }

                public void setC_series_BBG_sop_year(String c_series_BBG_sop_year) {
                    this.c_series_BBG_sop_year = c_series_BBG_sop_year;
                }

                public String getC_series_BBG_eop_year() {
                    return c_series_BBG_eop_year;
                }

                public void setC_series_BBG_eop_year(String c_series_BBG_eop_year) {
                    this.c_series_BBG_eop_year = c_series_BBG_eop_year;
                }

                public String getC_model_interior_code() {
                    return c_model_interior_code;
                }

                public void setC_model_interior_code(String c_model_interior_code) {
                    this.c_model_interior_code = c_model_interior_code;
                }

                /**
                 * Returns this record's own year text, not the enclosing ListBean's year, which is
                 * a separate field.
                 */
                public String getC_model_year() {
                    return c_model_year;
                }

                public void setC_model_year(String c_model_year) {
                    this.c_model_year = c_model_year;
                }

                public String getC_model_name() {
                    return c_model_name;
                }

                public void setC_model_name(String c_model_name) {
                    this.c_model_name = c_model_name;
                }

                public String getC_model_sop() {
                    return c_model_sop;
                }

                public void setC_model_sop(String c_model_sop) {
                    this.c_model_sop = c_model_sop;
                }

                public String getC_model_eop() {
                    return c_model_eop;
                }

                public void setC_model_eop(String c_model_eop) {
                    this.c_model_eop = c_model_eop;
                }

                public String getC_MSRP_new_launach() {
                    return c_MSRP_new_launach;
                }

                public void setC_MSRP_new_launach(String c_MSRP_new_launach) {
                    this.c_MSRP_new_launach = c_MSRP_new_launach;
                }

                public String getC_MSRP_newest() {
                    return c_MSRP_newest;
                }

                public void setC_MSRP_newest(String c_MSRP_newest) {
                    this.c_MSRP_newest = c_MSRP_newest;
                }

                public String getC_car_body() {
                    return c_car_body;
                }

                public void setC_car_body(String c_car_body) {
                    this.c_car_body = c_car_body;
                }

                /**
                 * Returns raw text: a stored "4" comes back as the String "4", and
                 * Integer.parseInt on it gives 4, while a null field makes parseInt throw
                 * NumberFormatException.
                 */
                public String getC_qty_of_doors() {
                    return c_qty_of_doors;
                }

                public void setC_qty_of_doors(String c_qty_of_doors) {
                    this.c_qty_of_doors = c_qty_of_doors;
                }

                public String getC_qty_of_chairs() {
                    return c_qty_of_chairs;
                }

                public void setC_qty_of_chairs(String c_qty_of_chairs) {
                    this.c_qty_of_chairs = c_qty_of_chairs;
                }

                public String getC_structure() {
                    return c_structure;
                }

                public void setC_structure(String c_structure) {
                    this.c_structure = c_structure;
                }

                public String getC_timer_grade() {
                    return c_timer_grade;
                }

                public void setC_timer_grade(String c_timer_grade) {
                    this.c_timer_grade = c_timer_grade;
                }

                public String getC_DMP_IMP() {
                    return c_DMP_IMP;
                }

                public void setC_DMP_IMP(String c_DMP_IMP) {
                    this.c_DMP_IMP = c_DMP_IMP;
                }

                public String getC_variant_sop() {
                    return c_variant_sop;
                }

                public void setC_variant_sop(String c_variant_sop) {
                    this.c_variant_sop = c_variant_sop;
                }

                public String getC_platform() {
                    return c_platform;
                }

                public void setC_platform(String c_platform) {
                    this.c_platform = c_platform;
                }

                public String getC_engine_model() {
                    return c_engine_model;
                }

                public void setC_engine_model(String c_engine_model) {
                    this.c_engine_model = c_engine_model;
                }

                public String getC_capacity_in_litre_CC() {
                    return c_capacity_in_litre_CC;
                }

                public void setC_capacity_in_litre_CC(String c_capacity_in_litre_CC) {
                    this.c_capacity_in_litre_CC = c_capacity_in_litre_CC;
                }

                public String getC_capacity_in_litre_L() {
                    return c_capacity_in_litre_L;
                }

                public void setC_capacity_in_litre_L(String c_capacity_in_litre_L) {
                    this.c_capacity_in_litre_L = c_capacity_in_litre_L;
                }

                public String getC_power() {
                    return c_power;
                }

                public void setC_power(String c_power) {
                    this.c_power = c_power;
                }

                public String getC_supercharger() {
                    return c_supercharger;
                }

                public void setC_supercharger(String c_supercharger) {
                    this.c_supercharger = c_supercharger;
                }

                public String getC_fuel_type() {
                    return c_fuel_type;
                }

                public void setC_fuel_type(String c_fuel_type) {
                    this.c_fuel_type = c_fuel_type;
                }

                public String getC_mixture_preparation() {
                    return c_mixture_preparation;
                }

                public void setC_mixture_preparation(String c_mixture_preparation) {
                    this.c_mixture_preparation = c_mixture_preparation;
                }

                public String getC_transmission_type() {
                    return c_transmission_type;
                }

                public void setC_transmission_type(String c_transmission_type) {
                    this.c_transmission_type = c_transmission_type;
                }

                public String getC_type_of_at_transmission() {
                    return c_type_of_at_transmission;
                }

                public void setC_type_of_at_transmission(String c_type_of_at_transmission) {
                    this.c_type_of_at_transmission = c_type_of_at_transmission;
                }

                public String getC_nm_of_transmission_gear() {
                    return c_nm_of_transmission_gear;
                }

                public void setC_nm_of_transmission_gear(String c_nm_of_transmission_gear) {
                    this.c_nm_of_transmission_gear = c_nm_of_transmission_gear;
                }

                public String getC_timer_remark_transmission_type() {
                    return c_timer_remark_transmission_type;
                }

                public void setC_timer_remark_transmission_type(String c_timer_remark_transmission_type) {
                    this.c_timer_remark_transmission_type = c_timer_remark_transmission_type;
                }

                /**
                 * First accessor of the t_ group. These accessors work exactly like the c_ ones
                 * and share no state with them.
                 */
                public String getT_type_name() {
                    return t_type_name;
                }

                public void setT_type_name(String t_type_name) {
                    this.t_type_name = t_type_name;
                }

                public String getT_car_year() {
                    return t_car_year;
                }

                public void setT_car_year(String t_car_year) {
                    this.t_car_year = t_car_year;
                }

                public String getT_capacity_in_litrel() {
                    return t_capacity_in_litrel;
                }

                public void setT_capacity_in_litrel(String t_capacity_in_litrel) {
                    this.t_capacity_in_litrel = t_capacity_in_litrel;
                }

                public String getT_paragraph() {
                    return t_paragraph;
                }

                public void setT_paragraph(String t_paragraph) {
                    this.t_paragraph = t_paragraph;
                }

                public String getT_e_suffix() {
                    return t_e_suffix;
                }

                public void setT_e_suffix(String t_e_suffix) {
                    this.t_e_suffix = t_e_suffix;
                }

                public String getT_drv_mode() {
                    return t_drv_mode;
                }

                public void setT_drv_mode(String t_drv_mode) {
                    this.t_drv_mode = t_drv_mode;
                }

                public String getT_transmission() {
                    return t_transmission;
                }

                public void setT_transmission(String t_transmission) {
                    this.t_transmission = t_transmission;
                }

                public String getT_set_num() {
                    return t_set_num;
                }

                public void setT_set_num(String t_set_num) {
                    this.t_set_num = t_set_num;
                }

                public String getT_env_standard() {
                    return t_env_standard;
                }

                public void setT_env_standard(String t_env_standard) {
                    this.t_env_standard = t_env_standard;
                }

                public String getT_power_type() {
                    return t_power_type;
                }

                public void setT_power_type(String t_power_type) {
                    this.t_power_type = t_power_type;
                }

                public String getT_HL_version() {
                    return t_HL_version;
                }

                public void setT_HL_version(String t_HL_version) {
                    this.t_HL_version = t_HL_version;
                }

                public String getT_post_code() {
                    return t_post_code;
                }

                public void setT_post_code(String t_post_code) {
                    this.t_post_code = t_post_code;
                }

                public String getT_batch() {
                    return t_batch;
                }

                public void setT_batch(String t_batch) {
                    this.t_batch = t_batch;
                }

                public String getC_drive_form() {
                    return c_drive_form;
                }

                public void setC_drive_form(String c_drive_form) {
                    this.c_drive_form = c_drive_form;
                }

                public String getT_mode_name_without_year() {
                    return t_mode_name_without_year;
                }

                public void setT_mode_name_without_year(String t_mode_name_without_year) {
                    this.t_mode_name_without_year = t_mode_name_without_year;
                }

                public String getT_cylinder_num() {
                    return t_cylinder_num;
                }

                public void setT_cylinder_num(String t_cylinder_num) {
                    this.t_cylinder_num = t_cylinder_num;
                }

                /**
                 * Last accessor pair. c_oem_name is kept apart from c_oem, c_oem_brand and
                 * c_oem_abbrebiation, each of which is set on its own.
                 */
                public String getC_oem_name() {
                    return c_oem_name;
                }

                public void setC_oem_name(String c_oem_name) {
                    this.c_oem_name = c_oem_name;
                }
            }
        }
    }
}
