package com.raldatia.call.models.ques

/**
 * The FAQ list; an empty FAQ() stands for a reply without entries.
 */
class FAQ : ArrayList<FAQItem>()
