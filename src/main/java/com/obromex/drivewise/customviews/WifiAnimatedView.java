/*
 * Plays a looping animation over three arc images inflated through a view binding. All three
 * animations start at construction. When the first one ends, its listener restarts all three
 * together, so the length of the first animation sets the loop. The arcs and animations are set up
 * only outside the layout editor.
 */
package com.obromex.drivewise.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obromex.pembridge.uat.R;

import app.databinding.WifiAnimatedBinding;

public class WifiAnimatedView extends FrameLayout {

    private ImageView wifiArc1,wifiArc2,wifiArc3;
    Animation animation1,animation2,animation3;

    public WifiAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WifiAnimatedBinding binding = WifiAnimatedBinding.inflate(LayoutInflater.from(getContext()), this);
        // The binding is inflated before this check, so the editor preview still shows the arcs,
        // only without animation.
        if(isInEditMode()) {
            return;
        }

        wifiArc1 = binding.ivWifi1;
        wifiArc2 = binding.ivWifi2;
        wifiArc3 = binding.ivWifi3;

        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.wifi_animation_1);
        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.wifi_animation_2);
        animation3 = AnimationUtils.loadAnimation(getContext(), R.anim.wifi_animation_3);

        // Restart all three arcs together when the first one finishes
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // startAnimation restarts an animation that is already running, so arcs 2 and 3
                // realign with arc 1 here even if they had not finished.
                wifiArc1.startAnimation(animation1);
                wifiArc2.startAnimation(animation2);
                wifiArc3.startAnimation(animation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        wifiArc1.startAnimation(animation1);
        wifiArc2.startAnimation(animation2);
        wifiArc3.startAnimation(animation3);
    }
}
