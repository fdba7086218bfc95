package com.syririx.common.picture;

import ch.c_2;

/**
 * Annotated module class whose c() is overridden to return false on every call.
 */
@c_2
public class MyAppGlideModule extends da.a_2 {
    public MyAppGlideModule() {
    }

    @Override
    public boolean c() {
        return false;
    }
}
