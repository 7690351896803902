/*
 * Empty public class with no fields, methods or behavior.
 */
package com.raldatia.call;

public class DataBindingTriggerClass {
}
