/*
 * Empty public class; it has no fields, methods or behaviour.
 */
package com.jy.eval.utils;

public class PlaceholderUtils {

}
