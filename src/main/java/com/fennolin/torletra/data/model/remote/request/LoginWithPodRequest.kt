/*
 * Holds a code and a redirect URI; unlike the other requests here, neither may be null.
 */
package com.fennolin.torletra.data.model.remote.request

data class LoginWithPodRequest(val code: String, val redirectUri: String)
