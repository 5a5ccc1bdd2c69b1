/*
 * Holds profile fields as mutable, nullable properties that all default to null, so callers can
 * set only the fields they have.
 */
package com.fennolin.torletra.data.model.remote.request

data class GetProfileConfirmCoreRequest(
    var userName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var nickName: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var cellphoneNumber: String? = null,
    var nationalCode: String? = null,
    var gender: String? = null,
    var address: String? = null,
    var birthDate: Long? = null,
    var country: String? = null,
    var state: String? = null,
    var city: String? = null,
    var postalcode: String? = null,
    var profileImage: String? = null
)
