package com.fennolin.torletra.data.model.remote.response;

public class HandShakeForContentProviderResponse extends ErrorResponse {

    private final String privateKey;
    private final String publicKey;
    private final String keyId;

    /**
     * @param privateKey private key
     * @param publicKey public key
     * @param keyId key id
     */
    public HandShakeForContentProviderResponse(String privateKey, String publicKey, String keyId) {
        // All three key strings are stored as passed, with no check that they are present. Each
        // getter may return null.
        super();
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.keyId = keyId;
    }

    /**
     * @return key id
     */
    public String getKeyId() {
        return keyId;
    }

    /**
     * @return private key
     */
    public String getPrivateKey() {
        return privateKey;
    }

    /**
     * @return public key
     */
    public String getPublicKey() {
        return publicKey;
    }
}
