/*
 * Plus-menu function kinds; each constant starts with its flag true, and setValue changes it for
 * every user of that constant.
 */
package chat.ui;

public enum PlusFunction {

	DEFAULT_PICTRUE(true),
	DEFAULT_CAMERA(true),
	DEFAULT_EVALUATE(true),
	DEFAULT_VIDEO(true),
	SELFDEFINE(true);
	
	boolean value = true;
	
	private PlusFunction(boolean value){
		this.value = value;
	}
	
	public void setValue(boolean value){
		this.value = value;
	}
	
}
