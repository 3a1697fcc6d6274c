/*
 * onCreate reads the intent extras once into uris. A PagerAdapter then builds one ImageView per
 * page on demand and loads it with ImageLoaderManager. Page changes update the position label, and
 * either close view finishes the screen.
 */
package com.example.lib_base_attr.preview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base_attr.databinding.ActivityImagePreviewBinding;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.utils.ImageLoaderManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of pictures, opened at one of them. Extras: pic_preview_uri (the
 * list of addresses), pic_preview_index (the first one shown) and pic_preview_type ("online_pic":
 * addresses without "http" are paths on the server and get its base address).
 */
@Route(path = "/lib_base_attr/preview/ImagePreviewActivity")
public class ImagePreviewActivity extends AppCompatActivity {
    private ActivityImagePreviewBinding v;
    /**
     * Filled only in onCreate and never cleared, so its size is the page count for the adapter and
     * the label.
     */
    private final List<String> uris = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v = ActivityImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(v.getRoot());
        Serializable extra = getIntent().getSerializableExtra("pic_preview_uri");
        boolean online = "online_pic".equals(getIntent().getStringExtra("pic_preview_type"));
        String baseUri = online ? new UrlAddress().getBaseUri() : "";
        // Any List is accepted, and each item becomes text through String.valueOf. A missing
        // extra, or one of another type, leaves uris empty and gives zero pages.
        if (extra instanceof List) {
            for (Object item : (List<?>) extra) {
                String uri = String.valueOf(item);
                // The test is contains, not startsWith: "/img/a.png" becomes baseUri +
                // "/img/a.png", while any text with "http" anywhere is kept unchanged.
                uris.add(online && !uri.contains("http") ? baseUri + uri : uri);
            }
        }
        v.picPreVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its ImageView, so destroyItem removes exactly the view that
                // instantiateItem added.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewActivity.this);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageLoaderManager.LoadImage(ImagePreviewActivity.this, uris.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        v.picPreVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = getIntent().getIntExtra("pic_preview_index", 0);
        // An index outside 0..size-1 is ignored and the pager stays on page 0; false jumps to the
        // page without animation.
        if (index >= 0 && index < uris.size()) {
            v.picPreVp.setCurrentItem(index, false);
        }
        // Sets the label for the starting page; later pages are relabelled through onPageSelected.
        // With pic_preview_index 2 and five pictures the label reads "3/5".
        showIndex(v.picPreVp.getCurrentItem());
        v.picPreClose.setOnClickListener(view -> finish());
        v.picPreCloseRel.setOnClickListener(view -> finish());
    }

    private void showIndex(int position) {
        // Positions are shown counted from 1; with no pictures the label is empty rather than
        // "1/0".
        v.picPreIndex.setText(uris.isEmpty() ? "" : (position + 1) + "/" + uris.size());
    }
}
