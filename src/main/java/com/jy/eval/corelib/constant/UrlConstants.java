/*
 * Holds the endpoint addresses the app calls, as string constants, plus a few mutable token
 * fields. Most addresses are built at compile time by joining a scheme-and-host constant, a path
 * prefix and an endpoint path, so changing one host or prefix changes every address built on it.
 * Many constants hold only the bare API_NAME prefix, and getRequestUrl turns a relative path into
 * a full address against the main host. Loading the class also passes DOMAIN_IP_PORT to
 * AppConfig.setBaseUrl. Constants built from literals alone are inlined into calling classes, so
 * that call runs only when BaseUrl, a token field or getRequestUrl is first used.
 */
package com.jy.eval.corelib.constant;

import com.jy.eval.corelib.network.AppConfig;

/**
 * Has only static members; callers read its fields and call getRequestUrl directly. Because the
 * constant strings are copied into each calling class at compile time, changing a value here means
 * recompiling the classes that read it.
 */
public class UrlConstants {

    /**
     * Reused as a prefix by MOBILE_DOMAIN_NAME, URL_TOKEN and BDS_API_NAME_DATA, and as the whole
     * value of many constants further down, so editing it moves all of those paths together.
     */
    public final static String API_NAME = "/defLoss";
    public final static String MOBILE_API_NAME = "/StanClaimProd-mobile-ifc";
    /**
     * Added only by getRequestUrl; DOMAIN_IP_PORT and the BDS, OCR and facade hosts carry their
     * own scheme text and do not use it.
     */
    public final static String SCHEME = "http://";
    /**
     * Equals SCHEME followed by IP_PORT but is written out in full, so a host change must be made
     * here and in IP_PORT to keep getRequestUrl and the AppConfig base URL pointing at the same
     * server.
     */
    public final static String DOMAIN_IP_PORT = "http://10.1.200.244:21000";
    /**
     * Host and port with no scheme; MOBILE_DOMAIN_NAME appends API_NAME to it.
     */
    public final static String IP_PORT = "10.1.200.244:21000";
    /**
     * Contains no scheme, so on its own it is not a usable URL; getRequestUrl adds SCHEME before
     * it.
     */
    public final static String MOBILE_DOMAIN_NAME = IP_PORT+API_NAME;
    /**
     * Relative path that already starts with API_NAME, giving "/defLoss/mobile/auth", so it is
     * meant to be resolved against a bare host, not passed to getRequestUrl, which would add
     * API_NAME again.
     */
    public final static String URL_TOKEN = API_NAME+"/mobile/auth";
    public final static String URL_TOP_EVAL = API_NAME;

    //评估基础库平台
    public final static String BDS_SCHEME = "http://";
    /**
     * Host and port of the basic-data platform without scheme; BDS_MOBILE_API adds BDS_SCHEME in
     * front.
     */
    public final static String BDS_IP_PORT = "203.0.113.10:8090";
    /**
     * Scheme plus host, the common root of the EVAL_BDS_ addresses below except the OCR and
     * tree-report ones.
     */
    public final static String BDS_MOBILE_API = BDS_SCHEME+BDS_IP_PORT;
    /**
     * Joins "/api" and API_NAME into "/api/defLoss". Endpoints under "/defLoss/supData" therefore
     * end up with "defLoss" twice in their path.
     */
    public final static String BDS_API_NAME_DATA = "/api"+API_NAME;
    /**
     * Unlike BDS_MOBILE_API it already includes its own https scheme, and it is combined with no
     * API prefix; only the two OCR addresses below build on it.
     */
    public final static String BDS_OCR_IP_PORT = "https://ocr-data.example";

