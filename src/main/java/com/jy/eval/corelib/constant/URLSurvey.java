/*
 * Holds the server addresses the mobile client calls, as string constants with no behavior. Most
 * are absolute addresses built from one fixed host, MOBILE_SURVEY_NAME as the first path segment
 * and an endpoint path; a few are bare paths beginning with a slash that a caller must join to a
 * base address itself, and a few point at other hosts. Every value is a compile-time constant, so
 * classes that read them get the text inlined and must be recompiled after an edit here.
 */
package com.jy.eval.corelib.constant;

public class URLSurvey {
	/**
	 * Not used in building any address below.
	 */
	public static final String APP_ENVIRONMENTAL = "001";
	/**
	 * Inserted as the first path segment of the addresses on the main host, so renaming it moves
	 * all of them at once; the two feedback addresses and the self upgrade check do not include
	 * it.
	 */
	public static final String MOBILE_SURVEY_NAME = "ClaimCloudProd-app";

	/**
	 * The other constants repeat the host literal instead of concatenating URL_BASE, so a host
	 * change has to be made in each declaration, not only here.
	 */
	public static final String URL_BASE = "https://mp.claims.example/" + MOBILE_SURVEY_NAME;

	public static final String URL_LOGIN = "https://mp.claims.example/" + MOBILE_SURVEY_NAME + "/MobileUser/login";

	public static final String URL_LOGIN_OUT = "https://mp.claims.example/" + MOBILE_SURVEY_NAME + "/MobileUser/logout";

	public static final String URL_UPLOAD_TRACK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileUser/uploadTrack";

	/**
	 * Ends with a slash, so callers append a further path segment; the MANAGE_PLATFORM variant
	 * differs only in the MobileAppVersion controller segment.
	 */
	public static final String URL_VERSION_UPDATE_SYSTEM = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/apkVersion/isOrNotLaod/";

	public static final String URL_VERSION_UPDATE_SYSTEM_MANAGE_PLATFORM = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileAppVersion/isOrNotLaod/";

	/**
	 * Uses its own host and does not include MOBILE_SURVEY_NAME.
	 */
	public static final String URL_VERSION_UPDATE_SYSTEM_SELF = "https://upgrade.example/app-upgrade/downloadFile/checkUpiosVersion.do";

	/**
	 * A format pattern: pass companyCode then fileName to String.format in that order, because the
	 * two %s placeholders are filled by position; e.g. A and b.apk give
	 * ...?companyCode=A&fileName=b.apk. String.format inserts the values as given, with no URL
	 * encoding.
	 */
	public static final String URL_DOWN_LOAD = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/apkVersion/downLoad?companyCode=%s&fileName=%s";

	public static final String URL_DOWN_LOAD_MANAGE_PLATFORM = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileAppVersion/downLoad?companyCode=%s&fileName=%s";

	public static final String URL_QUERY_TASK_LIST = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/listQueryTask";

	public static final String URL_QUERY_TASK_DETAIL = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/detailQuery";

	public static final String URL_IMAGE_SCAN_UPLOADED_PHOTO = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileImage/getImageList";

	/**
	 * Holds the same text as URL_SUBMIT_TO_LP_BY_ALL_TASK; they are separate constants, so editing
	 * one leaves the other unchanged.
	 */
	public static final String URL_SUBMIT_TO_LP_BY_SURVEY = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileSurvey/submit";

	public static final String URL_SUBMIT_TO_LP_BY_ALL_TASK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileSurvey/submit";

	public static final String URL_ADJUST_TO_LP_BY_ALL_TASK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileSurvey/adjust";

	/**
	 * A path only, with no scheme or host; the caller supplies the base address it is resolved
	 * against.
	 */
	public static final String URL_SUBMIT_TO_LP_BY_EVAL = "/eval/carSubmit";

	public static final String URL_CANCEL_TASK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/applyCancellation";

	public static final String EVAL_CLAIM_RECORD_FPIC = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/claimRecord";
	public static final String EVAL_SELF_APPR_FPIC = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileEval/automaticNuclearLoss";

	public static final String URL_CANCEL_DISPATCH = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/cancelDispatch";

	public static final String URL_LOAD_ALL_TASK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/taskDispatch";

	public static final String URL_LOAD_ALL_TASK_BY_PAGE = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/taskDispatchPage";

	public static final String URL_SYNC_TASK_STATUS = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/taskStatus";

	public static final String URL_SYNC_TASK_LIST_STATUS_BATCH = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/taskListStatus";

	public static final String URL_CHANGE_CLAIM_CHANNEL = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/changeClaimChanne";

	public static final String URL_TASK_GIVE_UP = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileBusiness/giveUpTask";

	public static final String ARRIVE_SCENE = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileQueryBill/arriveScene";

	public static final String URL_BANK_AREA = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileQueryBill/arriveScene";

	public static final String URL_REASSIGNMENT_TASK_FPIC = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTask/taskReassignment";

	/**
	 * Like the other slash-leading paths here, it carries no host and is not prefixed with
	 * MOBILE_SURVEY_NAME.
	 */
	public static final String URL_URL_UPLOAD_PHOTO = "/survey/taskSubmit";

