package com.raldatia.call.models.search

/**
 * Named list type for the question search reply.
 */
class SearchResponse : ArrayList<SearchResponseItem>()
