/*
 * Wraps a list of Slider items set once at construction and returned by getSliders.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class HomeSliderResponse extends ErrorResponse {

    private final List<Slider> sliders;

    public HomeSliderResponse(List<Slider> sliders) {
        super();
        this.sliders = sliders;
    }

    public List<Slider> getSliders() {
        return sliders;
    }
}
