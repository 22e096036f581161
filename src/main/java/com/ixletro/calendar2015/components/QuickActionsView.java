/*
 * Shows a grid of eight tappable cards inflated from quick_actions_grid and turns each tap into
 * one callback on an OnQuickActionClickListener. Every constructor runs init, which inflates the
 * layout into this view, finds the cards by id and registers this view as their shared click
 * handler. onClick then tells the cards apart by view id. With no listener set, a tap shows a
 * short toast naming the card instead. setEnabled passes the state down to every card and dims the
 * whole grid while disabled.
 */
package com.ixletro.calendar2015.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.ixletro.calendar2015.R;

/**
 * Custom view for Quick Actions grid with cards
 */
public class QuickActionsView extends LinearLayout implements View.OnClickListener {
    
    // Views
    private CardView cardThagiThouramshing;
    private CardView cardEigiBarton;
    private CardView cardLeikaigiPosts;
    private CardView cardBlog;
    private CardView cardGames;
    private CardView cardQuiz;
    private CardView cardPlaceholder1;
    private CardView cardPlaceholder2;
    
    // Listener
    public interface OnQuickActionClickListener {
        void onThagiThouramshingClick();
        void onEigiBartonClick();
        void onLeikaigiPostsClick();
        void onBlogClick();
        void onGamesClick();
        /**
         * Called for the card with id card_quiz, whose fallback toast reads Quiz.
         */
        void onEntertainmentClick();
        void onPlaceholder1Click();
        void onPlaceholder2Click();
    }
    
    /**
     * Stays null until setOnQuickActionClickListener is called; while it is null, onClick falls
     * back to the toast messages in handleClickWithoutListener.
     */
    private OnQuickActionClickListener mListener;
    
    public QuickActionsView(Context context) {
        super(context);
        init(context);
    }
    
    public QuickActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public QuickActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        // Attaching to this view makes the grid's cards children of this LinearLayout, which lets
        // initViews find them with findViewById on this. The lookups must run before the listeners
        // are set, because setupClickListeners dereferences every card field and would throw if
        // any id were missing from the layout.
        LayoutInflater.from(context).inflate(R.layout.quick_actions_grid, this, true);
        initViews();
        setupClickListeners();
    }
    
    private void initViews() {
        cardThagiThouramshing = findViewById(R.id.card_thagi_thouramshing);
        cardEigiBarton = findViewById(R.id.card_eigi_barton);
        cardLeikaigiPosts = findViewById(R.id.card_leikaigi_posts);
        cardBlog = findViewById(R.id.card_blog);
        cardGames = findViewById(R.id.card_games);
        cardQuiz = findViewById(R.id.card_quiz);
        cardPlaceholder1 = findViewById(R.id.card_placeholder_1);
        cardPlaceholder2 = findViewById(R.id.card_placeholder_2);
    }
    
    private void setupClickListeners() {
        // All eight cards share this one handler, so onClick must branch on the clicked view's id.
        cardThagiThouramshing.setOnClickListener(this);
        cardEigiBarton.setOnClickListener(this);
        cardLeikaigiPosts.setOnClickListener(this);
        cardBlog.setOnClickListener(this);
        cardGames.setOnClickListener(this);
        cardQuiz.setOnClickListener(this);
        cardPlaceholder1.setOnClickListener(this);
        cardPlaceholder2.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        // The listener is checked on every tap, so setting or clearing it at any time switches
        // between callbacks and toasts.
        if (mListener == null) {
            handleClickWithoutListener(v);
            return;
        }
        
        // An id that matches none of the branches falls through and calls nothing.
        int viewId = v.getId();
        if (viewId == R.id.card_thagi_thouramshing) {
            mListener.onThagiThouramshingClick();
        } else if (viewId == R.id.card_eigi_barton) {
            mListener.onEigiBartonClick();
        } else if (viewId == R.id.card_leikaigi_posts) {
            mListener.onLeikaigiPostsClick();
        } else if (viewId == R.id.card_blog) {
            mListener.onBlogClick();
        } else if (viewId == R.id.card_games) {
            mListener.onGamesClick();
        } else if (viewId == R.id.card_quiz) {
            mListener.onEntertainmentClick();
        } else if (viewId == R.id.card_placeholder_1) {
            mListener.onPlaceholder1Click();
        } else if (viewId == R.id.card_placeholder_2) {
            mListener.onPlaceholder2Click();
        }
    }
    
    private void handleClickWithoutListener(View v) {
        // Stays as the generic text for an id that no branch matches; a tap on card_placeholder_2,
        // for example, replaces it with Settings - Coming Soon!.
        String message = "Coming Soon!";
        int viewId = v.getId();
        
        if (viewId == R.id.card_thagi_thouramshing) {
            message = "Thagi Thouramshing - Coming Soon!";
        } else if (viewId == R.id.card_eigi_barton) {
            message = "Eigi Barton - Coming Soon!";
        } else if (viewId == R.id.card_leikaigi_posts) {
            message = "Leikaigi Posts - Coming Soon!";
        } else if (viewId == R.id.card_blog) {
            message = "Blog - Coming Soon!";
        } else if (viewId == R.id.card_games) {
            message = "Games - Coming Soon!";
        } else if (viewId == R.id.card_quiz) {
            message = "Quiz - Coming Soon!";
        } else if (viewId == R.id.card_placeholder_1) {
            message = "More - Coming Soon!";
        } else if (viewId == R.id.card_placeholder_2) {
            message = "Settings - Coming Soon!";
        }
        
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Set listener for click events
     */
    public void setOnQuickActionClickListener(OnQuickActionClickListener listener) {
        // Passing null sends taps back to the toast fallback.
        mListener = listener;
    }
    
    /**
     * Enable/disable the view
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The base call only flags this container, so each card is switched on its own to stop its
        // taps. The alpha change then fades the whole grid, children included, to 60 percent while
        // disabled.
        super.setEnabled(enabled);
        cardThagiThouramshing.setEnabled(enabled);
        cardEigiBarton.setEnabled(enabled);
        cardLeikaigiPosts.setEnabled(enabled);
        cardBlog.setEnabled(enabled);
        cardGames.setEnabled(enabled);
        cardQuiz.setEnabled(enabled);
        cardPlaceholder1.setEnabled(enabled);
        cardPlaceholder2.setEnabled(enabled);
        
        // Update alpha for disabled state
        float alpha = enabled ? 1.0f : 0.6f;
        setAlpha(alpha);
    }
}
