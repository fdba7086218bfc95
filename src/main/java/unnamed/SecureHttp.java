/*
 * Sends HTTP requests through the shared OkHttpClient from HttpClientHolder, either queued with an
 * ApiCallback or blocking, and AES-encrypts the JSON body when it carries a non-empty BusinessID.
 * The text "BusinessID:timestamp" is hashed into a 16-byte AES-CBC key that also serves as IV; the
 * same timestamp is sent in a Timestamp header when request headers exist, and is reused to
 * decrypt any reply flagged with an Encrypt-Type header. Both request paths check connectivity
 * first and report failures with ErrorCodes messages; downloadStream fetches raw bytes without
 * encryption.
 */
package unnamed;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.callback2.ApiCallback;
import app.request2.ApiRequest;
import app.util3.Base64Util;
import app.util3.HexUtil;
import id.AppContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持AES加解密的HTTP工具类
 */

public class SecureHttp {
    /**
     * Private and never reassigned in this class, so encryption depends only on whether the body
     * carries a BusinessID.
     */
    private static boolean encryptEnabled = true;
    /**
     * Reports through the callback: onSuccess with the body text, decrypted if flagged, or onError
     * whose message is an ErrorCodes value.
     */
    public static void requestAsync(String address, final ApiRequest params, final ApiCallback callback) {
        if(!isNetworkAvailable()){
            callback.onError(new NetworkErrorException(ErrorCodes.NETWORK_UNAVAILABLE));
            return;
        }
        // getUrl() carries the JSON request body, which is both posted and searched for
        // BusinessID.
        final String businessID = parseBusinessId(params.getUrl());
        // One timestamp serves the Timestamp header, the request key and the reply key, so both
        // directions use matching key material.
        final long timestamp = System.currentTimeMillis();
        OkHttpClient client = HttpClientHolder.getInstance().getClient();
        Request.Builder builder = new Request.Builder().url(address);
        if (params == null) {
            builder = builder.get();
        } else {
            Map<String,String> header = params.getParams();
            if (header != null && !header.isEmpty()){
                Iterator<Map.Entry<String, String>> it = header.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    builder = builder.addHeader(entry.getKey(), entry.getValue());
                }
                // These headers are added only when the parameter map is non-empty, while the body
                // below is encrypted whenever a BusinessID exists.
                if (encryptEnabled && businessID != null) {
                    builder.addHeader("Encrypt-Type", "aes").addHeader("Timestamp", timestamp + "");
                }
            }
            // A GET sends no body, but BusinessID and timestamp are still kept for decrypting a
            // flagged reply.
            if (params.getMethod() == ApiRequest.HttpMethod.GET) {
                builder = builder.get();
            } else {
                String content = params.getUrl();
                if (encryptEnabled && businessID != null) {
                    try {
                        // Example: BusinessID "B1" and timestamp 42 give the key source "B1:42";
                        // encrypt turns it into the AES key.
                        content = encrypt(content, (businessID + ":" + timestamp).getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                MediaType contentType = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(contentType, content);
                builder = builder.post(body);
            }
        }
        Request request = builder.build();
        client.newCall(request).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Timeouts and refused connections keep their exception types with TIMEOUT
                        // or CONNECT_FAILED as message; every other I/O failure becomes a plain
                        // Exception carrying NETWORK_UNAVAILABLE.
                        if (e instanceof SocketTimeoutException)
                            callback.onError(new SocketTimeoutException(ErrorCodes.TIMEOUT));
                        else if (e instanceof ConnectException)
                            callback.onError(new ConnectException(ErrorCodes.CONNECT_FAILED));
                        else
                            callback.onError(new Exception(ErrorCodes.NETWORK_UNAVAILABLE));
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        try {
                            String encryptResponse = response.body().string();
                            String encryptResponseBody = encryptResponse;
                            // Decryption is chosen by the reply's Encrypt-Type header, not by
                            // whether this request was encrypted.
                            if (!TextUtils.isEmpty(response.header("Encrypt-Type"))) {//响应需要解密
                                encryptResponseBody = decrypt(encryptResponse,(businessID + ":" + timestamp).getBytes("UTF-8"));
                            }
                            callback.onSuccess(encryptResponseBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Blocking counterpart of requestAsync with the same header, encryption and decryption steps;
     * it must run off the Android main thread and signals offline state with NetworkErrorException
     * and transport failures with IOException.
     */
    public static String requestSync(String address, final ApiRequest params) throws NetworkErrorException, IOException {
        if(!isNetworkAvailable()){
            throw new NetworkErrorException(ErrorCodes.NETWORK_UNAVAILABLE);
        }
        final String businessID = parseBusinessId(params.getUrl());
        final long timestamp = System.currentTimeMillis();
        OkHttpClient client = HttpClientHolder.getInstance().getClient();
        Request.Builder builder = new Request.Builder().url(address);
        if (params == null) {
            builder = builder.get();
        } else {
            Map<String,String> header = params.getParams();
            if (header != null && !header.isEmpty()){
                Iterator<Map.Entry<String, String>> it = header.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    builder = builder.addHeader(entry.getKey(), entry.getValue());
                }
                if (encryptEnabled && businessID != null) {
                    builder.addHeader("Encrypt-Type", "aes").addHeader("Timestamp", timestamp + "");
                }
            }

            if (params.getMethod() == ApiRequest.HttpMethod.GET) {
                builder = builder.get();
            } else {
                String content = params.getUrl();
                if (encryptEnabled && businessID != null) {
                    // Here the encoding exception is not caught but propagates as an IOException.
                    content = encrypt(content, (businessID + ":" + timestamp).getBytes("UTF-8"));
                }
                MediaType contentType = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(contentType, content);
                builder = builder.post(body);
            }

        }
        Request request = builder.build();
        Response oResponse = client.newCall(request).execute();
        // string() reads the whole body into memory and closes it, releasing the connection.
        String encryptResponse = oResponse.body().string();
        String encryptResponseBody = encryptResponse;
        if (!TextUtils.isEmpty(oResponse.header("Encrypt-Type"))) {//响应需要解密
            encryptResponseBody = decrypt(encryptResponse,(businessID + ":" + timestamp).getBytes("UTF-8"));
        }
        return encryptResponseBody;
    }

    /**
     * Example: {"BusinessID":"B1"} gives "B1", while {}, {"BusinessID":""} and non-JSON text all
     * give null.
     */
    private static String parseBusinessId(String body){
        String id = null;
        try {
            JSONObject objBody = new JSONObject(body);
            id = objBody.optString("BusinessID");
            if (TextUtils.isEmpty(id))
                id = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    private static boolean isNetworkAvailable(){
        try{
            Context context = AppContext.getContext();
            // Without an application context the check cannot be made, so requests are let
            // through.
            if (context == null)
                return true;
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 直接返回响应输入流，连接没有关闭，需要手动关闭
     */
    public static InputStream downloadStream(String address) throws IOException, NetworkErrorException {
        // The body stream is returned for any HTTP status, error responses included.
        if(!isNetworkAvailable()){
            throw new NetworkErrorException(ErrorCodes.NETWORK_UNAVAILABLE);
        }
        OkHttpClient client = HttpClientHolder.getInstance().getClient();
        Request request = new Request.Builder().url(address).get().build();
        Response oResponse = client.newCall(request).execute();
        return oResponse.body().byteStream();
    }

    private static final String AES_ALGORITHM = "AES";
    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * Encrypts with AES in CBC mode and returns Base64 text, or an empty string if any step fails,
     * which then becomes an empty POST body.
     */
    private static String encrypt(String content, byte[] keyBitSrc) {
        byte[] iv = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The digest is rendered as text by HexUtil and lowercased; characters 8 to 23 give 16
            // characters whose bytes, for hex digits, form a 16-byte AES-128 key.
            iv = md.digest(keyBitSrc);
            iv = HexUtil.bytesToHex(iv).toLowerCase().substring(8, 24).getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // The same 16 bytes act as key and IV, so encrypt and decrypt agree whenever both
            // derive them from the same key source.
            SecretKeySpec skeySpec = new SecretKeySpec(iv, AES_ALGORITHM);
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            // getBytes() without a charset uses the platform default, which is UTF-8 on Android.
            byte[] cipherText = cipher.doFinal(content.getBytes());
            String encryptedString = Base64Util.encode(cipherText);
            return encryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reverses encrypt with the identical key and IV derivation; returns an empty string when one
     * of the caught cryptographic exceptions occurs.
     */
    private static String decrypt(String content, byte[] keyBitSrc) {
        String decryptedStr = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5bt = md.digest(keyBitSrc);
            byte[] iv = HexUtil.bytesToHex(md5bt).toLowerCase().substring(8, 24).getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec skeySpec = new SecretKeySpec(iv, AES_ALGORITHM);
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            byte[] content64 = Base64Util.decode(content);// 先用base64解码
            byte[] originalBytes = cipher.doFinal(content64);
            // The plaintext bytes are decoded with the platform default charset, mirroring
            // encrypt.
            decryptedStr = new String(originalBytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return decryptedStr;
    }
}
