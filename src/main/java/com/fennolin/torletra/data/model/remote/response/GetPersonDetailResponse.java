package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.movie.Person;

public class GetPersonDetailResponse extends ErrorResponse {

    /**
     * This is final and set once. A null is stored as given, so getPerson may return null.
     */
    private final Person person;

    /**
     * @param person داده های شخص
     */
    public GetPersonDetailResponse(Person person) {
        super();
        this.person = person;
    }

    /**
     * @return داده های شخص
     */
    public Person getPerson() {
        return person;
    }
}
