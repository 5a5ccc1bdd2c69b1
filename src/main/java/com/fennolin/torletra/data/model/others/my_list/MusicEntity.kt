/*
 * Pairs a nullable, reassignable type string with a nullable MusicContent payload.
 */
package com.fennolin.torletra.data.model.others.my_list

data class MusicEntity(
    var type: String?,
    var content: MusicContent?
)
