/*
 * Splits a four-character label into two lines of two characters; other lengths pass through
 * unchanged, and an empty or null label gives null.
 */
package app.claim;

import android.text.TextUtils;

public class LabelWrapper {

	public static String wrapLabel(String label){
		if(TextUtils.isEmpty(label)) return null;
		switch (label.length()) {
		case 4:{ label = label.substring(0, 2)+"\n"+label.substring(2, 4);break;}
		default:
			break;
		}
		return label;
	}
}
