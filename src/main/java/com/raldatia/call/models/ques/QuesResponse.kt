package com.raldatia.call.models.ques

/**
 * Named list type, so a page of question items can be referred to as one class.
 */
class QuesResponse : ArrayList<QuesResponseItem>()
