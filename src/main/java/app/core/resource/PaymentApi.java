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

import k.m.Continuation;

import o.a0;
import o.h0.o_2;
import o.h0.p;
import o.h0.t;

/**
 * Each call takes a Continuation last and returns Object; the Continuation's type argument gives
 * the response type.
 */
public interface PaymentApi {

    @o_2("bill/pay")
    Object payBill(@o.h0.a PayBillRequest request, Continuation<? super a0<PayBillResponse>> continuation);

    /**
     * Save, edit, delete and list bills all share the "billManagement" path and differ only by
     * their annotation.
     */
    @o_2("billManagement")
    Object saveBill(@o.h0.a SaveBillRequest request, Continuation<? super a0<SaveBillResponse>> continuation);

    @p("billManagement")
    Object editBill(@o.h0.a EditBillRequest request, Continuation<? super a0<EditBillResponse>> continuation);

    /**
     * The bill to delete goes as a "billId" query value, not in a request body.
     */
    @o.h0.b("billManagement")
    Object deleteBill(@t("billId") String billId, Continuation<? super a0<DeleteBillResponse>> continuation);

    /**
     * offset and size page through the list; the same pair is used by wallet history and internet
     * packages.
     */
    @o.h0.f_2("billManagement")
    Object getMyBills(
            @t("offset") int offset,
            @t("size") int size,
            Continuation<? super a0<GetMyBillsResponse>> continuation);

    @o_2("wallet/increase")
    Object increaseWallet(@o.h0.a ChargeWalletRequest request,
            Continuation<? super a0<ChargeWalletResponse>> continuation);

    /**
     * type goes through unchanged as the "type" value.
     */
    @o.h0.f_2("wallet/history")
    Object getWalletHistory(
            @t("offset") int offset,
            @t("size") int size,
            @t("type") String type,
            Continuation<? super a0<GetVelnoVioTransactionsResponse>> continuation);


    @o.h0.f_2("charge/config")
    Object getChargeConfig(Continuation<? super a0<GetChargeConfigResponse>> continuation);

    @o_2("charge/buy")
    Object buySimCharge(@o.h0.a BuySimChargeRequest request,
            Continuation<? super a0<BuySimChargeResponse>> continuation);

    @o.h0.f_2("internet/config")
    Object getInternetPackageConfig(Continuation<? super a0<GetInternetPackageConfigResponse>> continuation);

    @o_2("internet/buy")
    Object buyInternetPackage(@o.h0.a BuyInternetPackageRequest request,
            Continuation<? super a0<BuyInternetPackageResponse>> continuation);

    /**
     * The Java parameter names differ from the annotation strings, e.g. mobileOperator vs
     * "operator". Keep the strings unchanged when renaming.
     */
    @o.h0.f_2("internet/list")
    Object getInternetPackages(
            @t("operator") String mobileOperator,
            @t("duration") String packageDuration,
            @t("simCardType") String simType,
            @t("offset") int offset,
            @t("size") int size,
            Continuation<? super a0<GetInternetPackagesResponse>> continuation);

    @o_2("bill/inquiry")
    Object inquireBill(@o.h0.a BillInquiryRequest request,
            Continuation<? super a0<BillInquiryResponse>> continuation);

}
