/*
 * Shows a fixed list of intro slides in a pager, one inflated image layout per slide. A slide with
 * a nonzero imageResId shows that drawable resource, and a zero id leaves the image empty.
 */
package com.elvavex.guilds.pager.intro;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elvavex.country.GreeceGardi.R;

import java.util.List;

public class IntroSlidesAdapter extends PagerAdapter {

    private List<IntroSlide> slides;
    LayoutInflater inflater;
    Context context;

    public IntroSlidesAdapter(Context context, List<IntroSlide> slides) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.slides = slides;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the root of intro_slide_image is a RelativeLayout, the same type
        // checked in isViewFromObject.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.intro_slide_image, null);
        ImageView imageView = imageLayout.findViewById(R.id.introSlideImage);

        // Zero is treated as meaning no image, since Android never assigns zero as a resource id.
        if(slides.get(position).imageResId != 0)
            imageView.setImageResource(slides.get(position).imageResId);
        else {
            try {
                // Clears any previous bitmap so the slide shows nothing. Any exception from the
                // call is ignored, and the page is still added to the container.
                imageView.setImageBitmap(null);
            } catch (Exception ex) {
            }
        }
        container.addView(imageLayout);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (RelativeLayout) object;
    }
}
