/*
 * Holds a vehicle model lookup result as three lists: engine strings, year strings and full model
 * records. Each CarModelListBean record is a flat set of String properties whose field names match
 * the keys in its Javadoc, underscores included. Getters hand back the stored references and
 * values with no defaulting, so anything unset reads as null. Neither class implements
 * Serializable, and nothing here keeps the three lists consistent with one another.
 */
package com.syririx.lossassessment.model.bean;

import java.util.List;

public class CarThirdBean {
    /**
     * The engine and year lists are plain strings kept apart from carModelList; for example, a
     * year in carModelYearList need not match any record's style_year, since this class never
     * cross-checks them.
     */
    private List<String> carModelEngineList;
    private List<String> carModelYearList;
    /**
     * Holds the full records; the list may be null, empty or contain duplicates, because the
     * setter stores whatever it is given.
     */
    private List<CarModelListBean> carModelList;

    /**
     * Returns the held list itself, so adding to or clearing it changes this bean's contents; it
     * is null until the setter runs.
     */
    public List<String> getCarModelEngineList() {
        return carModelEngineList;
    }

    /**
     * Stores the reference without copying, so later changes the caller makes to the passed list
     * show up here too.
     */
    public void setCarModelEngineList(List<String> carModelEngineList) {
        this.carModelEngineList = carModelEngineList;
    }

    /**
     * Same reference behaviour as getCarModelEngineList: the held list, or null.
     */
    public List<String> getCarModelYearList() {
        return carModelYearList;
    }

    /**
     * Replaces the year list wholesale; passing null clears it, and carModelList is not re-checked
     * afterwards.
     */
    public void setCarModelYearList(List<String> carModelYearList) {
        this.carModelYearList = carModelYearList;
    }

    /**
     * Null when unset, so iterate only after a null check; an empty list and null are distinct
     * states here.
     */
    public List<CarModelListBean> getCarModelList() {
        return carModelList;
    }

    /**
     * Replaces all records at once; there is no add method, so callers append through
     * getCarModelList on a non-null list.
     */
    public void setCarModelList(List<CarModelListBean> carModelList) {
        this.carModelList = carModelList;
    }

    /**
     * Static nested class, so records can be created without an outer CarThirdBean; it has only
     * the implicit no-argument constructor, so values go in through setters.
     */
    public static class CarModelListBean {
        /**
         * id :
         * uqi_checode :
         * uqi_checode_name :
         * vehicleCode : 如果是两个车型，这里是个list，应该解析为json返回，
         * level_id :
         * factory_name :
         * factory_id :
         * brand_name :
         * brand_id :
         * series_name :
         * series_id :
         * model_name :
         * model_id :
         * vehcode :
         * sales_name :
         * style_year :
         * dischang :
         * car_type :
         * car_level :
         * guide_price :
         * market_year :
         * market_month :
         * produce_year :
         * stop_year :
         * engine_size :
         * fuel_type :
         * fuel_num :
         * max_power :
         * cylinder_num :
         * transmission_type :
         * transmission_desc :
         * gear_num :
         * drive_type :
         * bodywork :
         * gate_num :
         * seat_num :
         * front_tire :
         * rear_tyre :
         * front_wheelhub :
         * rear_hub :
         * hub_material :
         * spare_tire :
         * connection_goods :
         * vin :
         * inair_form :
         * array_type :
         * supply_oil :
         * wheel_base :
         * engine_model :
         * mark1 :
         * mark2 :
         * status :
         * ctime :
         * utime :
         * uqiCheCodeNameNew :
         */

