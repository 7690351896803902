/*
 * Subclasses ArrayList, so the response is a mutable list of SpecialUserResponseItem.
 */
package com.raldatia.call.models.specialUser

class SpecialUserResponse : ArrayList<SpecialUserResponseItem>()
