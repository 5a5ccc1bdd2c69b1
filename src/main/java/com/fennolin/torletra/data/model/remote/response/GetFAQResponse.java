/*
 * Carries an Integer count and an ArrayList of FAQList entries with the inherited error fields;
 * GetFAQResponseKt.toFaq converts it into an FAQModel.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class GetFAQResponse extends ErrorResponse {

    private final Integer count;
    private final ArrayList<FAQList> faq;

    public GetFAQResponse(Integer count, ArrayList<FAQList> faq) {
        this.count = count;
        this.faq = faq;
    }

    public final Integer getCount() {
        return count;
    }

    public final ArrayList<FAQList> getFaq() {
        return faq;
    }
}
