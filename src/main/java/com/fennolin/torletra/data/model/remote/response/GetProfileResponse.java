/*
 * Wraps a single UserProfile, set once at construction and returned by getUser.
 */
package com.fennolin.torletra.data.model.remote.response;

public class GetProfileResponse extends ErrorResponse {

    /**
     * Final, so a new response object is needed to carry a different profile.
     */
    private final UserProfile user;

    /**
     * @param user پروفایل کاربر
     */
    public GetProfileResponse(UserProfile user) {
        super();
        this.user = user;
    }

    /**
     * @return پروفایل کاربر
     */
    public UserProfile getUser() {
        return user;
    }
}