        private String id;
        /**
         * Field names are spelled exactly as the documented keys, mixing snake_case with camelCase
         * in uqiCheCodeNameNew; renaming a field or accessor breaks that one-to-one match.
         */
        private String uqi_checode;
        private String uqi_checode_name;
        /**
         * Because the type is String, a value listing several models stays one text value here;
         * splitting or parsing it is the caller's job.
         */
        private String vehicleCode;
        private String level_id;
        /**
         * The name and id pairs (factory, brand, series, model) are stored independently; setting
         * a name never updates its id, so set both together to keep them consistent.
         */
        private String factory_name;
        private String factory_id;
        private String brand_name;
        private String brand_id;
        private String series_name;
        private String series_id;
        private String model_name;
        private String model_id;
        private String vehcode;
        private String sales_name;
        private String style_year;
        private String dischang;
        private String car_type;
        private String car_level;
        /**
         * Held as text like every other property; turning it into a number means parsing it, and a
         * null or non-numeric value fails there.
         */
        private String guide_price;
        /**
         * market_year, market_month, produce_year and stop_year are separate strings; for example,
         * a caller building a launch date must read both market_year and market_month and handle
         * either being null.
         */
        private String market_year;
        private String market_month;
        private String produce_year;
        private String stop_year;
        /**
         * engine_size is text, and no link to the outer carModelEngineList is kept here.
         */
        private String engine_size;
        private String fuel_type;
        private String fuel_num;
        private String max_power;
        /**
         * Numeric-looking counts are Strings: Integer.parseInt(getCylinder_num()) gives 6 for "6"
         * but throws NumberFormatException for null, "" or "6.0".
         */
        private String cylinder_num;
        private String transmission_type;
        private String transmission_desc;
        private String gear_num;
        private String drive_type;
        private String bodywork;
        private String gate_num;
        private String seat_num;
        /**
         * Tyre accessors follow each field's own spelling, getFront_tire but getRear_tyre, so a
         * search for one spelling misses the other.
         */
        private String front_tire;
        private String rear_tyre;
        private String front_wheelhub;
        private String rear_hub;
        private String hub_material;
        private String spare_tire;
        private String connection_goods;
        /**
         * This vin is its own field, unrelated to CarBean's vin.
         */
        private String vin;
        private String inair_form;
        private String array_type;
        private String supply_oil;
        private String wheel_base;
        private String engine_model;
        private String mark1;
        private String mark2;
        private String status;
        /**
         * ctime and utime are stored as raw strings; no parsing or format check happens here, so
         * whatever format the source sends is kept as is.
         */
        private String ctime;
        private String utime;
        private String uqiCheCodeNameNew;

        public String getId() {
            // Like every getter in this record, returns the field unchanged, null included.
            return id;
        }

        public void setId(String id) {
            // Setters accept any value, including null and empty, with no trimming or checks.
            this.id = id;
        }

        public String getUqi_checode() {
            return uqi_checode;
        }

        public void setUqi_checode(String uqi_checode) {
            this.uqi_checode = uqi_checode;
        }

        public String getUqi_checode_name() {
            return uqi_checode_name;
        }

        public void setUqi_checode_name(String uqi_checode_name) {
            this.uqi_checode_name = uqi_checode_name;
        }

