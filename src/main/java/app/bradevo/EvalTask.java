/*
 * Plain data holder pairing a title and code with a FieldBundle of further attributes, each
 * reached through a getter and setter.
 */
package app.bradevo;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 案件信息DTO
 *
 * @Description 案件信息DTO
 */
public class EvalTask extends BaseDTO {

	/**
	 * Held by reference: setBundle stores the caller's object, so later edits through either
	 * reference are seen by both.
	 */
	private FieldBundle bundle;
	private String title;
	private String code;

	public EvalTask() {
	}

	public FieldBundle getBundle() {
		return bundle;
	}

	public void setBundle(FieldBundle bundle) {
		this.bundle = bundle;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
