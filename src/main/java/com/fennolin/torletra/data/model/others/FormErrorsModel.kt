/*
 * Pairs an error flag with an optional message, which defaults to null.
 */
package com.fennolin.torletra.data.model.others

data class FormErrorsModel(
    val hasError:Boolean,
    val message:String? = null
)