    /**
     * Shows the layout of this block: BDS_MOBILE_API + "/api/defLoss" +
     * "/lossAssessment/LossAssessorExamine". Each entry appends its endpoint path to that same
     * root.
     */
    public final static String EVAL_BDS_AUDIT_ORDER = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/LossAssessorExamine";
    public final static String EVAL_BDS_CHILD_PART_GROUP_TREE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartChildGroup";
    public final static String EVAL_BDS_CHILD_REPAIR_GROUP_TREE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getRepairChildGroup";
    public final static String EVAL_BDS_CLEAR_LOSS_ASSESSMENT_INFO = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/clearLossAssessmentInfo";
    public final static String EVAL_BDS_CREATE_DEF_LOSS_INFO = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/createDefLossInfo";
    public final static String EVAL_BDS_DELETE_LOSS_IMAGE_INFO = BDS_MOBILE_API+BDS_API_NAME_DATA+"/image/deleteLossImageInfo";
    /**
     * Worked example of the doubled prefix: BDS_MOBILE_API + "/api/defLoss" +
     * "/defLoss/supData/getPartGroupTree" gives a path of
     * "/api/defLoss/defLoss/supData/getPartGroupTree".
     */
    public final static String EVAL_BDS_FIRST_PART_GROUP_TREE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartGroupTree";
    public final static String EVAL_BDS_FIRST_REPAIR_GROUP_TREE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/repairGroupCode";
    public final static String EVAL_BDS_GET_BRAND_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getStdBrand";
    public final static String EVAL_BDS_GET_BRAND_SELF = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getStdBrandBySelf";
    public final static String EVAL_BDS_GET_LOW_CARBON_LOC_PRICE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/getLowCarbonLocPrice";
    public final static String EVAL_BDS_GET_MATERIAL_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getMaterial";
    public final static String EVAL_BDS_GET_MUTUALLY_SHIP = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getMutuallyExclusiveItems";
    /**
     * Built from BDS_OCR_IP_PORT rather than BDS_MOBILE_API, so it goes to another host over https
     * and does not carry the "/api/defLoss" prefix.
     */
    public final static String EVAL_BDS_GET_OCR_VIN = BDS_OCR_IP_PORT+"/jap/basedata/api/app/ocr/vin";
    /**
     * Same OCR host and path prefix as EVAL_BDS_GET_OCR_VIN; only the last segment differs.
     */
    public final static String EVAL_BDS_GET_OCR_XINGSHI = BDS_OCR_IP_PORT+"/jap/basedata/api/app/ocr/vehicleLicense";
    public final static String EVAL_BDS_GET_ORDER_DETAILS = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/getLossAssessmentDetail";
    public final static String EVAL_BDS_GET_OUTREPAIR_LIST_BY_NAME = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getLowcarbonByName";
    public final static String EVAL_BDS_GET_OUTREPAIR_SELF_BY_NAME = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getLowcarbonBySelfName";
    public final static String EVAL_BDS_GET_OUT_REPAIR_SELF_BY_ASSEMBLY_CODE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getCommonLowByAssemblyCode";
    public final static String EVAL_BDS_GET_PART_AND_REPAIR_BY_ADJOIN = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartAndRepairByAdjoin";
    public final static String EVAL_BDS_GET_PART_AND_REPAIR_BY_GROUP = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartAndRepairByGroup";
    public final static String EVAL_BDS_GET_PART_BY_GROUP = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartByGroup";
    public final static String EVAL_BDS_GET_PART_BY_NAME = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartByName";
    public final static String EVAL_BDS_GET_PART_BY_SELF = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartBySelfName";
    public final static String EVAL_BDS_GET_PART_LOC_PRICE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/getPartLocPrice";
    public final static String EVAL_BDS_GET_RELEVANCE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getAssociatedItems";
    public final static String EVAL_BDS_GET_REPAIR_BY_GROUP = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getRepairByGroup";
    public final static String EVAL_BDS_GET_REPAIR_BY_Mechanical = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getOtherRepair";
    public final static String EVAL_BDS_GET_REPAIR_BY_NAME = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getRepairByName";
    public final static String EVAL_BDS_GET_REPAIR_BY_SELF = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getRepairBySelfName";
    public final static String EVAL_BDS_GET_SERIES_DATA = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getSupSeriesByStdBrand";
    public final static String EVAL_BDS_GET_SERIES_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getSupSeries";
    public final static String EVAL_BDS_GET_SERIES_SELF = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getStdSeriesBySelf";
    public final static String EVAL_BDS_GET_SORTING_IMAGE_INFO = BDS_MOBILE_API+BDS_API_NAME_DATA+"/image/getSortingImageInfo";
    public final static String EVAL_BDS_GET_TASK_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/getLossAssessmentInfoList";
    public final static String EVAL_BDS_GET_UNTREATED_TASK_NUM = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/getUntreatedDefLossNum";
    public final static String EVAL_BDS_GET_VEHICLE_BY_VIN = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getVehicleByVIN";
    public final static String EVAL_BDS_GET_VEHICLE_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getVehicleBySeries";
    /**
     * Like the other image endpoints, this sits under "/image" directly after the "/api/defLoss"
     * prefix, with no "supData" segment.
     */
    public final static String EVAL_BDS_IMAGE_BATCH_UPLOAD = BDS_MOBILE_API+BDS_API_NAME_DATA+"/image/imageBatchUpload";
    public final static String EVAL_BDS_IMAGE_DOWNLOAD = BDS_MOBILE_API+BDS_API_NAME_DATA+"/image/getLossImageInfo";
    public final static String EVAL_BDS_LOW_CAR_BON_CANCELLATION = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/lowCarbonCancellation";
    public final static String EVAL_BDS_MATCH_PRICE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/image/deleteLossImageInfo";
    public final static String EVAL_BDS_PART_AND_REPAIR_BY_NAME_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartAndRepairByName";
    public final static String EVAL_BDS_PART_AND_REPAIR_BY_STANDARD_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartAndRepairByStandardList";
    public final static String EVAL_BDS_PART_IMAGE_UPLOAD = BDS_MOBILE_API+BDS_API_NAME_DATA+"/image/partImageUpload";
    public final static String EVAL_BDS_PART_ITEM_COMMON = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartItemCommon";
    public final static String EVAL_BDS_PART_ITEM_DETAILS = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartItemDetails";
    public final static String EVAL_BDS_PART_TO_LOWCARBON = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/partChangeLowCarbon";
    public final static String EVAL_BDS_POST_HISTORY_SUGGEST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/getLossRemarkHistoryList";
    public final static String EVAL_BDS_POST_LOSS_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/LossAssessmentCancel";
    /**
     * Sits under "/factory", the only factory-related path in this block.
     */
    public final static String EVAL_BDS_POST_REPAIR = BDS_MOBILE_API+BDS_API_NAME_DATA+"/factory/getLowcarbonFactoryInfo";
    public final static String EVAL_BDS_POST_TRANSFER = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/lossAssessorTransfer";
    public final static String EVAL_BDS_QUERY_TASK_LIST = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/getLossAssessmentHistoryList";
    /**
     * Sits under "/risk"; it is the only entry here with that segment.
     */
    public final static String EVAL_BDS_RISK_INQUIRE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/risk/findRisk";
    public final static String EVAL_BDS_SAVE_ORDER = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/lossAssessmentTemporaryStorage";
    public final static String EVAL_BDS_SUBMIT_ORDER = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossAssessment/LossAssessmentSubmit";



