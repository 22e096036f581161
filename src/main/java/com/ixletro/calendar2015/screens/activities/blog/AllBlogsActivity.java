/*
 * Lists the blog's posts and opens a tapped post's link in a Custom Tab. onCreate wires the back
 * button and the list, then loadPosts builds a Retrofit client on the configured blog base URL,
 * shows the progress indicator and fetches the posts asynchronously. Its callbacks hide the
 * indicator on every outcome. They then either install a BlogsDataAdapter holding the click
 * listener and the posts, or show a red toast.
 */
package com.ixletro.calendar2015.screens.activities.blog;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar.adapter.blogs.BlogsDataAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;
import com.ixletro.calendar2015.models.blog.post.BlogResponse;
import com.ixletro.calendar2015.screens.activities.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The blog's posts (started from the home quick actions, the home cards and the tools grid): title,
 * excerpt and picture of each (BlogsDataAdapter); a tap opens the post in a Custom Tab.
 */
public class AllBlogsActivity extends BaseActivity {

    /** What a tap on a post hands on: the post's link. */
    public interface BlogPostClickListener {
        void onClick(String url);
    }

    /** The blog's WordPress REST API, at the settings' blog_api_base_url. */
    interface BlogApiInterface {
        /**
         * The path is resolved against the base URL, so that URL must end with a slash, as
         * Retrofit requires; the answer is a JSON array that Gson reads.
         */
        @GET("wp-json/wp/v2/posts")
        Call<List<BlogResponse>> getPosts();
    }

    private RecyclerView recyclerView;

    /**
     * Handed to the adapter; each tap builds a default Custom Tab and opens the parsed link from
     * this activity.
     */
    private final BlogPostClickListener blogPostClickListener = url ->
            new CustomTabsIntent.Builder().build().launchUrl(AllBlogsActivity.this, Uri.parse(url));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_blogs);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.blogs_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadPosts();
    }

    private void loadPosts() {
        // A new client is built on each call; the callback executor posts to the main looper, so
        // onResponse and onFailure may touch views directly.
        BlogApiInterface api = new Retrofit.Builder()
                .baseUrl(UnifiedSupabaseConfig.get("blog_api_base_url"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(BlogApiInterface.class);
        // Shown before the request so that both callbacks below can hide it, and every path
        // through them does.
        showProgressIndicator();
        api.getPosts().enqueue(new Callback<List<BlogResponse>>() {
            @Override
            public void onResponse(Call<List<BlogResponse>> call, Response<List<BlogResponse>> response) {
                hideProgressIndicator();
                // A non-2xx answer and a 2xx answer with no body end in the same toast, and the
                // list is left without an adapter.
                if (response.isSuccessful() && response.body() != null) {
                    recyclerView.setAdapter(new BlogsDataAdapter(blogPostClickListener, response.body()));
                } else {
                    showRedToastMessage("Failed to get blogs! Please try after sometime!");
                }
            }

            @Override
            public void onFailure(Call<List<BlogResponse>> call, Throwable t) {
                hideProgressIndicator();
                showRedToastMessage("Failed to get blogs! Please try after sometime!");
            }
        });
    }
}
