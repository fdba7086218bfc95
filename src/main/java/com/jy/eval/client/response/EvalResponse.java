/*
 * Holder for the assessment result returned to the caller: credentials, a response code with its
 * error message, and one EvalLossInfo object with the loss details. Getters and setters pass
 * values straight through, and evalLossInfo holds the same reference that was set.
 */
package com.jy.eval.client.response;

import com.jy.eval.table.model.EvalLossInfo;

/**
 * 定损结果回传：以 Gson（UPPER_CAMEL_CASE）序列化后放在 CLAIMEVAL_DATA 中返回调用方
 */
public class EvalResponse {
	private String userCode;
	private String password;
	/**
	 * responseCode and errorMessage are set independently, and nothing here clears the message
	 * when the code changes.
	 */
	private String responseCode;	// 返回码
	private String errorMessage;	// 错误信息
	private EvalLossInfo evalLossInfo;	// 定损信息

	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public EvalLossInfo getEvalLossInfo() {
		return evalLossInfo;
	}
	public void setEvalLossInfo(EvalLossInfo evalLossInfo) {
		this.evalLossInfo = evalLossInfo;
	}
}
