/*
 * Interface with one method that takes a MainActivity and returns nothing.
 */
package com.raldatia.call;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
