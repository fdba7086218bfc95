/*
 * Reports a click on a list item back to its owner, with the item's position and object.
 */
package com.jy.eval.business.part.viewmodel;

public interface ItemCallback<T> {
    void callBack(int position, T object);
}
