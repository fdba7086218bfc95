/*
 * Single launch call; SdkProvider.getStarter returns ChatSdk.getInstance() as its implementation.
 */
package chat.ui;

import android.content.Context;

public interface ChatStarter {

    public abstract int launch(Context context, String appKey, String accountId, String orderId, String status, String detail);
}
