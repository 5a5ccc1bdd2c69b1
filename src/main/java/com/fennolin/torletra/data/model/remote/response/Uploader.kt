/*
 * Describes who uploaded a file; only roles is declared non-nullable.
 */
package com.fennolin.torletra.data.model.remote.response

data class Uploader(

    val username: String?,


    val name: String?,


    val ssoId: Long?,


    val avatar: String?,


    val roles: List<String>


)
