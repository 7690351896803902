/*
 * Declares two file-private string constants with the values param1 and param2.
 */
package com.raldatia.call.ui.prosnoprobaho

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
