/*
 * Turns each state of the person detail request into screen updates on the owning
 * MoviePersonFragment. On success it keeps the response on the fragment and fills the details
 * layout with name, professions, birth date, birth place, description and photo. It then asks the
 * fragment to load related contents. Error hides the loader and shows an error dialog, and Loading
 * shows the loader. The fragment's binding must already exist when any state arrives, since every
 * branch reaches into it.
 */
package app.movie.person.detail.observer;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.movie.Profession;
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse;
import com.fennolin.torletra.tv.nl.R;

import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestBuilder;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.AppConstants;
import app.di.DateFormatter;
import app.store.more.fetch.ViewUtils;

import java.util.List;
import com.bumptech.glide.Glide;

/** Observer for person detail request result . */

public final class PersonDetailObserver implements Observer {

  /**
   * Fragment whose binding views, personDetail field and loadRelatedContents method every branch
   * of onChanged uses.
   */
  public final MoviePersonFragment fragment;

  public PersonDetailObserver(MoviePersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object value) {
    final MoviePersonFragment fragment = this.fragment;
    // Unchecked cast: the observed value is assumed to be a Result of GetPersonDetailResponse, and
    // a different type would fail at run time.
    final Result<GetPersonDetailResponse> result = (Result<GetPersonDetailResponse>) value;
    /* Handle person detail request result */

    if (result instanceof Result.Success) {
      // A Success whose data is null changes nothing on screen.
      final GetPersonDetailResponse personDetail = ((Result.Success<GetPersonDetailResponse>) result).data;

      if(personDetail != null){
        // Stored before the person null check, so the fragment keeps the response even when it
        // carries no person.
        fragment.personDetail=personDetail;
        final Person person = personDetail.getPerson();
        if (person != null) {

          /* Show details layout */
          fragment.binding.detailsLayout.setVisibility(View.VISIBLE);

          /* Set person name */
          if (person.getName() == null) {
            fragment.binding.nameText.setText("");
          } else {
            fragment.binding.nameText.setText(person.getName());
          }

          /* Set person professions */
          final List<Profession> professions = person.getProfessions();
          // A null list clears the text. An empty list leaves whatever text the view already had.
          if (professions == null) {
            fragment.binding.professionsText.setText("");
          } else if (!professions.isEmpty()) {
            String professionNames = "";
            // Joins the names with ", " and puts no separator before the first, so "Actor" and
            // "Director" give "Actor, Director".
            for (Profession profession : professions) {
              if (professionNames.length() > 0) {
                professionNames = professionNames + ", ";
              }
              professionNames = professionNames + profession.getName();
            }
            fragment.binding.professionsText.setText(professionNames);
          }

          /* Set person birth date if not null */
          final Number birthDateValue = person.getBirthDate();

          // With no birth date both the label and the value are hidden. A non-null date only sets
          // the text and does not change visibility.
          if (birthDateValue == null) {
            fragment.binding.birthDateLabel.setVisibility(View.GONE);
            fragment.binding.birthDateText.setVisibility(View.GONE);
          } else {
            final long birthDate = birthDateValue.longValue();
            fragment.binding.birthDateText.setText(DateFormatter.format(birthDate));
          }

          /* Set person birth place if not null */
          String country = person.getBirthPlaceCountry() == null ? null : person.getBirthPlaceCountry().getName();
          // The country name comes first and the city is appended after ", ". Country "Iran" with
          // city "Tehran" gives "Iran, Tehran". A missing or empty country with city "Tehran"
          // gives just "Tehran". A null city leaves the country alone.
          String city = person.getBirthPlaceCity();
          if (city != null) {
            if (country == null || country.length() == 0) country = "";
            else country = country + ", ";

            country = country + city;
          }

          // If neither country nor city produced any text, the birth place label and value are
          // hidden.
          if (country == null || country.length() == 0) {
            fragment.binding.birthPlaceLabel.setVisibility(View.GONE);
            fragment.binding.birthPlaceText.setVisibility(View.GONE);
          } else {
            fragment.binding.birthPlaceText.setText(country);
          }

          /* Set person description info */
          if (person.getDescription() == null) {
            fragment.binding.descriptionText.setVisibility(View.GONE);
          } else {
            fragment.binding.descriptionText.setText(person.getDescription());
          }

          /* Load person image into image view. */
          final RequestBuilder<?> glide = Glide.with(ViewUtils.context)
                  .load(person.getImageUrl())
                  .centerCrop();

          // The same limit is used for width and height, so the photo is requested at a square
          // size and center-cropped.
          final int maxIconSize = AppConstants.maxIconSize;
          glide.override(maxIconSize, maxIconSize)
                  .placeholder(R.mipmap.ic_person_music_default)
                  .error(R.mipmap.ic_person_music_default)
                  .into(fragment.binding.imageView);

          // Passes the full response and the flag true to the fragment to start loading related
          // contents.
          fragment.loadRelatedContents(personDetail, true);

        }
      }


      } else if (result instanceof Result.Error) {
      /* Hide loader */
      final LottieAnimationView loader = fragment.binding.loader;
      // Failure ends the request, so the loader started by the Loading state is hidden before the
      // dialog appears.
      ViewUtils.hide(loader);
      /* Show error dialog */
      final Result.Error<GetPersonDetailResponse> error = (Result.Error<GetPersonDetailResponse>) result;
      DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);

    } else if (result instanceof Result.Loading) {
      /* Show loader */
      final LottieAnimationView loader = fragment.binding.loader;
      // Only Loading shows the loader. The Success branch here does not hide it.
      ViewUtils.show(loader);
    }

  }
}
