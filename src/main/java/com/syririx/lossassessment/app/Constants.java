/*
 * Gathers the app's shared constants in one class: server base addresses, preference and extra key
 * names, status and type codes, request codes and picture count limits. Most fields are final, but
 * the environment flag, the base addresses, the download flag and the list name are plain static
 * fields, so any code may reassign them and every later reader sees the new value. BASEPATH is the
 * only field that calls the platform. It asks once for the external storage directory when the
 * class is first loaded, and it ends with a slash so file names can be appended directly.
 */
package com.syririx.lossassessment.app;

import android.os.Environment;

public class Constants {

    /**
     * This is a status value, not a key. ONLYAUDIT further down holds the key name "onlyAudit", so
     * the two fields are not interchangeable despite their similar names.
     */
    public static final String ONLY_AUDIT = "2";

    //环境
    public static int ENVIRONMENT = 0;

    public static final String GUIDE = "GUIDE";

    //接口地址
    //测试
    public static String NEWESTROOT = "https://203.0.113.10:8089/";
    //最新正式
    public static String NEWROOT = "https://203.0.113.10/app/";

    //正式
     public static String HOST = "https://www.claimsparts.example/";

    /**
     * This is a base address and can be reassigned like the other non-final roots. The BANNER_TYPE
     * fields below are values, not addresses.
     */
    public static String BANNER = "https://basedata.claimsparts.example/app/basedata/";



    //专属二维码测试地址
    public static String SUNYUSCAN = "https://partsscan.example/ptr/";

    public static String IM = "https://im.partsvendor.example/im/api/";

    public static String POINTS_DETAIL = "https://points.partsvendor.example/h5/signIn.html";

    public static final String CLAIM_TOOL_URL = "https://lab.partsvendor.example/autolab/web/inspection";

    //文件存储路径
    public static final String BASEPATH = Environment.getExternalStorageDirectory().getPath() + "/lossassessment/";

    //恢复下载标识符
    public static boolean down = false;
    //更新的APK名称
    public static final String FileName = "lossassessment.apk";
    //分割列表
    public static String PATHLIST = "DamagePictureList";
    //公共属性
    public static final String USERID = "userId";  //自己企业账号或者独立账号登陆的 用户Id
    /**
     * Like most String fields here, this holds a key name whose text matches the field name apart
     * from case. Renaming the string changes which stored entry or extra is read.
     */
    public static final String USERCODE = "userCode";
    public static final String BATCHNO = "batchNo";

    //定损案件查询：状态  1.待处理  2.已处理位完成定损  3.已完成定损
    public static final String ALREADYHANDLER = "02"; //已处理(未完成定损)
    /**
     * Case status codes are two-digit strings with a leading zero, so only the full string
     * matches. For example "03" equals COMPLETEHANDLER, but "3" does not.
     */
    public static final String COMPLETEHANDLER = "03"; //已完成定损
    public static final String WAITHANDLER = "01";   //待处理
    public static final String CASE_ID = "caseId";
    public static final String CASE_ISLOSS = "caseIsLoss";   //查询进入该界面初始赋值
    /**
     * These two hold screen titles shown to the user, not key names.
     */
    public static final String CASE_BOUND_TITLE = "回收案件";
    public static final String CASE_ENQUIRY_TITLE = "案件查询";

    //多快好省
    public static final String CUXIAOURL ="https://wx.claimsparts.example/wx/workbench/activity/20181204_repair_sales.html";
    public static final String CUXIAOTitle ="活动详情页";

    public static final String AUDITLOWCARBON = "auditLowcarbon";
    public static final String APPROVEAUDIT = "approveAudit";

    //收款分享二维码
    public static final String RQCODE = "qrCode";

    //用户信息
    public static final String USERNAME = "userName";

    public static final String COMCODE = "comCode";
    //登录信息保存
    public static final String PASS_WORD = "passWord";
    public static final String SAVE_PASS_WORD = "savePass";
    /**
     * Unlike PASS_WORD and SAVE_PASS_WORD above, which are key names, this field and
     * QUEUEST_USER_CODE hold the values themselves.
     */
    public static final String QUEUEST_PASS_WORD = "YOUR_REQUEST_PASSWORD";
    public static final String QUEUEST_USER_CODE = "defLossAPP";

    /**
     * This is a separate key from USERNAME, so the login name and the user name are stored as two
     * entries and one does not overwrite the other.
     */
    public static final String LOGIN_USERNAME = "login_userName";
    //用户城市、省市
    public static final String CITYCOMCODE = "cityComCode";
    public static final String CITYCOMNAME = "cityComName";
    public static final String PROVINCECODE = "provinceCode";
    public static final String PROVINCENAME = "provinceName";
    /**
     * This is a six-digit code value, not a key name like the province and city fields around it.
     */
    public static final String GUANG_DONG_PROVINCE_CODE = "440000";

    //个人信息参数
    public static final String CUSTOMERSERVICE = "customerService"; //客服电话


