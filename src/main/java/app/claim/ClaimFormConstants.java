/*
 * Defines the claim form's shared constants: report-type and policy codes, level and choice
 * digits, Chinese severity and part labels, vehicle-part names paired with 32-character hex IDs,
 * and the string keys used to read and write named values. Nearly every member is a static final
 * String. The only shared state is the three static code maps, which are filled once when the
 * class is initialised. Static initialisers run in textual order, so each map is already built
 * before any code outside the class can read it.
 */
package app.claim;

import java.util.HashMap;
import java.util.Map;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance holds no
 * state of its own, because every member is static.
 */
public class ClaimFormConstants {

	/**
	 * These fields are compile-time constants, because each is static final with a literal
	 * initialiser. The compiler copies their values into every class that uses them. After
	 * changing a value here, recompile those classes too, or they keep the old text.
	 */
	public final static String reportTypeR03 = "R03";
	public final static String reportTypeR04 = "R04";
	public final static String reportTypeR05 = "R05";
	public final static String reportTypeR02 = "R02";
	public final static String reportTypeR01 = "R01";
	public final static String reportTypeR06 = "R06";
	public final static String reportTypeR07 = "R07";

	public final static String policyCodeP00 = "P00";
	public final static String policyCodeA20 = "A20";

	/**
	 * Many fields in this class hold the same short digit, for example levelOneH, valueOneU,
	 * valueOneBB and choiceOneCa are all "1". equals treats them as the same value. Identical
	 * literals are also interned, so even == cannot tell which constant produced a value.
	 */
	public final static String levelOneH = "1";
	public final static String levelTwoI = "2";
	public final static String levelThreeJ = "3";

	/**
	 * These severity labels are non-ASCII literals. The compiler must read the source in the
	 * encoding it was saved in, or the stored strings come out different and comparisons against
	 * incoming text fail.
	 */
	public final static String severityLightK = "轻微";
	public final static String severityNormalL = "一般";
	public final static String severityHeavyM = "严重";

	/**
	 * Part constants come in pairs: a lower-camel part name and an ID of 32 hex characters. Change
	 * both members of a pair together so the name and ID still match.
	 */
	public final static String partIdN = "402880ba0aac26af010aac27b1b70001";
	public final static String levelFiveO = "5";
	public final static String partFront = "front";
	public final static String partFrontId = "402880ba0aac26af010aac27e0a90002";
	public final static String levelSevenR = "7";
	public final static String partFrontLeft = "frontLeft";
	public final static String partFrontLeftId = "402880ba0aac26af010aac2950240003";
	public final static String valueOneU = "1";
	public final static String partFrontRight = "frontRight";
	public final static String partFrontRightId = "402880ba0aac26af010aac2977600004";
	public final static String levelEightX = "8";
	public final static String partMidLeft = "midLeft";
	public final static String partMidLeftId = "402880ba0aac26af010aac29b3e50005";

	/**
	 * Keys are plain strings used for map-style lookups. Those lookups are case-sensitive, so
	 * "REMEMBER_USERINFO" and "remember_userinfo" are different keys.
	 */
	public final static String rememberUserInfoKey = "REMEMBER_USERINFO";

	/**
	 * gradeC1 to gradeC5, keyK1 to keyK3 and keyH1 to keyH5 are a letter plus a sequence digit.
	 * letterA to letterG are single capitals.
	 */
	public final static String gradeC1 = "C1";
	public final static String gradeC2 = "C2";
	public final static String gradeC3 = "C3";
	public final static String gradeC4 = "C4";
	public final static String gradeC5 = "C5";
	public final static String keyK1 = "K1";
	public final static String keyK2 = "K2";
	public final static String keyK3 = "K3";
	public final static String keyH1 = "H1";
	public final static String keyH2 = "H2";
	public final static String keyH3 = "H3";
	public final static String keyH4 = "H4";
	public final static String keyH5 = "H5";
	public final static String letterA = "A";
	public final static String letterB = "B";
	public final static String letterC = "C";
	public final static String letterD = "D";
	public final static String letterE = "E";
	public final static String letterF = "F";
	public final static String letterG = "G";

