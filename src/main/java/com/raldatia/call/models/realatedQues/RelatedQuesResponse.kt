/*
 * A plain ArrayList of RelatedQuesResponseItem under its own type name, with no added members.
 */
package com.raldatia.call.models.realatedQues

class RelatedQuesResponse : ArrayList<RelatedQuesResponseItem>()
