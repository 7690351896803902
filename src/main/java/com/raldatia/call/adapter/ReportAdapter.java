/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package com.raldatia.call.adapter;

public class ReportAdapter {

}
