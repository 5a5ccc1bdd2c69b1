/*
 * Carries three Boolean flags, favorite, see-later and seen, with the inherited error fields.
 */
package com.fennolin.torletra.data.model.remote.response;

public class GetContentActivityResponse extends ErrorResponse {

    private final Boolean isFavorite;
    private final Boolean isSeeLater;
    private final Boolean isSeen;

    public GetContentActivityResponse(Boolean isFavorite, Boolean isSeeLater, Boolean isSeen) {
        this.isFavorite = isFavorite;
        this.isSeeLater = isSeeLater;
        this.isSeen = isSeen;
    }

    /**
     * Each of these getters returns a boxed Boolean that may be null; testing it directly in an if
     * statement then throws NullPointerException.
     */
    public final Boolean isFavorite() {
        return isFavorite;
    }

    public final Boolean isSeeLater() {
        return isSeeLater;
    }

    public final Boolean isSeen() {
        return isSeen;
    }


}
