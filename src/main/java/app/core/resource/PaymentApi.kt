/*
 * Declares the Retrofit endpoints for payments: paying, saving, editing, deleting, listing and
 * inquiring bills; increasing the wallet and reading its history; and reading config for, listing
 * and buying SIM charge and internet packages. Retrofit generates the implementation. It turns the
 * query arguments and request models into HTTP requests and parses each body into the declared
 * response model.
 */
package app.core.resource

import com.fennolin.torletra.data.model.remote.request.BillInquiryRequest
import com.fennolin.torletra.data.model.remote.request.BuyInternetPackageRequest
import com.fennolin.torletra.data.model.remote.request.BuySimChargeRequest
import com.fennolin.torletra.data.model.remote.request.ChargeWalletRequest
import com.fennolin.torletra.data.model.remote.request.EditBillRequest
import com.fennolin.torletra.data.model.remote.request.PayBillRequest
import com.fennolin.torletra.data.model.remote.request.SaveBillRequest
import com.fennolin.torletra.data.model.remote.response.BillInquiryResponse
import com.fennolin.torletra.data.model.remote.response.BuyInternetPackageResponse
import com.fennolin.torletra.data.model.remote.response.BuySimChargeResponse
import com.fennolin.torletra.data.model.remote.response.ChargeWalletResponse
import com.fennolin.torletra.data.model.remote.response.DeleteBillResponse
import com.fennolin.torletra.data.model.remote.response.EditBillResponse
import com.fennolin.torletra.data.model.remote.response.GetChargeConfigResponse
import com.fennolin.torletra.data.model.remote.response.GetInternetPackageConfigResponse
import com.fennolin.torletra.data.model.remote.response.GetInternetPackagesResponse
import com.fennolin.torletra.data.model.remote.response.GetMyBillsResponse
import com.fennolin.torletra.data.model.remote.response.GetVelnoVioTransactionsResponse
import com.fennolin.torletra.data.model.remote.response.PayBillResponse
import com.fennolin.torletra.data.model.remote.response.SaveBillResponse

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET

/**
 * Each call is a suspend fun (from Java: a Continuation last, returning Object); the Continuation's
 * type argument gives the response type.
 */
interface PaymentApi {

    @POST("bill/pay")
    suspend fun payBill(@Body request: PayBillRequest?): Response<PayBillResponse>

    /**
     * One billManagement path serves four operations, and only the HTTP method selects which: POST
     * saves, PUT edits, DELETE deletes and GET lists.
     */
    @POST("billManagement")
    suspend fun saveBill(@Body request: SaveBillRequest?): Response<SaveBillResponse>

    @PUT("billManagement")
    suspend fun editBill(@Body request: EditBillRequest?): Response<EditBillResponse>

    /**
     * The id travels as a query key rather than in a body. A null billId drops the key and leaves
     * a bare DELETE on billManagement.
     */
    @DELETE("billManagement")
    suspend fun deleteBill(@Query("billId") billId: String?): Response<DeleteBillResponse>

    /**
     * Both ints are always sent, in declaration order, so getMyBills(0, 20) requests
     * billManagement?offset=0&size=20.
     */
    @GET("billManagement")
    suspend fun getMyBills(@Query("offset") offset: Int, @Query("size") size: Int): Response<GetMyBillsResponse>

    @POST("wallet/increase")
    suspend fun increaseWallet(@Body request: ChargeWalletRequest?): Response<ChargeWalletResponse>

    /**
     * A null type is left off the URL, so only offset and size are sent.
     */
    @GET("wallet/history")
    suspend fun getWalletHistory(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("type") type: String?
    ): Response<GetVelnoVioTransactionsResponse>


    @GET("charge/config")
    suspend fun getChargeConfig(): Response<GetChargeConfigResponse>

    @POST("charge/buy")
    suspend fun buySimCharge(@Body request: BuySimChargeRequest?): Response<BuySimChargeResponse>

    @GET("internet/config")
    suspend fun getInternetPackageConfig(): Response<GetInternetPackageConfigResponse>

    @POST("internet/buy")
    suspend fun buyInternetPackage(@Body request: BuyInternetPackageRequest?): Response<BuyInternetPackageResponse>

    /**
     * Kotlin names differ from the wire keys (mobileOperator is sent as operator), and null
     * strings are omitted. For example, (null, "a", null, 0, 10) gives
     * internet/list?duration=a&offset=0&size=10.
     */
    @GET("internet/list")
    suspend fun getInternetPackages(
        @Query("operator") mobileOperator: String?,
        @Query("duration") packageDuration: String?,
        @Query("simCardType") simType: String?,
        @Query("offset") offset: Int,
        @Query("size") size: Int
    ): Response<GetInternetPackagesResponse>

    @POST("bill/inquiry")
    suspend fun inquireBill(@Body request: BillInquiryRequest?): Response<BillInquiryResponse>

}
