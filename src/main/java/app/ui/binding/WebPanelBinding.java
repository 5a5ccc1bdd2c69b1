/*
 * Holds the views of a panel that shows a WebView: root and content layouts, a LinearLayout
 * container, a Lottie animation and a regular text label. The constructor copies all six arguments
 * into final fields, storing r as rootLayout, constraintLayout as contentLayout and linearLayout
 * as linearContainer.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class WebPanelBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CustomTextViewRegular labelText;

  @NonNull
  public final WebView webView;

  public WebPanelBinding(@NonNull ConstraintLayout r, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView animationView, @NonNull CustomTextViewRegular textView,
      @NonNull WebView webView) {
    this.rootLayout = r;
    this.contentLayout = constraintLayout;
    this.linearContainer = linearLayout;
    this.animationView = animationView;
    this.labelText = textView;
    this.webView = webView;
  }
}