	/**
	 * Unlike most keys in this class, these first three are mixed case ("ReportNo", "FlowId",
	 * "EvalId"). Callers must spell them exactly.
	 */
	public final static String reportNoKey = "ReportNo";
	public final static String flowIdKey = "FlowId";
	public final static String evalIdKey = "EvalId";
	public final static String lossNoKey = "LOSS_NO";
	public final static String comCodeKey = "COM_CODE";
	public final static String comCodeNameKey = "COM_CODE_NAME";

	public final static String valueTwoAa = "2";
	public final static String partMidRight = "midRight";
	public final static String partMidRightId = "402880ba0aac26af010aac29e9e10006";
	public final static String levelTenAd = "10";
	public final static String partBackLeft = "backLeft";
	public final static String partBackLeftId = "402880ba0aac26af010aac2a0e9c0007";
	public final static String levelFourAg = "4";
	public final static String partBackRight = "backRight";
	public final static String partBackRightId = "402880ba0aac26af010aac2a3abc0008";
	public final static String levelSixAj = "6";
	public final static String partBack = "back";
	public final static String partBackId = "402880ba0aac26af010aac2a3abc0009";
	public final static String valueThreeAm = "3";
	public final static String partTop = "top";
	public final static String partTopId = "402880ba0aac26af010aac2a3abc0010";
	public final static String levelNineAp = "9";
	public final static String partBottom = "bottom";
	public final static String partBottomId = "402880ba0aac26af010aac2a8eaf0009";
	/**
	 * gradeA, gradeB and gradeC hold the same text as letterA, letterB and letterC, so values
	 * built from either set compare equal.
	 */
	public final static String gradeA = "A";
	public final static String weightLight = "light";
	public final static String weightLightId = "402880ba0aac26af010aac2ab7c2000a";
	public final static String gradeB = "B";
	public final static String weightMedium = "medium";
	public final static String weightMediumId = "402880ba0aac26af010aac2ae2b6000b";
	public final static String gradeC = "C";
	/**
	 * weightHeavy is a weight name with no ID field after it, unlike weightLight and weightMedium.
	 */
	public final static String weightHeavy = "heavy";
	public final static String loginNameKey = "LOGIN_NAME";
	public final static String valueSixBa = "6";
	public final static String valueOneBB = "1";
	public final static String valueTwoBC = "2";
	public final static String valueOneBD = "1";
	public final static String valueTwoBE = "2";
	/**
	 * Every option group reuses two-digit codes starting at "01". optionGroupAa01,
	 * optionGroupAb01, optionGroupAc01 and optionGroupAd01 are all equal, so the code alone does
	 * not tell which group it came from.
	 */
	public final static String optionGroupAa01 = "01";
	public final static String optionGroupAa02 = "02";
	public final static String optionGroupAa03 = "03";
	public final static String optionGroupAa04 = "04";
	public final static String optionGroupAa05 = "05";
	public final static String optionGroupAa06 = "06";
	public final static String optionGroupAa07 = "07";
	public final static String optionGroupAb01 = "01";
	public final static String optionGroupAb02 = "02";
	public final static String optionGroupAb03 = "03";
	public final static String optionGroupAb04 = "04";
	public final static String optionGroupAc01 = "01";
	public final static String optionGroupAc02 = "02";
	public final static String optionGroupAc04 = "04";
	public final static String optionGroupAc05 = "05";
	public final static String optionGroupAc06 = "06";
	public final static String optionGroupAd01 = "01";
	public final static String optionGroupAd02 = "02";
	public final static String optionGroupAd03 = "03";
	public final static String optionGroupAd04 = "04";

