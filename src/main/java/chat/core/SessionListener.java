/*
 * Makes session listeners BaseCallback types without adding any members.
 */
package chat.core;

import chat.model.BaseCallback;

public interface SessionListener extends BaseCallback {
	
}
