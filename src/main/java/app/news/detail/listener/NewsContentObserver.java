/*
 * Fills the news detail screen from a loaded NewsMagazineEntity and shows the request state on the
 * Lottie loader. On Success it records the post id and the entity on the fragment and settles
 * fontSize. It then fills the logo, title, publish date with relative time, tags and HTML body,
 * each only when its source data is present. The font and speech click handlers read the stored
 * newsMagazine and fontSize, so those controls stay inert until this has run. Error hides the
 * loader and shows DialogHelper's error, and Loading shows the loader.
 */
package app.news.detail.listener;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.DateFormatter;
import app.news.detail.tag.TagAdapter;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class NewsContentObserver implements Observer {
    public final NewsDetailFragment fragment;

    public NewsContentObserver(NewsDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsDetailFragment this$0 = fragment;
        Result resource = (Result) obj;
        int i = NewsDetailFragment.DEFAULT_FLAG;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Result.Success) {
            NewsMagazineEntity newsMagazineEntity = (NewsMagazineEntity) ((Result.Success) resource).data;
            if (newsMagazineEntity != null) {
                LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
                ViewUtils.hide(loader);

                MagNewsContent content = newsMagazineEntity.getContent();
                // A null content or postId throws NullPointerException here, after the loader is
                // hidden but before contentId or newsMagazine is set.
                Intrinsics.checkNotNull(content);
                Long postId = content.getPostId();
                Intrinsics.checkNotNull(postId);
                this$0.contentId = postId;
                // From here on, the font and speech handlers treat the article as loaded.
                this$0.newsMagazine = newsMagazineEntity;


                float f = this$0.fontSize;
                // A positive fontSize, left by an earlier load or a decrease click, is pushed to
                // the WebView. Otherwise the WebView's default size is read back and stored.
                if (f > 0) {
                    int i5 = (int) f;
                    this$0.getBinding().contentWebView.getSettings().setDefaultFontSize(i5);

                } else {
                    float defaultFontSize = this$0.getBinding().contentWebView.getSettings().getDefaultFontSize();

                    float scaledDensity = ViewUtils.context.getResources().getDisplayMetrics().scaledDensity;


                    // For example, a default of 16 with scaledDensity 2.0 stores 8.0, while the
                    // WebView itself stays at 16.
                    this$0.fontSize = defaultFontSize / scaledDensity;

                }
                // Glide.with(fragment) ties the image request to the fragment's lifecycle.
                Glide.with(this$0).load("https://cdn.example/v3/file/stpic?stpic=news_mag").into(this$0.getBinding().newsMagLogo);
                this$0.getBinding().txtNewsTitle.setText(newsMagazineEntity.getContent().getMainTitle());
                // The date and time views are made visible only when a publish date exists;
                // otherwise they keep their previous visibility.
                if (!(newsMagazineEntity.getContent().getPublishDate() == null)) {
                    TextView textView = this$0.getBinding().txtNewsDetailDate;
                    Long publishDate = newsMagazineEntity.getContent().getPublishDate();
                    Intrinsics.checkNotNull(publishDate);
                    textView.setText(DateFormatter.format(publishDate));

                    TextView textView2 = this$0.getBinding().txtNewsDetailTime;
                    Long publishDate1 = newsMagazineEntity.getContent().getPublishDate();
                    Intrinsics.checkNotNull(publishDate1);
                    // Elapsed milliseconds from the publish timestamp to now. A future date gives
                    // a negative value, which falls into the seconds branch.
                    long timeDifference = new Date().getTime() - new Date(publishDate1.longValue()).getTime();
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference);
                    long hours = TimeUnit.MILLISECONDS.toHours(timeDifference);
                    // The largest unit under its limit wins. For example, 90,000 ms is 90 s, or 1
                    // min, so the minute string gets 1; 7,200,000 ms is 2 h, so the hour string
                    // gets 2. From 24 hours on, the publish time is shown as HH:mm in the default
                    // time zone.
                    String lastSeenMessage = seconds < 60 ? String.format(ViewUtils.context.getString(R.string.time_ago_second), seconds) : minutes < 60 ? String.format(ViewUtils.context.getString(R.string.time_ago_minute), minutes) : hours < 24 ? String.format(ViewUtils.context.getString(R.string.time_ago_hour), hours) : new SimpleDateFormat("HH").format(new Date(publishDate1.longValue())) + ":" + new SimpleDateFormat("mm").format(new Date(publishDate1.longValue()));

                    textView2.setText(lastSeenMessage);

                    this$0.getBinding().txtNewsDetailDate.setVisibility(View.VISIBLE);
                    this$0.getBinding().txtNewsDetailTime.setVisibility(View.VISIBLE);
                }
                Collection tags = newsMagazineEntity.getContent().getTags();
                // The tag list, its adapter and its label appear only for a non-empty list; a null
                // or empty list leaves them untouched.
                if (!(tags == null || tags.isEmpty())) {
                    this$0.getBinding().tagsList.setVisibility(View.VISIBLE);

                    ArrayList<String> tags3 = newsMagazineEntity.getContent().getTags();
                    Intrinsics.checkNotNull(tags3);
                    // The adapter is kept in themeController and gets isNightMode as it stands at
                    // this moment.
                    this$0.themeController = new TagAdapter(tags3, this$0.isNightMode);
                    this$0.getBinding().tagsList.setAdapter(this$0.themeController);
                    this$0.getBinding().txtNewsTags.setVisibility(View.VISIBLE);
                }


                // The WebView is set up and the body loaded only when long text exists; without
                // it, bodyHtml and the WebView keep their earlier contents.
                if (!(newsMagazineEntity.getContent().getLongText() == null)) {
                    this$0.getBinding().contentWebView.getSettings().setJavaScriptEnabled(true);
                    this$0.getBinding().contentWebView.getSettings().setLoadWithOverviewMode(true);
                    this$0.getBinding().contentWebView.getSettings().setUseWideViewPort(true);
                    this$0.getBinding().contentWebView.setWebViewClient(new NewsWebViewClient());
                    String longText = newsMagazineEntity.getContent().getLongText();
                    Intrinsics.checkNotNull(longText);
                    this$0.bodyHtml = longText;
                    // loadContent is called only after the settings and NewsWebViewClient are in
                    // place and bodyHtml holds the new HTML.
                    this$0.loadContent();

                }

            }
        } else if (resource instanceof Result.Error) {
            LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
            ViewUtils.hide(loader);
            Result.Error errorResource = (Result.Error) resource;
            // The Error fields are forwarded unchanged to DialogHelper.
            DialogHelper.showErrorForFragment(this$0, errorResource.code, errorResource.errorResponseBody, errorResource.exception);
        } else if (resource instanceof Result.Loading) {
            LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
            ViewUtils.show(loader);
        }
    }
}