    public final static String DOWN_LOAD_CLOUD = "";


    /**
     * Each constant in this block assigned API_NAME holds just the "/defLoss" prefix. All of them
     * therefore produce the same string, and a caller telling them apart must add its own path or
     * parameters.
     */
    public final static String SERIES_SEARCH_BY_SERIES_NAME = API_NAME;
    public final static String SERIES_SEARCH_BY_BRAND_ID = API_NAME;
    public final static String SEARCH_BRAND_LIST = API_NAME;
    public final static String BRAND_SEARCH_BY_BRAND_NAME = API_NAME;
    public final static String BRAND_SEARCH_CAR_GROUP = API_NAME;
    public final static String BRAND_SEARCH_CAR_SERIAL = API_NAME;
    public final static String BRAND_SEARCH_VECHILE_LIST = API_NAME;
    public final static String BRAND_SEARCH_VECHILE = API_NAME;
    public final static String VIN_SEARCH = API_NAME;
    /**
     * 渠道方-查询零部件原厂编码
     */
    public final static String CUSTOMER_PART_SEARCH = API_NAME;
    /**
     * 零部件数据分组树
     */
    public final static String GET_PART_GROUP_TREE = API_NAME;
    /**
     * 零部件信息，包含工时
     */
    public final static String GET_PART_LIST_GROUP = API_NAME;

