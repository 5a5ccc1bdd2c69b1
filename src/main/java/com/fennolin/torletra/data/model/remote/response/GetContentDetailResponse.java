/*
 * Carries a type string, a content object and an isBuyed flag with the inherited error fields.
 */
package com.fennolin.torletra.data.model.remote.response;

public class GetContentDetailResponse extends ErrorResponse {

    private final Boolean isBuyed;
    private final Object content;
    private final String type;
    public GetContentDetailResponse(String type, Object content, Boolean isBuyed) {
        this.type = type;
        this.content = content;
        this.isBuyed = isBuyed;
    }
    public final Boolean isBuyed() {
        return isBuyed;
    }

    /**
     * Declared as Object, so callers must cast it; the type string is kept alongside it.
     */
    public final Object getContent() {
        return content;
    }

    public final String getType() {
        return type;
    }


}
