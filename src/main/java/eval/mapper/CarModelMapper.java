package eval.mapper;

import com.jy.eval.table.model.EvalCarModel;

import app.picker.EvalVehicleInfo;

public class CarModelMapper {
    /**
     * Copies the identification, hierarchy, price, seat, date and configuration fields from
     * vehicleInfo into carModel. It mutates the carModel passed in and returns that same object. A
     * null argument throws NullPointerException.
     */
    public static EvalCarModel fillCarModel(EvalCarModel carModel, EvalVehicleInfo vehicleInfo) {
        carModel.setModelId(vehicleInfo.getModelId());                  //车型Id
        carModel.setModelName(vehicleInfo.getVehicleName());           //车型名称
        carModel.setModelCode(vehicleInfo.getVehicleCode());       //车型编码
        carModel.setFactoryCode(vehicleInfo.getFactoryCode());      // 厂商编码
        carModel.setFactoryName(vehicleInfo.getFactoryName());      // 厂商名称
        carModel.setBrandCode(vehicleInfo.getBrandCode());         // 品牌编码
        carModel.setBrandName(vehicleInfo.getBrandName());         // 品牌名称
        carModel.setFamilyName(vehicleInfo.getFamilyName());        // 车系名称
        carModel.setFamilyCode(vehicleInfo.getFamilyCode());    // 车系Code
        carModel.setFamilyId(vehicleInfo.getFamilyId());      // 车系Id
        carModel.setGroupName(vehicleInfo.getGroupName());        // 车组名称
        carModel.setGroupCode(vehicleInfo.getGroupCode());    // 车组Code
        carModel.setGroupId(vehicleInfo.getGroupId());      // 车组Id
        carModel.setGroupGradeId(vehicleInfo.getGroupDj());  // 车组等级Id
        carModel.setGroupGradeName(vehicleInfo.getGroupDjName());  // 车组等级名称
        // A null seat becomes "0". Long.parseLong then gives 0 for null and 5 for "5". A
        // non-numeric string throws NumberFormatException.
        carModel.setSeatCount(Long.parseLong(vehicleInfo.getSeat()==null?"0":vehicleInfo.getSeat()));           // 座位数
        // A null purchase price is stored as 0. Otherwise doubleValue converts the number.
        carModel.setVehiclePrice(vehicleInfo.getPurchasePrice()==null?0:vehicleInfo.getPurchasePrice().doubleValue());               // 新车购置价
        // Actual value uses the same null-to-0 rule as the purchase price.
        carModel.setActualValue((vehicleInfo.getActualValue()==null)?0:vehicleInfo.getActualValue().doubleValue()); // 实际价值
        // makeDate is stored as the model year. toVehicleInfo maps it back the same way.
        carModel.setModelYear(vehicleInfo.getMakeDate());  // 上市时间
        // A null displacement becomes an empty string, so carModel never receives null here.
        carModel.setDisplacement(vehicleInfo.getDispalcement()==null?"":vehicleInfo.getDispalcement());   // 排量
        carModel.setRemark(vehicleInfo.getRemark());
        carModel.setCarTypeCode(vehicleInfo.getCarType());
        carModel.setCarTypeName(vehicleInfo.getCarTypeName());
        carModel.setCarConfigDetails(vehicleInfo.getConfigDetailInfo());//车型配置详情
        return carModel;
    }

    /**
     * 将车型实体类（EvalCarModel）解析为 车辆匹配信息对象（EvalVehicleInfo）
     */
    public static EvalVehicleInfo toVehicleInfo(EvalCarModel o) {
        EvalVehicleInfo vehicleInfo = new EvalVehicleInfo();
        vehicleInfo.setBrandCode(o.getBrandCode());          // 品牌编码
        vehicleInfo.setBrandName(o.getBrandName());          // 品牌名称
        vehicleInfo.setModelId(o.getModelId());              // 车型Id
        vehicleInfo.setVehicleCode(o.getModelCode());        // 车型编码
        vehicleInfo.setVehicleName(o.getModelName());     // 车型名称
        vehicleInfo.setFactoryCode(o.getFactoryCode());      // 厂商编码
        vehicleInfo.setFactoryName(o.getFactoryName());      // 厂商名称
        vehicleInfo.setFamilyId(o.getFamilyId());          // 车系Id
        vehicleInfo.setFamilyCode(o.getFamilyCode());        // 车系Code
        vehicleInfo.setFamilyName(o.getFamilyName());        // 车系名称
        vehicleInfo.setGroupId(o.getGroupId());            // 车组Id
        vehicleInfo.setGroupCode(o.getGroupCode());          // 车组Code
        vehicleInfo.setGroupName(o.getGroupName());          // 车组名称
        vehicleInfo.setGroupDj(o.getGroupGradeId());      // 车组等级
        vehicleInfo.setGroupDjName(o.getGroupGradeName());  // 车组等级名称
        // String.valueOf turns the seat count back into text, so 5 becomes "5" and reverses the
        // parse in fillCarModel.
        vehicleInfo.setSeat(String.valueOf(o.getSeatCount()));   // 座位数
        vehicleInfo.setCarType(o.getCarTypeCode());  // 车辆类型编码
        vehicleInfo.setCarTypeName(o.getCarTypeName());// 车辆类型名称
        vehicleInfo.setMakeDate(o.getModelYear());
        return vehicleInfo;
    }
}
