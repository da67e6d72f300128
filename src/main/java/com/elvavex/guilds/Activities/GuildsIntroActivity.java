/*
 * Runs the first-launch intro: builds five pager slides, four with artwork and text plus a blank
 * closing slide, hands them to IntroSlidesAdapter and drives the pager from two text buttons. Page
 * changes go to IntroPageChangeListener, which is given this activity. The login, register and
 * guest buttons all go through launchAuthAction, which clears the show-intro session flag and
 * passes a mode code to IntroLaunchRunnable after a delay. showLoginForm and hideLoginForm swap
 * the title and message for the auth controls by fading, and each has its own boolean guard, so a
 * repeat call while that guard is set does nothing.
 */
package com.elvavex.guilds.Activities;

import android.animation.ArgbEvaluator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Utils.AnimationUtils;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.pager.intro.IntroSlide;
import com.elvavex.guilds.pager.intro.IntroSlidesAdapter;
import com.elvavex.guilds.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class GuildsIntroActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Order matters here: index 0 supplies the first title and message, and the last index (size -
     * 1) is the blank auth slide that the left button jumps to.
     */
    List<IntroSlide> slides;
    TextView pagerRightButton;
    TextView pagerLeftButton;
    TextView titleView;
    TextView messageView;
    private ViewPager pager;
    ArgbEvaluator argbEvaluator;
    View rootView;

    View loginRegisterControls;
    private com.rey.material.widget.Button loginButton;
    private com.rey.material.widget.Button registerButton;
    private com.rey.material.widget.Button loginAsGuestButton;

    /**
     * Distinct codes, one per auth button, that launchAuthAction hands to IntroLaunchRunnable.
     */
    int loginMode = 1;
    int registerMode = 2;
    int guestMode = 3;

    boolean introEnabled = true;

    /**
     * Built during field initialisation, before onCreate runs, and attached to the pager only in
     * setupSlides.
     */
    OnPageChangeListener pageChangeListener = new IntroPageChangeListener(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        GuildsApp.getInstance().trackScreen("Intro Activity");
        // The translucent status flag is requested only on API 21 and above; older devices keep
        // the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Must follow setContentView, because setupSlides looks up every view by id in the
        // inflated layout.
        setupSlides();

    }


    private void setupSlides() {
        slides = new ArrayList<>();

        slides.add(new IntroSlide(
                ContextCompat.getColor(this,R.color.introSliderColor1),
                R.drawable.i1,
                "دنیای اطرافت رو کشف کن",
                "به راحتی بهترین ها و نزدیک ترین مکان های اطرافت رو پیدا کن"));




        slides.add(new IntroSlide(
                ContextCompat.getColor(this,R.color.introSliderColor2),
                R.drawable.i2
                ,
                "بهتر انتخاب کن و بگرد",
                "صد ها هزار عکس و کامنت از دیدنی های شهر، هتل ها، رستوران ها به تو کمک میکنه تا بهتر بگردی و انتخاب کنی"));

        slides.add(new IntroSlide(
                ContextCompat.getColor(this,R.color.introSliderColor3),
                R.drawable.i3,
                "آسوده و راحت بگرد",
                "زمانی که مسافرتی از قابلیت های آفلاین لذت ببر و آسوده بگرد"));





        slides.add(new IntroSlide(
                ContextCompat.getColor(this,R.color.introSliderColor4),
                R.drawable.i4,
                "همراه با ابزار های مفید سفر",
                "بهترین و مفید ترین ابزار های سفر همراهت خواهد بود"));



        //add an empty last slide for the login/register page
        slides.add(new IntroSlide(
                ContextCompat.getColor(this,R.color.GuildsThemeColor),
                0,
                "",
                ""));

        //Initialize the different views
        pagerRightButton = (TextView) findViewById(R.id.introPagerRightButton);
        pagerLeftButton = (TextView) findViewById(R.id.introPagerLeftButton);
        titleView = (TextView) findViewById(R.id.introTitle);
        messageView = (TextView) findViewById(R.id.introMessage);
        pager = (ViewPager) findViewById(R.id.introPager);
        rootView = findViewById(R.id.introRootView);
        loginRegisterControls = findViewById(R.id.loginRegisterControlls);
        loginButton = (com.rey.material.widget.Button) findViewById(R.id.introLoginButton);
        registerButton = (com.rey.material.widget.Button) findViewById(R.id.introRegisterButton);
        loginAsGuestButton = (com.rey.material.widget.Button) findViewById(R.id.introLoginAsGuestButton);
        //Set click listener for the buttons
        loginButton.setOnClickListener(this);
        loginAsGuestButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        //Apply the typeface
        loginAsGuestButton.setTypeface(Fonts.getIranSans());
        loginButton.setTypeface(Fonts.getIranSans());
        registerButton.setTypeface(Fonts.getIranSans());

        //Set Listeners
        pagerRightButton.setOnClickListener(this);
        pagerLeftButton.setOnClickListener(this);




        //Setup the pager
        IntroSlidesAdapter adapter = new IntroSlidesAdapter(this, slides);
        pager.setAdapter(adapter);
        argbEvaluator = new ArgbEvaluator();
        // ViewPager does not report the initial page to its change listener, so the first slide's
        // title and message are set by hand at the end of this method.
        pager.addOnPageChangeListener(pageChangeListener);
        // Passing true makes ViewPager draw pages from last to first, which the depth
        // transformation expects.
        pager.setPageTransformer(true, new DepthPageTransformer());

        //Set the title and message for the first time
        titleView.setText(slides.get(0).title);
        messageView.setText(slides.get(0).message);
    }

    /**
     * Example: the register button calls this with registerMode (2). The session flag is cleared
     * at once, and IntroLaunchRunnable runs about 500 ms later on the main thread, because the
     * Handler is created there from onClick.
     */
    private void launchAuthAction(int launchActionCode){
        //Reset the intro flag and run the chosen auth action after a short delay
        SessionManager.setShowIntro(false);
        new Handler().postDelayed(new IntroLaunchRunnable(this, launchActionCode), 500);
    }


    //Guard flags so each form animation runs only once
    boolean loginFormShown = false;
    boolean registerFormShown = false;

    /**
     * The guard flag is reset by IntroHideClickListener once the form has faded out.
     */
    final void showLoginForm(){
        //Show the login form by animating the controls on the first page
        if(!loginFormShown){
            // The flag is set before the animations start, so a second call does nothing while it
            // stays set.
            loginFormShown = true;
            // The controls are made visible first so that they can be seen as
            // AnimationUtils.fadeIn runs over 300 ms.
            loginRegisterControls.setVisibility(View.VISIBLE);
            AnimationUtils.fadeIn(loginRegisterControls,300,new IntroDismissClickListener(this));
            AnimationUtils.fadeOut(titleView,200,null);
            AnimationUtils.fadeOut(messageView, 200, null);

        }

    }

    /**
     * The guard is registerFormShown; IntroDismissClickListener resets it once the form has faded in.
     */
    final void hideLoginForm(){
        //Hide the form by reversing the showLoginForm animations
        if(!registerFormShown){
            // The flag is separate from loginFormShown, so this method neither blocks nor resets
            // showLoginForm.
            registerFormShown = true;
            AnimationUtils.fadeIn(titleView,200,null);
            AnimationUtils.fadeIn(messageView, 200, null);
            // The controls fade out over 500 ms, longer than the 200 ms fade-in of the text, and
            // IntroHideClickListener is passed to AnimationUtils.fadeOut as its callback.
            AnimationUtils.fadeOut(loginRegisterControls,500,new IntroHideClickListener(this));
        }

    }

    @Override
    public void onClick(View item) {
        switch (item.getId()){

            case R.id.introPagerLeftButton :
                // Skip: with five slides the target is index 4, and the check avoids calling
                // setCurrentItem again when the pager is already there.
                if(pager.getCurrentItem() != slides.size() -1 ){
                    pager.setCurrentItem(slides.size() -1);
                }
                break;

            case R.id.introPagerRightButton :
                // Next: moves forward one page until the last index; a tap on index 4 is ignored.
                if(pager.getCurrentItem() < slides.size() -1){
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                break;


            case R.id.introRegisterButton :
                launchAuthAction(registerMode);
                break;

            case R.id.introLoginButton :
                launchAuthAction(loginMode);
                break;

            case R.id.introLoginAsGuestButton :
                launchAuthAction(guestMode);
                break;
        }

    }
}
