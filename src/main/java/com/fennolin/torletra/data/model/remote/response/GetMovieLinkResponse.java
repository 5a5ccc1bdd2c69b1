/*
 * Holds a movie's playback data: an HLS link, subtitle and voice track lists, and an invoice id.
 * Every field is mutable through a setter. Each field carries a @SerializedName key equal to its
 * own name for Gson mapping.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMovieLinkResponse extends ErrorResponse {

    @SerializedName("hlsLink")
    private String hlsLink;

    @SerializedName("subtitles")
    private ArrayList<Subtitle> subtitles;

    @SerializedName("voices")
    private ArrayList<Voice> voices;

    @SerializedName("invoiceId")
    private Long invoiceId;

    /**
     * Starts with empty, non-null subtitle and voice lists while hlsLink and invoiceId stay null,
     * so callers can iterate the lists before any setter runs.
     */
    public GetMovieLinkResponse() {
        this(null, new ArrayList<>(), new ArrayList<>(), null);
    }

    /**
     * Stores the given lists as passed; a null argument leaves that getter returning null.
     */
    public GetMovieLinkResponse(String hlsLink, ArrayList<Subtitle> subtitles,
                                ArrayList<Voice> voices, Long invoiceId) {
        super();
        this.hlsLink = hlsLink;
        this.subtitles = subtitles;
        this.voices = voices;
        this.invoiceId = invoiceId;
    }

    public String getHlsLink() {
        return hlsLink;
    }

    public void setHlsLink(String hlsLink) {
        this.hlsLink = hlsLink;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public ArrayList<Subtitle> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(ArrayList<Subtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public ArrayList<Voice> getVoices() {
        return voices;
    }

    public void setVoices(ArrayList<Voice> voices) {
        this.voices = voices;
    }
}
