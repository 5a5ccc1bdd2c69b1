/*
 * Carries one speech-file string, set at construction and read through getSpeechFile.
 */
package com.fennolin.torletra.data.model.remote.response;

public class GetSpeechFileResponse extends ErrorResponse {

    private final String speechFile;

    public GetSpeechFileResponse(String speechFile) {
        super();
        this.speechFile = speechFile;
    }

    public String getSpeechFile() {
        return speechFile;
    }
}