    /**
     * 零部件模糊查询
     */
    public final static String GET_PART_LIST_FOR_NAME = API_NAME;
    public final static String GET_PART_LIST_COLLISION = API_NAME;
    /**
     * 获取碰撞件的相关零部件
     */
    public final static String GET_COLLISION_RELATED_PARTS = API_NAME;
    /**
     * 获取附件名称、代码列表
     */
    public final static String GET_SALV_LIST = API_NAME;
    /**
     * 修理工时分组树
     */
    public final static String GET_REPAIR_GROUP_TREE = API_NAME;
    /**
     * 修理工时生成工时关联关系
     */
    public final static String GET_REPAIR_RELATION_LIST = API_NAME;
    /**
     * 获取修理工时
     */
    public final static String GET_REPAIR_LIST_FOR_GROUP =  API_NAME;
    /**
     * 修理工时模糊查询
     */
    public final static String GET_REPAIR_LIST_FOR_NAME = API_NAME;
    /**
     * 获取材料清单
     */
    public final static String GET_MATERIAL_LIST = API_NAME;
    /**
     * 获取零件相关工时
     */
    public final static String GET_PART_MANHOUR_RELATION = API_NAME;
    /**
     * Same value as its neighbours; the name alone separates it from the other API_NAME constants.
     */
    public final static String GET_OUTER_REPAIR_MOBILE_RELATION = API_NAME;
    /**
     * 获取轮式整车碰撞信息
     */
    public final static String GET_VEHICLEINFO_BY_COMPLEX = API_NAME;
    public final static String GET_RISK_DETAIL = API_NAME;
    public final static String GET_SELF_RISK = API_NAME;
  //原厂对接的接口
    /**
     * 根据条件获取厂家列表信息
     */
    public final static String SERCH_REPAIR_FACTORY_BY_CONDITION = API_NAME;
    /**
     * 根据code 获取厂家明细
     */
    public final static String SERCH_REPAIR_FACTORY_DETAIL = API_NAME;
    /**
     * 根据id 获取厂家最新信息
     */
    public final static String CHANGE_REPAIR_FACTORY = API_NAME;
    public final static String SEARCH_OUT_FACTORY = API_NAME;

    /**
     * 重置订单方案全厂
     */
    public final static String CHANGE_FACTORY_SCHEME_TYPE = API_NAME;
    public final static String SAVE_CUSTOM_FACTORY =  API_NAME;


    //保存车辆信息（在选定明细车辆型号后）
    public final static String SAVE_VEHICLE_INFO =  API_NAME;
    //联合评估的接口

    public final static String SAVE_EVAL_INFO = API_NAME;

    public final static String SAVE_EVAL_INFO_SYS =  API_NAME;

    public final static String REQUEST_EVALID_TOOL =  API_NAME;
    //境外提交接口
    public final static String REQUEST_EVAL_INFO_FROM_LP_BY_GUO_TAI ="";

    /**
     * Like the other API_NAME constants, passing this to getRequestUrl yields exactly the
     * MOBILE_DOMAIN_NAME address with SCHEME in front.
     */
    public final static String SUBMIT_EVAL_INFO_SYS_CONFIRM = API_NAME;
    public final static String SUBMIT_EVAL_INFO_SYS_CONFIRM_DEFAULT="";

    /**查询厂家省份信息*/
    public final static String QUERY_FACTORY_PROVINCE =  API_NAME;
    public final static String QUERY_FACTORY_ORGS =  API_NAME;
    /**
     * 根据省级编码查询地市信息
     */
    public final static String QUERY_FACTORY_CITY_BY_PROVINCE_CODE =API_NAME;

    public final static String GET_VEHICLEINFO_BY_VEHIDVIN_STAGE = API_NAME;

    /**
     * 现场报价，通过车辆配置ID查询对应的维修企业信息
     */
    public final static String GET_OUTSIDE_REPAIR_LIST = API_NAME;

    /**
     * 现场询价，外修公里数获取
     * */
    public final static String GET_ZERO_LOSS = "";

