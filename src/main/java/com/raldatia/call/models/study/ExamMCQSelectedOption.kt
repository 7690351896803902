/*
 * Pairs a question with the answer chosen for it.
 */
package com.raldatia.call.models.study

data class ExamMCQSelectedOption(val question_id: String, val answer_id: String) {
    /**
     * Equality and hashCode use only question_id, so sets treat two answers to one question as
     * duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (other !=null && other is ExamMCQSelectedOption){
            return this.question_id == other.question_id
        }
        return false
    }

    override fun hashCode(): Int {
        return question_id.hashCode()
    }
}
