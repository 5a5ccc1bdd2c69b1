package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetRelatedContentsResponse extends ErrorResponse {

    private final List<RelatedContent> contents;
    /**
     * The count is stored as given and not derived from the contents, so it may differ from the
     * list size or be null.
     */
    private final Long count;

    /**
     * @param contents محتوا های مرتبط
     * @param count تعداد
     */
    public GetRelatedContentsResponse(List<RelatedContent> contents, Long count) {
        super();
        this.contents = contents;
        this.count = count;
    }

    /**
     * @return محتوا های مرتبط
     */
    public List<RelatedContent> getContents() {
        return contents;
    }

    /**
     * @return تعداد
     */
    public Long getCount() {
        return count;
    }
}