	public static final String URL_URL_GET_FILELEN = "/picture/getFileLen";

	public static final String URL_GET_DICT_INFO_LIST = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileSystem/dictSync";

	public static final String URL_AREA = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileSystem/queryArea";

	public static final String MESSAGE_QUERY = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileBusiness/messageQuery";

	public static final String MESSAGE_SUBMIT = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileBusiness/messageSubmit";

	public static final String IMG_CACHE_CLEAR = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileBusiness/imgCacheClear";

	public static final String SIGNATURE_SEARCH = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileBusiness/signatureSearch";

	public static final String URL_SING_IN_AT_WORK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileUser/sign";

	public static final String URL_RISK_WARNING_CLAIM = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileBusiness/riskWarning";

	public static final String URL_GET_RISK_DETAIL = "/risk/getRiskDetailed";

	/**
	 * Ends with the query key, so the caller appends the evaluation id directly; e.g. appending 42
	 * yields /risk/getRisk?evalId=42.
	 */
	public static final String URL_GET_RISK = "/risk/getRisk?evalId=";

	/**
	 * Relative form that takes reportCode by appending; URL_GET_SELF_RISK_SURVEY below names the
	 * same path as an absolute address without the query key.
	 */
	public static final String URL_GET_SURVEY_SELF_RISK = "/risk/getSelfRiskSurvey?reportCode=";

    public static final String GET_SELF_RISK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/risk/getSelfRisk";


	/**
	 * Absolute counterpart of the relative URL_GET_RISK_DETAIL path.
	 */
	public static final String GET_RISK_DETAIL = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/risk/getRiskDetailed";

	public static final String GET_TRAFFIC_CHECK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTrafficVehicle/check";

	public static final String GET_TRAFFIC_CHECK_CONFIRM = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileTrafficVehicle/confirm";

	public static final String URL_GET_SELF_RISK_SURVEY = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/risk/getSelfRiskSurvey";

	public static final String URL_MESSAGE_SELF_HELP = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileMessage/sendMessage";

	/**
	 * Trailing slash: the caller appends a further segment before use.
	 */
	public static final String URL_GET_SURVEY_CAR_FROM_MOBILE = "/Vehicle/getSurveyCar/";

	public static final String URL_HUGE_SECOND_TYPE = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileBusiness/hugeSecondaryCode";

	public static final String URL_GET_TASK_STATUS = "/mobile/gettaskstatus/";

	public static final String MEMO_ADD_LIST = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileMemo/addMemo";

	public static final String MEMO_RESULT_LIST = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileMemo/memoList";

	public static final String MEMO_DEL_LIST = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileMemo/delMemo";

	public static final String MEMO_EDIT_LIST = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileMemo/editMemo";

	/**
	 * Like the other absolute addresses ending in a slash, this one expects a path segment
	 * appended by the caller.
	 */
	public static final String URL_AUDITOR_PERSON = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/comms/getMobileAuditorPerson/";

	public static final String EVAL_HISTORICAL_OPINION = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/mobile/getRecordHistory/";

	public static final String URL_IMAGE_UPLOAD_ONE_BY_ONE = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileImage/upload";

	public static final String URL_REQUEST_SURVEY_RISK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileSurvey/getSurveyRiskList/";

	public static final String URL_REQUEST_CARGO_BELONG_LIST = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileEval/getBelongCarList/";

	public static final String URL_REQUEST_CARGO = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileEval/getEvalCargoInfo";

	public static final String URL_SUBMIT_CARGO = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileEval/saveEvalCargoInfo";

	public static final String URL_SUBMIT_CARGO_CONFIRM = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileEval/submitNextOpt";

	public static final String URL_SUBMIT_INJURY = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileEval/injurySubmit";

    public static final String URL_REASSIGNMENT_TASK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/comms/saveMobileTransferInfo/";

	public static final String URL_SUBMIT_TO_LP_BY_SURVEY_FOR_DISPACH = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileSurvey/dispatch";

	/**
	 * Points at a different host and scheme from the rest and omits MOBILE_SURVEY_NAME;
	 * URL_QUERY_FEED_BACK_LIST shares that host.
	 */
	public static final String URL_CREATE_FEED_BACK_PROBLEM = "http://192.168.120.172:8080/"
			+ "receiveTaskUrlIns/receiveTaskUrlJson";

	public static final String URL_QUERY_FEED_BACK_LIST = "http://192.168.120.172:8080/" + "queryTaskUrlIns/queryTaskUrlJson";

	public static final String URL_PUSH_REPAIR = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileThirdRepairPush/push";

	public static final String URL_PUSH_LIST_REPAIR = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileThirdRepairPush/pushSmsList";

	public static final String URL_SEARCH_BANK = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/dictOther/serachBank";

	/**
	 * Ends with a slash, unlike URL_UPLOAD_TRACK on the same controller, so callers that join a
	 * segment depend on this form.
	 */
	public static final String URL_UPLOAD_TRACK_BY_LIST = "https://mp.claims.example/" + MOBILE_SURVEY_NAME
			+ "/MobileUser/uploadTrackByList/";
}
