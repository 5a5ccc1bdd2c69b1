/*
 * Carries an ArrayList of PicturesMenuList entries, fixed at construction, with the inherited
 * error fields.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;

public class GetKidsPicturesToSelectResponse extends ErrorResponse {

    private final ArrayList<PicturesMenuList> list;

    public GetKidsPicturesToSelectResponse(ArrayList<PicturesMenuList> list) {
        this.list = list;
    }

    public final ArrayList<PicturesMenuList> getList() {
        return list;
    }
}
