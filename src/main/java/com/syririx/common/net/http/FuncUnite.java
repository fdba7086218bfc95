/*
 * Unwraps a BaseResponse into its data when it reports success, and otherwise throws, so a failed
 * response travels down the stream's error path.
 */
package com.syririx.common.net.http;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.syririx.common.net.exception.HttpTimeException;

import rx.functions.Func1;

@Keep
public class FuncUnite<T> implements Func1<BaseResponse<T>,T> {
    @Override
    public T call(BaseResponse<T> tBaseResponse) {
        if (tBaseResponse == null) {
            throw new HttpTimeException(-1);//返回空
        }
        if (tBaseResponse.isSuccess()) {
            return tBaseResponse.getResult();
        } else {
            // The message text is used first, then statusText; with neither, the failure is
            // reported like a null response, as HttpTimeException(-1).
            if (!TextUtils.isEmpty(tBaseResponse.message)) {
                throw new ServerErrorException(tBaseResponse.code, tBaseResponse.message);
            } else if (!TextUtils.isEmpty(tBaseResponse.statusText)) {
                throw new ServerErrorException(tBaseResponse.code, tBaseResponse.statusText);
            } else {
               throw new HttpTimeException(-1);
            }
        }
    }
}
