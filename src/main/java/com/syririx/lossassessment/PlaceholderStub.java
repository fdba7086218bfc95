/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.syririx.lossassessment;

public class PlaceholderStub {
}
