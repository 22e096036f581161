package com.ixletro.calendar2015.screens.activities.blog;

import android.os.Bundle;

import com.ixletro.calendar2015.screens.activities.BaseActivity;

/**
 * The blog list, started from the home quick actions, the home cards and the tools grid. Only the
 * screen itself stands here so far; its list (BlogsDataAdapter over the backend's posts) is still to
 * be joined.
 */
public class AllBlogsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Blogs");
    }
}
