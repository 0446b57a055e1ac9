/*
 * Carries a federation lookup's person, account and status fields, all nullable and defaulting to
 * null.
 */
package io.calrerex.messenger.models.GetFederationRequest

/**
 * Data-class equality, hashing and copy cover all ten properties.
 */
data class GetFederationData (
        var birthdate: String? = null,
        var firstName: String? = null,
        var iban: String? = null,
        var status: String? = null,
        var calrerexAddress: String? = null,
        var lastName: String? = null,
        var mobile: String? = null,
        var nationalId: String? = null,
        var html_message: String? = null,
        var message: String? = null

)
