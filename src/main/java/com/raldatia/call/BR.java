/*
 * Integer ids for bindable names; DataBinderMapperImpl maps 0 and 1 back to these names.
 */
package com.raldatia.call;

public class BR {
    public static final int _all = 0;
    public static final int viewmodel = 1;
}
