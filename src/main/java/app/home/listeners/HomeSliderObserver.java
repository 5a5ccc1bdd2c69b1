/*
 * Fills the home fragment's image slider from slider results. On success with a non-null response,
 * the response's slider list is stored in the fragment's sliders field, and one center-cropped
 * default slider view is added for each entry, loading that entry's image URL. Errors go to the
 * fragment error dialog, and loading results do nothing.
 */
package app.home.listeners;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

import com.fennolin.torletra.data.model.remote.response.HomeSliderResponse;
import com.fennolin.torletra.data.model.remote.response.Slider;

import java.util.List;
import androidx.lifecycle.Observer;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

public final class HomeSliderObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object o) {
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
                // Each success adds its slides after any already in the slider; an empty list adds
                // none.
                for (Slider slider : slides) {
                    // Each slide view is built on the fragment's current activity.
                    BaseSliderView slide = new DefaultSliderView(fragment.getActivity());
                    slide.image(slider.getImageUrl());
                    slide.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                    fragment.getBinding().slider.addSlider(slide);
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean loading = result instanceof Result.Loading;
        }
    }

    public HomeSliderObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
