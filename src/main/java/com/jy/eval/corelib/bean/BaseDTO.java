/*
 * Empty base class that declares no fields or methods for subclasses to inherit.
 */
package com.jy.eval.corelib.bean;

public class BaseDTO {


}
