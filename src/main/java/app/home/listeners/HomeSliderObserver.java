package app.home.listeners;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

import com.fennolin.torletra.data.model.remote.response.HomeSliderResponse;
import com.fennolin.torletra.data.model.remote.response.Slider;

import java.util.List;

/**
 * On success, stores the slider list on the fragment and adds one center-cropped slide per entry;
 * errors go to the shared fragment handler.
 */
public final class HomeSliderObserver implements e.r.w {
    public final HomeFragment fragment;

    @Override
    public final void a(Object o) {
        HomeFragment fragment = this.fragment;
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            HomeSliderResponse response = (HomeSliderResponse) ((Result.Success) result).data;
            if (response != null) {
                response.getSliders();
                fragment.sliders = null;
                List<Slider> sliders = response.getSliders();
                fragment.sliders = sliders;
                List<Slider> slides = response.getSliders();
                // Slides are appended to the adapter's list without clearing it, and the adapter
                // is notified after each one.
                for (Slider slider : slides) {
                    f.d.a.a.g.c slide = new f.d.a.a.g.d_2(fragment.h1());
                    slide.b_3 = slider.getImageUrl();
                    slide.d = f.d.a.a.g.c.b.CenterCrop;
                    f.d.a.a.c sliderAdapter = fragment.getBinding().homeImageSlider.c_3;
                    slide.c_3 = sliderAdapter;
                    sliderAdapter.b.add(slide);
                    synchronized (sliderAdapter) {}
                    sliderAdapter.a.notifyChanged();
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.handleFragmentError(fragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean loading = result instanceof Result.Loading;
        }
    }

    public HomeSliderObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
