package com.fennolin.torletra.data.model.remote.response;

public class GetTermsAndConditionsResponse extends ErrorResponse {

    /**
     * This is not final, unlike most fields in these responses. The setter can replace it after
     * construction, including with null.
     */
    private TermsAndConditionsResult termsAndConditions;

    /**
     * @param termsAndConditions شرایط و ضوابط
     */
    public GetTermsAndConditionsResponse(TermsAndConditionsResult termsAndConditions) {
        super();
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * @return شرایط و ضوابط
     */
    public TermsAndConditionsResult getTermsAndConditions() {
        return termsAndConditions;
    }

    /**
     * @param termsAndConditions شرایط و ضوابط
     */
    public void setTermsAndConditions(TermsAndConditionsResult termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
}
