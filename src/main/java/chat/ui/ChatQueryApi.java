/*
 * Declares a second chat interface, which SdkProvider.getDataApi hands out as
 * ChatSdk.getInstance(). It covers login and logout, account, device and token checks, status and
 * order checks, and info and list queries. Several members repeat ChatApi signatures exactly, so
 * one implementing method serves both.
 */
package chat.ui;

import chat.model.ChatParams;
import android.content.Context;

public interface ChatQueryApi {

    public abstract int setDebug(boolean enabled);

    public abstract int login(Context context, String appKey, String accountId);

    /**
     * Errors arrive only as a single int through IntCallback.onValue.
     */
    public abstract void setOnErrorListener(IntCallback callback);

    public abstract int getStatus();

    public abstract int logout();

    public abstract int getLevel();

    public abstract int checkAccountWithParams(Context context, String appKey, String account, ChatParams params);

    /**
     * Differs from ChatApi.startChat in its parameter list (no siteId or sessionId, plus a Class),
     * so the shared implementation carries both as overloads.
     */
    public abstract int startChat(Context context, String appKey, String account, ChatParams params, Class<?> cls);

    public abstract int checkDevice(Context context, String code1, String code2, String deviceName);

    public abstract int checkToken(String token, String nonce);

    public abstract int login(String msg, String receiver, int type);

    public abstract int sendMessageWithArgs(String msg, String receiver, int type, String extra, String... args);

    /**
     * Each of these families starts from account and orderId and adds strings in steps.
     * checkStatus adds status, checkStatusDetail adds detail, and checkOrder adds two more; the
     * queryInfo and queryList families go from two arguments to four and then six.
     */
    public abstract int checkStatus(String account, String orderId, String status);

    public abstract int checkStatusDetail(String account, String orderId, String status, String detail);

    public abstract int checkOrder(String account, String orderId, String status, String detail, String info1, String info2);

    public abstract int queryInfo(String account, String orderId);

    public abstract int queryInfoDetail(String account, String orderId, String status, String detail);

    public abstract int queryInfoFull(String account, String orderId, String status, String detail, String info1, String info2);

    /**
     * Returns nothing, unlike the query methods around it, which all return an int.
     */
    public abstract void clearInfo(String account);

    public abstract int queryList(String account, String orderId);

    public abstract int queryListDetail(String account, String orderId, String status, String detail);

    public abstract int queryListFull(String account, String orderId, String status, String detail, String info1, String info2);

    public abstract int queryCount(String account, String orderId);

    public abstract int getSize();
    public abstract int getFlag();
    public abstract int getIndex();
    public abstract String getName();
}