        public String getVehicleCode() {
            // Returns the raw text; empty and null are both possible and are not normalised.
            return vehicleCode;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public String getSeries_id() {
            return series_id;
        }

        public void setSeries_id(String series_id) {
            this.series_id = series_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getModel_id() {
            return model_id;
        }

        public void setModel_id(String model_id) {
            this.model_id = model_id;
        }

        public String getVehcode() {
            return vehcode;
        }

        public void setVehcode(String vehcode) {
            this.vehcode = vehcode;
        }

        public String getSales_name() {
            return sales_name;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public String getStyle_year() {
            // style_year is text and has no tie to the outer carModelYearList.
            return style_year;
        }

        public void setStyle_year(String style_year) {
            this.style_year = style_year;
        }

        public String getDischang() {
            return dischang;
        }

        public void setDischang(String dischang) {
            this.dischang = dischang;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCar_level() {
            return car_level;
        }

        public void setCar_level(String car_level) {
            this.car_level = car_level;
        }

        public String getGuide_price() {
            // Returned as text, so compare numerically only after parsing; string order puts
            // "100000" before "99000".
            return guide_price;
        }

        public void setGuide_price(String guide_price) {
            this.guide_price = guide_price;
        }

        public String getMarket_year() {
            return market_year;
        }

        public void setMarket_year(String market_year) {
            this.market_year = market_year;
        }

        public String getMarket_month() {
            return market_month;
        }

        public void setMarket_month(String market_month) {
            this.market_month = market_month;
        }

        public String getProduce_year() {
            return produce_year;
        }

        public void setProduce_year(String produce_year) {
            this.produce_year = produce_year;
        }

        public String getStop_year() {
            return stop_year;
        }

        public void setStop_year(String stop_year) {
            this.stop_year = stop_year;
        }

        public String getEngine_size() {
            return engine_size;
        }

        public void setEngine_size(String engine_size) {
            this.engine_size = engine_size;
        }

        public String getFuel_type() {
            return fuel_type;
        }

        public void setFuel_type(String fuel_type) {
            this.fuel_type = fuel_type;
        }

        public String getFuel_num() {
            return fuel_num;
        }

        public void setFuel_num(String fuel_num) {
            this.fuel_num = fuel_num;
        }

        public String getMax_power() {
            return max_power;
        }

        public void setMax_power(String max_power) {
            this.max_power = max_power;
        }

        public String getCylinder_num() {
            return cylinder_num;
        }

        public void setCylinder_num(String cylinder_num) {
            this.cylinder_num = cylinder_num;
        }

        public String getTransmission_type() {
            return transmission_type;
        }

        public void setTransmission_type(String transmission_type) {
            this.transmission_type = transmission_type;
        }

        public String getTransmission_desc() {
            return transmission_desc;
        }

        public void setTransmission_desc(String transmission_desc) {
            this.transmission_desc = transmission_desc;
        }

        public String getGear_num() {
            return gear_num;
        }

        public void setGear_num(String gear_num) {
            this.gear_num = gear_num;
        }

        public String getDrive_type() {
            return drive_type;
        }

        public void setDrive_type(String drive_type) {
            this.drive_type = drive_type;
        }

        public String getBodywork() {
            return bodywork;
        }

        public void setBodywork(String bodywork) {
            this.bodywork = bodywork;
        }

        public String getGate_num() {
            return gate_num;
        }

        public void setGate_num(String gate_num) {
            this.gate_num = gate_num;
        }

        public String getSeat_num() {
            // Returns text such as "5"; parse it before using it as a count, and guard against
            // null.
            return seat_num;
        }

        public void setSeat_num(String seat_num) {
            this.seat_num = seat_num;
        }

        public String getFront_tire() {
            return front_tire;
        }

        public void setFront_tire(String front_tire) {
            this.front_tire = front_tire;
        }

        public String getRear_tyre() {
            return rear_tyre;
        }

        public void setRear_tyre(String rear_tyre) {
            this.rear_tyre = rear_tyre;
        }

        public String getFront_wheelhub() {
            return front_wheelhub;
        }

        public void setFront_wheelhub(String front_wheelhub) {
            this.front_wheelhub = front_wheelhub;
        }

        public String getRear_hub() {
            return rear_hub;
        }

        public void setRear_hub(String rear_hub) {
            this.rear_hub = rear_hub;
        }

        public String getHub_material() {
            return hub_material;
        }

        public void setHub_material(String hub_material) {
            this.hub_material = hub_material;
        }

        public String getSpare_tire() {
            return spare_tire;
        }

        public void setSpare_tire(String spare_tire) {
            this.spare_tire = spare_tire;
        }

        public String getConnection_goods() {
            return connection_goods;
        }

        public void setConnection_goods(String connection_goods) {
            this.connection_goods = connection_goods;
        }

        public String getVin() {
            // No empty-string fallback here, unlike CarBean.getVin, so check for null before
            // calling methods on the result.
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getInair_form() {
            return inair_form;
        }

        public void setInair_form(String inair_form) {
            this.inair_form = inair_form;
        }

        public String getArray_type() {
            return array_type;
        }

        public void setArray_type(String array_type) {
            this.array_type = array_type;
        }

        public String getSupply_oil() {
            return supply_oil;
        }

        public void setSupply_oil(String supply_oil) {
            this.supply_oil = supply_oil;
        }

        public String getWheel_base() {
            return wheel_base;
        }

        public void setWheel_base(String wheel_base) {
            this.wheel_base = wheel_base;
        }

        public String getEngine_model() {
            return engine_model;
        }

        public void setEngine_model(String engine_model) {
            this.engine_model = engine_model;
        }

        public String getMark1() {
            return mark1;
        }

        public void setMark1(String mark1) {
            this.mark1 = mark1;
        }

        public String getMark2() {
            return mark2;
        }

        public void setMark2(String mark2) {
            this.mark2 = mark2;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }

        public String getUqiCheCodeNameNew() {
            // Accessor names follow the camelCase field, so this property is reached as
            // getUqiCheCodeNameNew, while its neighbour is getUqi_checode_name.
            return uqiCheCodeNameNew;
        }

        public void setUqiCheCodeNameNew(String uqiCheCodeNameNew) {
            this.uqiCheCodeNameNew = uqiCheCodeNameNew;
        }
    }
}
