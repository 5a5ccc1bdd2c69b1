package app.core.resource;

import com.fennolin.torletra.data.model.remote.request.BillInquiryRequest;
import com.fennolin.torletra.data.model.remote.request.BuyInternetPackageRequest;
import com.fennolin.torletra.data.model.remote.request.BuySimChargeRequest;
import com.fennolin.torletra.data.model.remote.request.ChargeWalletRequest;
import com.fennolin.torletra.data.model.remote.request.EditBillRequest;
import com.fennolin.torletra.data.model.remote.request.PayBillRequest;
import com.fennolin.torletra.data.model.remote.request.SaveBillRequest;
import com.fennolin.torletra.data.model.remote.response.BillInquiryResponse;
import com.fennolin.torletra.data.model.remote.response.BuyInternetPackageResponse;
import com.fennolin.torletra.data.model.remote.response.BuySimChargeResponse;
import com.fennolin.torletra.data.model.remote.response.ChargeWalletResponse;
import com.fennolin.torletra.data.model.remote.response.DeleteBillResponse;
import com.fennolin.torletra.data.model.remote.response.EditBillResponse;
import com.fennolin.torletra.data.model.remote.response.GetChargeConfigResponse;
import com.fennolin.torletra.data.model.remote.response.GetInternetPackageConfigResponse;
import com.fennolin.torletra.data.model.remote.response.GetInternetPackagesResponse;
import com.fennolin.torletra.data.model.remote.response.GetMyBillsResponse;
import com.fennolin.torletra.data.model.remote.response.GetVelnoVioTransactionsResponse;
import com.fennolin.torletra.data.model.remote.response.PayBillResponse;
import com.fennolin.torletra.data.model.remote.response.SaveBillResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;

/**
 * Each call takes a Continuation last and returns Object; the Continuation's type argument gives
 * the response type.
 */
public interface PaymentApi {

    @POST("bill/pay")
    Object payBill(@Body PayBillRequest request, Continuation<? super Response<PayBillResponse>> continuation);

    /**
     * Save, edit, delete and list bills all share the "billManagement" path and differ only by
     * their annotation.
     */
    @POST("billManagement")
    Object saveBill(@Body SaveBillRequest request, Continuation<? super Response<SaveBillResponse>> continuation);

    @PUT("billManagement")
    Object editBill(@Body EditBillRequest request, Continuation<? super Response<EditBillResponse>> continuation);

    /**
     * The bill to delete goes as a "billId" query value, not in a request body.
     */
    @DELETE("billManagement")
    Object deleteBill(@Query("billId") String billId, Continuation<? super Response<DeleteBillResponse>> continuation);

    /**
     * offset and size page through the list; the same pair is used by wallet history and internet
     * packages.
     */
    @GET("billManagement")
    Object getMyBills(
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super Response<GetMyBillsResponse>> continuation);

    @POST("wallet/increase")
    Object increaseWallet(@Body ChargeWalletRequest request,
            Continuation<? super Response<ChargeWalletResponse>> continuation);

    /**
     * type goes through unchanged as the "type" value.
     */
    @GET("wallet/history")
    Object getWalletHistory(
            @Query("offset") int offset,
            @Query("size") int size,
            @Query("type") String type,
            Continuation<? super Response<GetVelnoVioTransactionsResponse>> continuation);


    @GET("charge/config")
    Object getChargeConfig(Continuation<? super Response<GetChargeConfigResponse>> continuation);

    @POST("charge/buy")
    Object buySimCharge(@Body BuySimChargeRequest request,
            Continuation<? super Response<BuySimChargeResponse>> continuation);

    @GET("internet/config")
    Object getInternetPackageConfig(Continuation<? super Response<GetInternetPackageConfigResponse>> continuation);

    @POST("internet/buy")
    Object buyInternetPackage(@Body BuyInternetPackageRequest request,
            Continuation<? super Response<BuyInternetPackageResponse>> continuation);

    /**
     * The Java parameter names differ from the annotation strings, e.g. mobileOperator vs
     * "operator". Keep the strings unchanged when renaming.
     */
    @GET("internet/list")
    Object getInternetPackages(
            @Query("operator") String mobileOperator,
            @Query("duration") String packageDuration,
            @Query("simCardType") String simType,
            @Query("offset") int offset,
            @Query("size") int size,
            Continuation<? super Response<GetInternetPackagesResponse>> continuation);

    @POST("bill/inquiry")
    Object inquireBill(@Body BillInquiryRequest request,
            Continuation<? super Response<BillInquiryResponse>> continuation);

}
