/*
 * Mutable box holding one value in a public field.
 */
package com.syririx.common.net.http;

public class ValueHolder<T> {
    public T value;
}