	public final static String jumpFlagKey = "JUMP_FLAG";
	public final static String brandCodeKey = "BRAND_CODE";
	public final static String modelIdKey = "MODEL_ID";
	public final static String valueOneBc = "1";
	public final static String valueTwoBd = "2";
	/**
	 * vinModeKey mixes cases ("Vin_Mode"), while its neighbours are upper snake case.
	 */
	public final static String vinModeKey = "Vin_Mode";
	public final static String carTypeCodeKey = "CAR_TYPE_CODE";
	public final static String handlerCodeKey = "HANDLER_CODE";
	public final static String insCodeKey = "INS_CODE";
	public final static String priceSchemeNameKey = "PRICE_SCHEME_NAME";
	public final static String isRebackFlagKey = "IS_REBACK_FLAG";
	public final static String lossTypeKey = "LOSS_TYPE";
	public final static String queryJsonKey = "QUERY_JSON";
	public final static String vehicleQueryBySurveyKey = "VEHICLE_QUERY_BY_SURVEY";
	public final static String searchTypeFactoryKey = "SEARCH_TYPE_FACTORY";
	public final static String repairFactoryIdKey = "REPAIR_FACTORY_ID";
	public final static String queryFlagKey = "QUERY_FLAG";
	public final static String enableFlagKey = "ENABLE_FLAG";
	/**
	 * These keys begin with an underscore. riskReportRiskAltKey holds exactly the same text as
	 * riskReportRiskKey, so either one reaches the same map entry.
	 */
	public final static String riskReportRiskKey = "_RISK_REPORT_RISK";
	public final static String riskReportTypeKey = "_RISK_REPORT_TYPE";
	public final static String riskTipRiskKey = "_RISK_TIP_RISK";
	public final static String riskReportRiskAltKey = "_RISK_REPORT_RISK";

	public final static String valueOneBv = "1";
	public final static String valueTwoBw = "2";
	public final static String valueThreeBx = "3";
	public final static String valueFourBy = "4";
	public final static String valueFiveBz = "5";
	public final static String loginPwdKey = "LOGIN_PWD";
	/**
	 * The seven-digit codes keep their leading zeros only because they are strings. Parsing
	 * "0090002" to an int gives 90002, which no longer equals the constant when turned back into
	 * text.
	 */
	public final static String codeCA0090002 = "0090002";
	public final static String codeCB0090003 = "0090003";
	public final static String codeCC0090004 = "0090004";
	public final static String codeCD0090005 = "0090005";
	public final static String codeCE0090006 = "0090006";
	public final static String codeCF0090009 = "0090009";
	public final static String codeCG0090011 = "0090011";
	public final static String codeCH0090012 = "0090012";
	public final static String choiceOneCI = "1";
	public final static String choiceTwoCJ = "2";
	public final static String choiceThreeCK = "3";
	public final static String choiceFourCL = "4";
	public final static String codeD015 = "D015";
	public final static String codeD016 = "D016";
	public final static String codeD014 = "D014";
	public final static String codeD013 = "D013";
	public final static String remainsCompanyKey = "REMAINS_COMPANY";
	/**
	 * allLossPartCodeKey and allLossPartName sit next to each other; the name is a non-ASCII
	 * label.
	 */
	public final static String allLossPartCodeKey = "ALLLOSSPARTCODE";
	public final static String allLossPartName = "全损配件";
	public final static String choiceOneCT = "1";
	public final static String choiceTwoCU = "2";
	public final static String choiceThreeCV = "3";
	public final static String accidentCauseTypeKey = "ACCIDENT_CAUSE_TYPE";
	public final static String accidentDutyCodeKey = "ACCIDENT_DUTY_CODE";
	public final static String manageTypeCodeKey = "MANAGE_TYPE_CODE";
	public final static String sameMainRiskName = "同主险";
	public final static String choiceOneCa = "1";
	public final static String choiceTwoCb = "2";
	public final static String choiceThreeCc = "3";
	public final static String choiceFourCd = "4";
	/**
	 * The action names are lower case. A case-sensitive equals against "Submit" would not match
	 * submitAction.
	 */
	public final static String submitAction = "submit";
	public final static String saveAction = "save";
	public final static String backAction = "back";
	/**
	 * These keys use lower camel case, unlike the upper snake case keys above.
	 */
	public final static String insureTermKey = "insureTerm";
	public final static String isLawsuitKey = "isLawsuit";
	public final static String selfCompensationKey = "selfCompensation";
	public final static String plateTypeKey = "plateType";
	public final static String evalPersonIdKey = "evalPersonId";
	public final static String isFollowEvalKey = "isFollowEval";
	public final static String driverKey = "driver";
	public final static String driverIdKey = "driverId";
	public final static String driverTypeKey = "driverType";
	public final static String driversLicenseKey = "driversLicense";
	public final static String cicpKey = "CICP";
	/**
	 * choiceZeroCs, choiceZeroCw and choiceZeroL all hold "0". The one-letter and two-letter
	 * suffixes are the only difference between the choice fields with equal values.
	 */
	public final static String choiceZeroCs = "0";
	public final static String choiceOneCt = "1";
	public final static String choiceOneCu = "1";
	public final static String choiceTwoCv = "2";
	public final static String choiceZeroCw = "0";
	public final static String choiceOneCx = "1";
	public final static String choiceTwoCy = "2";
	public final static String codeCz0090001 = "0090001";
	public final static String loginUserIdKey = "LOGIN_USER_ID";
	public final static String bzKey = "BZ";
	public final static String choiceOneDb = "1";
	public final static String choiceTwoDc = "2";

