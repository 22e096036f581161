/*
 * Binds PostsModel items to post rows showing the author photo, name and designation, the post
 * text and an optional image, and loads both pictures with Glide. Each holder is made from
 * row_item_posts and looks up all its views once in its constructor. Binding fills only the author
 * and content views. Glide uses the parent's context, which is captured in onCreateViewHolder, so
 * binding relies on a holder having been created first.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.posts.PostsModel;
import com.ixletro.calendar2015.models.wakhallon.WakhallonCommentModel;
import com.ixletro.calendar2015.models.wakhallon.WakhallonModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PostsRecyclerAdapter extends RecyclerView.Adapter<PostsRecyclerAdapter.ViewHolder> {

    private List<PostsModel> mValues;
    private List<WakhallonCommentModel> commentList;
    private Context context;
    private WakhallonCommentsAdapter adapter;
    private PostsActionListener listener;

    public PostsRecyclerAdapter(List<PostsModel> items, PostsActionListener listener) {
        mValues = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_posts, parent, false);
        // Overwritten on each new holder; onBindViewHolder passes it to Glide.with for both
        // images.
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem records which post this holder currently shows.
        holder.mItem = mValues.get(position);

        // Any exception is caught and printed. Fields set before it keep their new values, while
        // later ones keep whatever the recycled holder showed.
        try {
            // Each field is set when it is non-empty and cleared otherwise, so a recycled holder
            // does not keep the previous post's value.
            if (!TextUtils.isEmpty(mValues.get(position).getAuthorProfilePhoto()))
                Glide.with(context).load(mValues.get(position).getAuthorProfilePhoto()).placeholder(R.drawable.ic_launcher).into(holder.circleImageView);
            else
                Glide.with(context).clear(holder.circleImageView);
            if (!TextUtils.isEmpty(mValues.get(position).getAuthorName()))
                holder.tvAuthorName.setText(mValues.get(position).getAuthorName());
            else
                holder.tvAuthorName.setText("");
            if (!TextUtils.isEmpty(mValues.get(position).getAuthorDesignation()))
                holder.tvAuthorDesignation.setText(mValues.get(position).getAuthorDesignation());
            else
                holder.tvAuthorDesignation.setText("");
            if (!TextUtils.isEmpty(mValues.get(position).getText()))
                holder.tvPostsTitle.setText(mValues.get(position).getText());
            else
                holder.tvPostsTitle.setText("");
            // Glide's clear cancels any load still pending for this holder's view and empties it,
            // so a late response for an earlier post cannot fill the photo or image of this one.
            if (!TextUtils.isEmpty(mValues.get(position).getImageUrl()))
                Glide.with(context).load(mValues.get(position).getImageUrl()).placeholder(R.drawable.ic_launcher).into(holder.ivPostsImage);
            else
                Glide.with(context).clear(holder.ivPostsImage);
            TextUtils.isEmpty(mValues.get(position).getMoreInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Finds every row view once when the holder is built, so onBindViewHolder never has to search
     * the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private PostsModel mItem;
        private LinearLayout rowItemLayout;
        private CircleImageView circleImageView;
        private TextView tvAuthorName, tvAuthorDesignation, tvPostsTitle, tvTextOver, tvPostsText;
        private ImageView ivPostsImage;
        private RelativeLayout layoutLike, layoutDislike, layoutShare1, layoutShare2;

        public ViewHolder(View view) {
            super(view);
            rowItemLayout = view.findViewById(R.id.ll_row_item_posts);
            circleImageView = view.findViewById(R.id.posts_author_photo);
            tvAuthorName = view.findViewById(R.id.posts_author_name);
            tvAuthorDesignation = view.findViewById(R.id.posts_author_designation);
            tvPostsTitle = view.findViewById(R.id.posts_title);
            ivPostsImage = view.findViewById(R.id.posts_image);
            tvTextOver = view.findViewById(R.id.tvPostsTextOver);
            tvPostsText = view.findViewById(R.id.tvPostsText);
            layoutLike = view.findViewById(R.id.posts_like_layout);
            layoutDislike = view.findViewById(R.id.posts_dislike_layout);
            layoutShare1 = view.findViewById(R.id.posts_share1_layout);
            layoutShare2 = view.findViewById(R.id.posts_share2_layout);
        }
    }

    /**
     * Actions a host can handle for one item (like, dislike, poyeng, comment, moreDetails and
     * delete), each receiving a WakhallonModel.
     */
    public interface PostsActionListener {
        void like(WakhallonModel item);

        void dislike(WakhallonModel item);

        void poyeng(WakhallonModel item);

        void comment(WakhallonModel item);

        void moreDetails(WakhallonModel item);

        void delete(WakhallonModel item);
    }
}
