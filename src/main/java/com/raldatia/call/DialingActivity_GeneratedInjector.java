/*
 * Interface with one method that takes a DialingActivity and returns nothing.
 */
package com.raldatia.call;

public interface DialingActivity_GeneratedInjector {
    void injectDialingActivity(DialingActivity dialingActivity);
}
