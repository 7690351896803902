/*
 * Is a mutable ArrayList typed to hold ProfessionListItem entries.
 */
package com.raldatia.call.models.profesion

class ProfessionList : ArrayList<ProfessionListItem>()
