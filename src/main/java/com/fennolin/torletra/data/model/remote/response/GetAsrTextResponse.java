/*
 * Carries a text string and an Integer duration with the inherited error fields; both are fixed at
 * construction and the duration may be null.
 */
package com.fennolin.torletra.data.model.remote.response;

public class GetAsrTextResponse extends ErrorResponse {

    private final String text;
    private final Integer duration;

    public GetAsrTextResponse(String text, Integer duration) {
        this.text = text;
        this.duration = duration;
    }

    public final Integer getDuration() {
        return duration;
    }

    public final String getText() {
        return text;
    }
}
