/*
 * Converts a GetFAQResponse into an FAQModel through the static toFaq method.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.FAQListModel;
import com.fennolin.torletra.data.model.others.FAQModel;

import java.util.Objects;

final public class GetFAQResponseKt {
    final public static FAQModel toFaq(GetFAQResponse response){
        final FAQModel faqModel=new FAQModel();
        faqModel.setTotalCount(response.getCount());
        // A null list yields a model with only the total count set; a null title or description in
        // any entry makes requireNonNull throw NullPointerException, aborting the conversion.
        if(response.getFaq()!=null){
            for(FAQList faq:response.getFaq()){
                faqModel.getFaqs().add(new FAQListModel(Objects.requireNonNull(faq.getTitle()),Objects.requireNonNull(faq.getDescription()),false,false));
            }
        }
        return faqModel;
    }
}
