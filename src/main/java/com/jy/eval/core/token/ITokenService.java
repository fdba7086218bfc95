/*
 * Declares one operation that fetches a token for a given account.
 */
package com.jy.eval.core.token;

/**
 * 对应的接口
 */
public interface ITokenService  {
    void getToken(String account);
}
