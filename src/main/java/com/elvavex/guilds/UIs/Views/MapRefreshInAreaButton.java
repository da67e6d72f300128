/*
 * A tappable refresh button that shows itself on creation, fades in, and shows its message while a
 * CountDownTimer subclass runs. Each showMessageAndRestartTimer call restarts that countdown.
 * playRefreshAnimation spins the icon while fading the whole button out, and setOnRefreshListener
 * only stores its listener.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.AnimationUtils;

/**
 * Refresh button for the map
 * with an icon and a message that is shown again for a while on each call
 */
public class MapRefreshInAreaButton extends LinearLayout{

    TextView message;
    TextView icon;
    OnClickListener refreshListener;


    /**
     * Field initializers run before the constructor body, so the timer already exists when
     * initView calls show.
     */
    private CountDownTimer refreshTimer  = new MapRefreshCountDownTimer(this,3000,3000);



    public MapRefreshInAreaButton(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView();
        }
    }

    public MapRefreshInAreaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }

    public MapRefreshInAreaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }




    private void initView() {

        View.inflate(getContext(),R.layout.view_map_refresh_button,this);
        icon = (TextView) findViewById(R.id.refreshMapButtonIcon);
        message = (TextView) findViewById(R.id.refreshMapButtonMessage);

        this.setOnClickListener(new MapRefreshClickListener(this));

        show();
    }




    public void show(){
        setVisibility(VISIBLE);
        AnimationUtils.fadeIn(this,300,null);
        showMessageAndRestartTimer();
    }


    public void playRefreshAnimation(){
        // The spin and the fade start together, and the fade's duration is half of the spin's.
        AnimationUtils.spin(icon,1000,null);
        AnimationUtils.fadeOut(this,500 ,new MapRefreshHideCallback(this));
    }

    public void showMessageAndRestartTimer(){
        // A GONE button is shown first. show calls back into this method, which then takes the
        // else branch because the view is now VISIBLE, so the timer is restarted exactly once.
        if (getVisibility() == GONE){
            show();
        }
        else{
            message.setVisibility(VISIBLE);
            // Cancelling before starting resets the countdown, so repeated calls extend the
            // message time instead of running overlapping countdowns.
            refreshTimer.cancel();
            refreshTimer.start();
        }
    }

    public void setOnRefreshListener(OnClickListener listener){
        refreshListener = listener;
    }

}