    /*所属品牌*/
    public final static String EVAL_FAST_GET_BRANDLIST = API_NAME;
    public final static String EVAL_FAST_GET_SERIESLIST_BY_BRANDID = API_NAME;
    /*模糊查询车型或车系*/
    public final static String EVAL_FAST_SERIESLIST_BY_SERIESNAME = API_NAME;
    public final static String EVAL_FAST_GET_GROUPLIST_BY_SERIESID = API_NAME;
    /*根据组查询车型*/
    public final static String EVAL_FAST_GET_VEHICLEINFO_BY_GROUPID = API_NAME;
    public final static String EVAL_FAST_GET_VEHICLEINFO_BY_VEHIDVINSTAGE = API_NAME;
    public final static String EVAL_FAST_GET_VIRTUAL_REPAIR_LIST = API_NAME;
    public final static String EVAL_FAST_GET_REGIONDICT_INFO = API_NAME;
    public final static String EVAL_FAST_GET_FACTORYINFO = API_NAME;
    public final static String EVAL_FAST_REQUEST_EVAL_INFO = API_NAME;
    public final static String EVAL_FAST_SIGNIN = API_NAME;
    public final static String EVAL_FAST_REFRESH_TOKEN = API_NAME;



    /*接口域名*/
    public final static String FACADE_IP_PORT = "http://testfacade.example:8765";
    /*请求token*/
    public final static String FACADE_TOKEN_REQUEST = FACADE_IP_PORT+"/auth-service/oauth/token";
    /**默认跳转报价大厅*/
    public final static String DIRECT_REQUEST_HISTORY =  API_NAME;
    /**查询用户历史地址*/
    public final static String DIRECT_ADDRESS_HISTORY =  API_NAME;
    /**查询大区信息*/
    public final static String DIRECT_REGION_INFO =  API_NAME;
    /**查询供货商是否有配送*/
    public final static String DIRECT_SUPPLY_FLAG =  API_NAME;
    /**发送订单再次确认*/
    public final static String DIRECT_INQUIRY_CONFIRM =  API_NAME;
    /**修改询价单状态*/
    public final static String DIRECT_UPDATE_INQUIRY =  API_NAME;
    /**订单再次确认*/
    public final static String DIRECT_SEND_INQUIRY =  API_NAME;

    /*外修历史配件集合*/
    public final static String  EVAL_HISTORICAL_OPINION=  API_NAME;
    /*获取查勘定损risk*/
    public final static String VIN_SEARCH_ANSWERQUESTION =  "";
    /*部件图片数据*/
    public final static String EVAL_FAST_PART_PICTURE_URL = API_NAME;


    /*维修配件定价*/
    public final static String EVAL_FAST_REPAIR_PRICE_URL = API_NAME;
    /*碰撞、替换查询部件价格*/
    public final static String EVAL_FAST_REPLACE_COLLISION_URL = API_NAME;
    /*外修添加价格*/
    public final static String EVAL_FAST_REPAIR_ADD_BATCH_ORI_URL = API_NAME;
    /*碰撞、替换模糊查询部件原厂编码列表*/
    public final static String EVAL_FAST_REPLACE_COLLISION_ORI_URL = API_NAME;
    /*碰撞、替换部件原厂编号列表历史记录*/
    public final static String EVAL_FAST_REPLACE_VOICE_URL = API_NAME;
    public final static String EVAL_FAST_REPLACE_VOICE_ORI_URL = API_NAME;
    /*维修配件部件名称,标准编码列表*/
    public final static String EVAL_FAST_PART_NAME_OE_URL = API_NAME;
    public final static String EVAL_FAST_PART_NAME_OE_ORI_URL = API_NAME;
    /*车邻采购-部件报价*/
    public final static String EVAL_FAST_ADJOIN_PART_URL = API_NAME;
    public final static String EVAL_FAST_ADJOIN_PART_ORI_URL = API_NAME;
    /*根据车系获取全级别信息*/
    public final static String EVAL_FAST_VIN_SEARCH_VEHICLE = API_NAME;
    /*判断车辆是那个大国*/
    public final static String EVAL_FAST_VEHCER_TAINID = API_NAME;
    /*标准材料清单*/
    public final static String EVAL_FAST_STD_MATERIAL_LIST = API_NAME;
    /*原厂材料清单*/
    public final static String EVAL_FAST_ORI_MATERIAL_LIST = API_NAME;
    /*历史报价上传提交*/
    public final static String EVAL_FAST_SUBMIT = API_NAME;
    public final static String EVAL_FAST_ORI_SUBMIT = API_NAME;
    /*历史报价模糊查询品牌*/
    public final static String EVAL_FAST_BRANDLIST_BY_NAME = API_NAME;
    /*历史报价模糊查询车型详情*/
    public final static String EVAL_FAST_GET_FACTORYORGINFO = API_NAME;
    /*案件综合评估获取品牌列表*/
    public final static String EVAL_FAST_GET_FACTORY = API_NAME;
    /*根据VIN码模糊查询车辆型号*/
    public final static String EVAL_FAST_VEHICLE_INFO_BYCOMPLEX = API_NAME;
     /*综合评估查询风险*/
    public final static String EVAL_FAST_QUERY_EVALINFO = API_NAME;
     /*提交保存*/
    public final static String EVAL_FAST_SAVE_EVALINFO = API_NAME;

