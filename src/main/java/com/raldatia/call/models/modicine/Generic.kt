/*
 * Holds one generic drug record as an immutable value. Every property is a non-null String, except
 * the integer drug_generic_id and the generic_qa list of GenericQa entries. Nothing here parses or
 * checks values, so whatever builds a Generic must supply every property.
 */
package com.raldatia.call.models.modicine

/**
 * As a data class, equals and hashCode use every property, including generic_qa. Two records with
 * the same drug_generic_id but different text are therefore unequal.
 */
data class Generic(
    val acute_overdose: String,
    val administration: String,
    val ads: String,
    val associated_conditions: String,
    val chemical_formula: String,
    val clearance: String,
    val contraindication: String,
    val count: String,
    val created_at: String,
    val dose: String,
    val drug_generic: String,
    val drug_generic_id: Int,
    val food_interactions: String,
    val generic_qa: List<GenericQa>,
    val half_life: String,
    val interaction: String,
    val interaction_other_madicine: String,
    val introduction: String,
    val last_updated: String,
    val monlink: String,
    val precaution: String,
    val pregnancy_lactation_use: String,
    val protein_binding: String,
    val side_effect: String,
    val special_warning: String,
    val storage_condition: String,
    val synonyms: String,
    val therapeutic_class: String,
    val type: String,
    val updated_at: String,
    val url: String,
    val use_direction: String,
    val uses_for: String,
    val views: String,
    val volume_of_distribution: String,
    val weight: String
)
