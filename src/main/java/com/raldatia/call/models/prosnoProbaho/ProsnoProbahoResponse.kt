/*
 * Names a list of ProsnoProbahoRsponseItem, so a whole response array has one type.
 */
package com.raldatia.call.models.prosnoProbaho

class ProsnoProbahoResponse : ArrayList<ProsnoProbahoRsponseItem>()
