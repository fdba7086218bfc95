/*
 * Parses JSON into an instance of the given class, creating a fresh Gson on each call.
 */
package com.syririx.lossassessment.util;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

public class GsonUtils {
    public static  <T> T parseJsonToBean(String json, Class<T> classOfT) {
        Object t = new Gson().fromJson(json, (Type) classOfT);
        // wrap maps a primitive class to its box, e.g. int.class to Integer.class, so casting the
        // parsed Integer succeeds; other classes pass through unchanged.
        return Primitives.wrap(classOfT).cast(t);
    }
}
