package com.fennolin.torletra.data.model.remote.response;

public class GetVerificationCodeResponse extends ErrorResponse {

    /**
     * This is a boxed Boolean, so it may be null as well as true or false.
     */
    private final Boolean sentBefore;
    /**
     * The expiry is kept as the String received, with no parsing or unit conversion here, so
     * callers must interpret it.
     */
    private final String expireIn;
    private final String keyId;

    /**
     * @param sentBefore آیا قبلا کد برای این شماره پیامک شده
     * @param expireIn زمان اعتبار کد تائید
     * @param keyId کلید درخواست دریافت کد تائید
     */
    public GetVerificationCodeResponse(Boolean sentBefore, String expireIn, String keyId) {
        super();
        this.sentBefore = sentBefore;
        this.expireIn = expireIn;
        this.keyId = keyId;
    }

    /**
     * @return زمان اعتبار کد تائید
     */
    public String getExpireIn() {
        return expireIn;
    }

    /**
     * @return کلید درخواست دریافت کد تائید
     */
    public String getKeyId() {
        return keyId;
    }

    /**
     * @return آیا قبلا کد برای این شماره پیامک شده
     */
    public Boolean getSentBefore() {
        return sentBefore;
    }
}
