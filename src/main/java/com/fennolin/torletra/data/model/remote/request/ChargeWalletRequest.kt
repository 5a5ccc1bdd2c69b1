/*
 * Carries a single nullable Long amount, so the amount may be absent.
 */
package com.fennolin.torletra.data.model.remote.request

data class ChargeWalletRequest(val amount: Long?)
