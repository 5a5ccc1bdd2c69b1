/*
 * Shows a list of image URLs full screen in a ViewPager2, one page per URL, starting at the
 * position given in the intent. The adapter creates a plain ImageView for each page and loads the
 * page's URL into it with Glide when the page is bound.
 */
package com.fennolin.torletra.ui.common;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

/**
 * An app's screenshots full screen ("imageUrl": the list of image links, "pos": the one to show
 * first); left and right move between them.
 */
public final class FullScreenImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        // A missing list becomes an empty one, so the pager shows no pages instead of failing.
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("imageUrl");
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        ViewPager2 pager = findViewById(R.id.fullScreenImagePager);
        pager.setAdapter(new ImageAdapter(imageUrls));
        // Jumps to "pos" without animation, defaulting to 0. Focus is then requested so the pager
        // receives the D-pad keys.
        pager.setCurrentItem(getIntent().getIntExtra("pos", 0), false);
        pager.requestFocus();
    }

    static final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList<String> imageUrls;

        ImageAdapter(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An anonymous ViewHolder is enough, because the item view is itself the ImageView
            // that onBindViewHolder loads into.
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide is tied to the item view, so loading into a recycled view replaces that view's
            // pending load with the new one.
            Glide.with(holder.itemView).load(imageUrls.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }
    }
}
