/*
 * Lists blog posts with a title and excerpt cleaned by removeUnwantedText, a featured image loaded
 * with Glide, and a tap handler that passes the post link to the click listener.
 * onCreateViewHolder stores the parent's context in mContext, which setImageForPost then gives to
 * Glide. Errors while binding a row or loading its image are printed and do not stop the list.
 */
package com.ixletro.calendar.adapter.blogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.blog.post.BlogResponse;
import com.ixletro.calendar2015.screens.activities.blog.AllBlogsActivity;

import java.util.List;

public class BlogsDataAdapter extends RecyclerView.Adapter<BlogsDataAdapter.ViewHolder> {

    private List<BlogResponse> blogPostList;
    private AllBlogsActivity.BlogPostClickListener blogPostClickListener;
    /**
     * Set in onCreateViewHolder and used only by setImageForPost for Glide.
     */
    private Context mContext;

    public BlogsDataAdapter(AllBlogsActivity.BlogPostClickListener blogPostClickListener, List<BlogResponse> blogPostList) {
        this.blogPostClickListener = blogPostClickListener;
        this.blogPostList = blogPostList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_item_blog_post, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception, for example a post whose title is null, is printed, and the rest of the
        // row keeps what it already showed.
        try {
            holder.tvBlogPostTitle.setText((removeUnwantedText(blogPostList.get(position).getTitle().getRendered())));
            holder.tvBlogPostExcerpt.setText(removeUnwantedText(blogPostList.get(position).getExcerpt().getRendered()));

            final String urlString;
            // Read into a final local so the click listener can capture this row's link.
            urlString = blogPostList.get(position).getLink();
            final String jetpackFeaturedMediaUrl = blogPostList.get(position).getJetpackFeaturedMediaUrl();

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    blogPostClickListener.onClick(urlString);
                }
            });
            setImageForPost(holder.ivBlogPostImage, jetpackFeaturedMediaUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only strips paragraph tags and one right-quote entity; other tags and entities are left in
     * the text.
     */
    private String removeUnwantedText(String rendered) {
        // For example "<p>It&#8217;s here</p>" becomes "It's here".
        String replace = rendered.replace("<p>", "").replace("</p>", "");
        replace = replace.replace("&#8217;", "'");
        return replace;
    }

    @Override
    public int getItemCount() {
        return blogPostList.size();
    }

    /**
     * Looks up the image, excerpt and title views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBlogPostTitle, tvBlogPostExcerpt;
        private ImageView ivBlogPostImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBlogPostImage = itemView.findViewById(R.id.blog_post_imageView);
            tvBlogPostExcerpt = itemView.findViewById(R.id.blog_post_excerpt);
            tvBlogPostTitle = itemView.findViewById(R.id.blog_title);
        }
    }

    private void setImageForPost(ImageView imageView, String imageUrl) {
        try {
            // Using Glide to load the image into the ImageView
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.no_image2);

            // Loading into an ImageView that already has a Glide request replaces that request, so
            // a recycled row shows only its current post's image.
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
