/*
 * Reads the URL list and index from the intent, builds the black screen and indicator in code, and
 * adds one PhotoFragment for the chosen URL only on first creation, since a restored fragment is
 * re-attached to the same container id. Loading, stopping and memory clearing all go through the
 * loader registered with ZoomMediaLoader, so it must be registered before this screen opens.
 */
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

/**
 * Stand-in for ZoomPreviewPicture's preview screen: the chosen image on black, loaded through the
 * loader registered with ZoomMediaLoader, under an "n/total" indicator. One image, no swiping or
 * zooming. Views are built in code.
 */
public class GPreviewActivity extends FragmentActivity {
    static final String KEY_URLS = "urls";
    static final String KEY_INDEX = "index";
    static final String KEY_SINGLE_FLING = "singleFling";
    private static final String KEY_URL = "url";

    /** Id of the image fragment's container; fixed so a restored fragment finds it again. */
    private static final int CONTAINER_ID = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(KEY_URLS);
        int index = getIntent().getIntExtra(KEY_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        root.addView(container);
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        indicator.setText((index + 1) + "/" + urls.size());
        int top = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = top;
        root.addView(indicator, lp);
        setContentView(root);

        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString(KEY_URL, urls.get(index));
            args.putBoolean(KEY_SINGLE_FLING, getIntent().getBooleanExtra(KEY_SINGLE_FLING, false));
            PhotoFragment fragment = new PhotoFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }

    /**
     * One image, handed to the registered loader.
     */
    public static class PhotoFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            ImageView imageView = new ImageView(requireContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            ImageView imageView = (ImageView) view;
            if (requireArguments().getBoolean(KEY_SINGLE_FLING)) {
                imageView.setOnClickListener(v -> requireActivity().finish());
            }
            ZoomMediaLoader.getInstance().getLoader().displayImage(this,
                    requireArguments().getString(KEY_URL), imageView, new MySimpleTarget() {
                        @Override
                        public void onResourceReady() {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (errorDrawable != null) {
                                imageView.setImageDrawable(errorDrawable);
                            }
                        }
                    });
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