	/**
	 * The field starts as null, and the static block right below replaces it. Because static
	 * initialisers run in textual order, no outside reader sees null. get returns "2" for the two
	 * codes put here and null for any other code, including a lowercase spelling of a listed one.
	 */
	public static Map<String, String> companyCodeMap = null;

	static {
		companyCodeMap = new HashMap<String, String>();
		companyCodeMap.put("AMIC", "2");
		companyCodeMap.put("HAIC", "2");
	}

	/**
	 * This map holds the same two entries as companyCodeMap plus one more code. A lookup of "RSBX"
	 * gives "2" here but null in companyCodeMap.
	 */
	public static Map<String, String> companyCodeMapExt = null;

	static {
		companyCodeMapExt = new HashMap<String, String>();
		companyCodeMapExt.put("AMIC", "2");
		companyCodeMapExt.put("HAIC", "2");
		companyCodeMapExt.put("RSBX", "2");
	}
	
	public final static String choiceOneDf = "1";
	public final static String choiceTwoDg = "2";

	/**
	 * None of this map's five keys appear in the other two maps. Every value stored in all three
	 * maps is "2", so a caller can only tell codes apart by whether the lookup returns null.
	 */
	public static Map<String, String> companyCodeMapLocal = null;

	static {
		companyCodeMapLocal = new HashMap<String, String>();
		companyCodeMapLocal.put("AICS", "2");
		companyCodeMapLocal.put("HGIC", "2");
		companyCodeMapLocal.put("YGBX", "2");
		companyCodeMapLocal.put("ABIC", "2");
		companyCodeMapLocal.put("YAIC", "2");
	}
	
	/**
	 * codeDi52000000 is an eight-digit code kept as a string, like the seven-digit codes above.
	 */
	public final static String codeDi52000000 = "52000000";
	public final static String handlerNameKey = "HANDLER_NAME";
	public final static String loginSavePwdKey = "LOGIN_SAVE_PWD";
	public final static String userTypeKey = "USER_TYPE";
	public final static String choiceOneH = "1";
	public final static String choiceTwoI = "2";
	public final static String requestSourceCodeKey = "REQUEST_SOURCE_CODE";
	public final static String requestSourceNameKey = "REQUEST_SOURCE_NAME";
	public final static String choiceZeroL = "0";
	public final static String choiceOneM = "1";
	public final static String choiceTwoN = "2";
	public final static String choiceTwoO = "2";
	/**
	 * codeP001 keeps its leading zeros as a string; Integer.parseInt would turn it into 1.
	 */
	public final static String codeP001 = "001";
	/**
	 * sortAscKey and sortDescKey are the upper-case words "ASC" and "DESC".
	 */
	public final static String sortAscKey = "ASC";
	public final static String sortDescKey = "DESC";
	public final static String userIdKey = "USER_ID";
	public final static String userNameKey = "USER_NAME";
	public final static String userCardNoKey = "USER_CARD_NO";
	

	/**
	 * These two keys are lower snake case. factoryPrefixKey ends in an underscore, and that
	 * underscore is part of the stored value.
	 */
	public final static String repairFactorySizeKey = "repair_factory_size";
	public final static String factoryPrefixKey = "factory_";
	
	/**
	 * defaultCount is the only int constant here. Like the strings, it is inlined into callers at
	 * compile time, so changing it means recompiling everything that reads it.
	 */
	public final static int defaultCount = 2;
}
