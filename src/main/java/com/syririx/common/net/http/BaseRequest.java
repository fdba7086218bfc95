package com.syririx.common.net.http;

import android.support.annotation.Keep;

/**
 * <p>
 * 基本请求
 * </p>
 */
@Keep
public class BaseRequest {
}