    public static final String GENDER = "gender"; //性别
    public static final String PHONE = "phone"; //手机号
    public static final String COMPANYNAME = "companyName"; //机构名称 ， 专属才有
    public static final String ADDRESS = "address"; //通讯地址

    //公共属性
    public static final String COMNAME = "comName";  //机构名称 独立账号或者企业账号登陆的 机构代码
    public static final String OPERATETYPE = "operateType"; //操作类型
    /**
     * These status codes are single-character strings, unlike the two-digit case status codes "01"
     * to "03" above. For example "2" here and "02" there are different strings.
     */
    public static final String STATUS_BP_REVOKE = "3";        //已撤销
    public static final String STATUS_BP_COMPLETEAUDIT = "2"; //已完成
    public static final String STATUS_BP_WAITAUDIT = "1";     //待处理

    //开启关闭振动声音
    public static final String SOUNDOPEN = "soundopen";

    //标题
    public static final String TITLE = "title";

    //判断是否第一次登陆
    public static final String ISFRISTLOGIN = "isfristlogin";

    //发送部位和零件
    public static final String DAMAGEID = "damageId"; //部位
    public static final String DAMAGEPARTID = "damagePartId"; //零件
    public static final String BIND_TAG = "bindTag";

    public static final String HUAWEITOKEN = "HUAWEITOKEN";

    //轮询扫码
    public static final String JUMPSWEEPCODE = "jumpSweepCode";
    public static final String ISLOOPSCAN = "isLoopScan";

    /**
     * 0xbc is 188 in decimal. Activity results are told apart by this number, so it must stay
     * different from REQUEST_CODE_PHOTO_GRAPH and any other request code the same screen uses.
     */
    public static final int REQUEST_CODE_PHOTO_ALBUM = 0xbc;

    //拍照
    public static final int REQUEST_CODE_PHOTO_GRAPH = 10004;
    public static final String DELETE_PICTURE_TYPE = "01";

    public static final String BSC_DISPLAY_DATA = "bscDisplayData";

    public static final String HISTORYDATA = "historyData";

    public static final String DELAYDAY = "delayDay";
    /**
     * Each picture type has a long code and a short code. For example CAZGIMG "001001" pairs with
     * "1002", and SHORT_CAZG below repeats that same "1002".
     */
    public static final String CAZGIMG ="001001";
    public static final String CAZGIMG_SHORT ="1002";

    public static final String CAQCIMG = "010001";
    public static final String CAQCIMG_SHORT = "1001";

    public static final String CAPAIMG = "100001";
    public static final String CAPAIMG_SHORT = "1000";

    /**
     * The combined type's short form is the word "both", not a number. Code that parses short
     * codes as integers would fail on this value and on "bbyp".
     */
    public static final String CAPAZHONGQILIAN = "110002";
    public static final String CAPAZHONGQILIAN_SHORT = "both";

    public static final String CABBYP = "bbyp";
    public static final String CABBYP_SHORT = "bbyp";

    /**
     * These repeat the *_SHORT values above one for one. A change to one group must be made in the
     * other as well, or values read through one name stop matching the other.
     */
    public static final String SHORT_CAZG = "1002";
    public static final String SHORT_CAQC = "1001";
    public static final String SHORT_CAPA = "1000";
    public static final String SHORT_BBYP = "bbyp";
    public static final String SHORT_DOUBLE = "both";

    //限制上传图片个数
    public static final int PAIPAIPICMaxNum = 8;
    public static final int PICMaxNum = 20;

    /**
     * Each picture screen has its own limit: 9 here, 20 in PICMaxNum, 8 in PAIPAIPICMaxNum, and 10
     * and 5 below. Changing one limit leaves the others as they are.
     */
    public static final int SELECT_PICTURE_MAXNUMBER = 9;  //上传图片最大数
    public static final int DPICMaxNum = 10;               //限制分割拍摄张数
    public static final int DOCMaxNum = 5;                  //限制其他拍摄张数
    public static final int TOBIG = 1000;
    public static final int TO_CONTINUE_PHOTO = 11000;

    //热修复
    public static final String PATCHSTATUS = "PatchStatus";
    /**
     * SophixStubApplication reads these keys. It increments the check counter up to 15 and only
     * logs the time string. It also uses PATCHSTATUS to store the last patch load code.
     */
    public static final String SOPHIX_CHECK_NUMBER = "SophixCheckNumber";
    public static final String SOPHIX_CHECK_TIME = "SophixCheckTime";

    public static final String sdkkey = "YOUR_SDK_KEY";
    public static final String siteid = "YOUR_SITE_ID";

    //存储类型
    public static final String DAMAGECODE = "damageCode";
    public static final String DAMAGENO = "damageNo";
    public static final String SHEETTYPE = "sheetType";
    public static final String REGISTNO = "registNo";
    public static final String DCN = "damageConstructorName";
    /**
     * This key is meant to hold a flag for whether the current damage part is the last one in its
     * list.
     */
    public static final String IS_LAST_PART = "isLastPart"; //damagePart 是否最后一个
    public static final String IS_TONGPEI = "isTongPei";


