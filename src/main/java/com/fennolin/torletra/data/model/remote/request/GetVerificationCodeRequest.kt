/*
 * Pairs device and app details with a cellphone number; every field is nullable and has no
 * default.
 */
package com.fennolin.torletra.data.model.remote.request

data class GetVerificationCodeRequest(
    val os: String?,
    val osVersion: String?,
    val deviceType: String?,
    val deviceId: String?,
    val deviceName: String?,
    val appVersion: String?,
    val cellphoneNumber: String?
)