    public final static String EVAL_FAST_QUERY_BRANCH_COMPANY = API_NAME;
    public final static String EVAL_FAST_QUERY_COMPANY = API_NAME;


     /*拆解维修列表包含替换的信息*/
    public final static String EVAL_FAST_SPLIT_REPAIRE_LIST = API_NAME;
    public final static String EVAL_FAST_GET_CITYSELECT_BY_PROVINCE = API_NAME;

    /**
     * Full literal address on a separate host, independent of BDS_MOBILE_API, so changing the BDS
     * host constants leaves it unchanged.
     */
    public final static String EVAL_BDS_TREE_REPORT ="http://203.0.113.11:8081/technology/claim/tecClaimSubReportUrlByVin";

    /**
     * Follows the same BDS_MOBILE_API plus "/api/defLoss" plus "/defLoss/supData" pattern as the
     * entries in the main BDS block.
     */
    public final static String EVAL_BDS_PART_AND_REPAIR_INFO = BDS_MOBILE_API+BDS_API_NAME_DATA+"/defLoss/supData/getPartAndRepairInfo";
    /**
     * 发起询价获取token
     */

    public static  String TOKEN_APP;
    /**
     * Not final and with no initial value, so it holds null until other code assigns it. The value
     * is one global copy shared by every reader in the process.
     */
    public static  String FAST_TOKEN_APP;
    /**
     * Also starts as null and is shared process-wide; readers must allow for it not yet being set.
     */
    public static  String FAST_REFRESH_TOKEN_APP;
    /**
     * Shares the null start of the other token fields. Each assignment replaces the value for
     * every later reader.
     */
    public static  String FACADE_TOKEN;

   /**
    * Built on FACADE_IP_PORT, the same host as FACADE_TOKEN_REQUEST, so moving the facade host
    * moves both.
    */
   public final static String EVAL_LOSS_SHEET_OCR = FACADE_IP_PORT+"/biz-service/imageOCRs";
    /**OCR 接口*/
    public final static String EVAL_LOSS_SHEET_OCR_DMP = BDS_MOBILE_API+"/api/janp/facade/getFacadeImageOCRs";




    /**
     * 跳转集团采购URL
     */
    public final static String Eval_BDS_GET_JANP_JUMP_TYPE = BDS_MOBILE_API+BDS_API_NAME_DATA+"/janp/getJanpPurchaseUrl";


    /**
     * 接单人
     */
    public final static String Eval_BDS_POST_LOSS_SUBMITTER = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossUser/getLossUserList";
    /**
     * 转让人
     */
    public final static String Eval_BDS_POST_LOSS_ASSESSMENT = BDS_MOBILE_API+BDS_API_NAME_DATA+"/lossUser/getLossUserTransferList";

    /*网络请求的基础地址，加载类时写入 AppConfig*/
    public final static String BaseUrl = AppConfig.setBaseUrl(DOMAIN_IP_PORT);

    static {
        // Runs after the BaseUrl field initializer above, because static initializers execute in
        // source order. As a result, setBaseUrl is called twice with the same DOMAIN_IP_PORT on
        // class load, and deleting either call still leaves one.
        AppConfig.setBaseUrl(DOMAIN_IP_PORT);
    }

    /**
     * Builds an absolute address on the main host by putting SCHEME before MOBILE_DOMAIN_NAME and
     * appending path.
     */
    public static String getRequestUrl(String path) {
        // For path "/mobile/auth" the result is SCHEME + IP_PORT + "/defLoss/mobile/auth". The
        // path is appended as given, so it needs its own leading slash, and a null path becomes
        // the text "null".
        return SCHEME + MOBILE_DOMAIN_NAME + path;
    }

}