    public static final String ONLYAUDIT = "onlyAudit";

    //修理厂编码
    public static final String REPAIRfACTORYCODE = "repairFactoryCode";

    //区域号
    public static final String CITYCODE = "cityCode";
    public static final String AREADATA = "areaData";

    //定损类型status
    public static final String CATEGORY = "category"; //01-定损 10-核损
    /**
     * The value is the one-character string "1". A stored "01", the form given in the note above,
     * would not equal it.
     */
    public static final String CATEGOR_LOSS = "1"; //01-定损 10-核损

    public static final String INFOID = "infoId";

    public static final String BANNER_TYPE = "pe_app_index_slidebar1"; //Banner接口统计
    public static final String BANNER_TYPE_NORMAL = "normal";
    public static final String BANNER_TYPE_APP = "app";
    public static final String BANNER_TYPE_HREF = "href";

    //是否可调取DMP系统
    public static final String CANUSEDMP = "canUseDMP";

    public static final String ISSUPPORTQRCODE = "isSupportQrCode";
    public static final String SUPPORT_INSPECTION = "supportInspection";


    //传输类型
    public static final String transactionCode = "transactionCode";
    public static final String DAMAGEPERSON = "damagePerson";
    /**
     * The stored key text "newAccessToken" differs from the field name, so searching by the field
     * name alone will not find the stored entry.
     */
    public static final String ACCESSTOKEN = "newAccessToken";
    public static final String Authorization = "Authorization";
    public static final String ACTIVITY_TYPE = "01";
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";

    /**
     * ALIAS and ALIAS_CODE hold the same strings as USERID and USERCODE. Any store used through
     * both names therefore reads and writes a single entry.
     */
    public static final String ALIAS = "userId";
    public static final String ALIAS_CODE = "userCode";
    public static final String DEVICEID = "deviceId";
    public static final String USERCREDIT = "userCredit";
    public static final String REQUESTTYPE = "requestType";

    public static final String PAGECOUNT = "pageCount";   //回收 总共页数
    public static final String PAGENO = "pageNo";
    public static final String PENDINGDMPCOUNTS = "pendingDMPCounts";  //msg展示数量

    public static final String PAYTYPE_ONLINE = "1";
    public static final String PAYTYPE_BANK = "2";      //银行卡
    public static final String PAYTYPE_INSURANCE_DIRECT = "3"; //保险直付
    /**
     * PAYTYPE_ZHANGQIZHIFU "4" has no PAY_ counterpart, and the PAY_ group adds "6" and "10". The
     * values the two groups share mean the same thing in both, for example "5" for account-period
     * direct pay.
     */
    public static final String PAYTYPE_ZHANGQIZHIFU = "4";     //账期直付
    public static final String PAYTYPE_DIRECT_ACCOUNT_PERIOD = "5"; // 账期直付
    //收款方式 1 在线支付  2,银行卡  3直赔  4.账期支付  5账期直赔 8 免费领  9 线下付
    public static final String PAY_ONLINE = "1";
    public static final String PAY_BANK = "2";      //银行卡
    public static final String PAY_INSURANCE_DIRECT = "3"; //保险直付
    public static final String PAY_DIRECT_ACCOUNT_PERIOD = "5"; // 账期直赔
    public static final String PAY_CUOHE = "6";
    /**
     * This code has two characters, so it must be compared as a whole string and not by its first
     * character, which would match "1".
     */
    public static final String PAY_WEIXIN = "10"; //微信

    //线下配件
    public static final String SUPPLIER_FLAG = "4";
    public static final String UN_PROTECT = "3";
    public static final String LOCAL = "1";

    //1 表示已经开启或者启动 0 关闭状态   新的开关换成新的 进行判断
    public static final String CHECKPASSWORDRULE = "checkPasswordRule"; //密码加密
    /**
     * The note above says these switches hold "1" when on and "0" when off. The fields themselves
     * are only key names.
     */
    public static final String CURRENTDAYSIGNIN = "currentdaySignIn";

    public static final String ICONURL = "iconUrl";

    /**
     * "4" is also the value of SUPPLIER_FLAG and PAYTYPE_ZHANGQIZHIFU, so its meaning depends on
     * which field it is compared against.
     */
    public static final String BANGBAITIAO = "4";

    //理赔指引分类
    public static final String CATEGORYTYPE = "category";

    /**
     * This is the only enum here; every other kind of code is a string. Reordering the enum
     * constants changes their ordinal() values.
     */
    public enum LossType {
        CLAIM, NOCLAIM
    }

    /**
     * Car type codes are "0" and "1" as strings, not integers.
     */
    public static final String CARTYPE_PASSENGERCAR ="0";  //客车
    public static final String CARTYPE_SHOPCAR ="1";  //货车

    public static final String CARNO ="carNo";
}
