/*
 * Binds Comment objects into item_comment rows. Each row gets the commenter's name, the ready-made
 * time text, the body and a circular avatar loaded by Glide, which falls back to the default
 * avatar drawable while loading or on failure. The adapter keeps the caller's list by reference,
 * so changes to that list show only after the owner calls a notify method. Avatar taps go to an
 * optional listener with the commenter's user id.
 */
package com.ixletro.calendar2015.social.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.models.Comment;

import java.util.List;

/**
 * The comments under a post: avatar, name, time and text. It shows the list it was given, which
 * the screen fills and then notifies.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    public interface OnCommentInteractionListener {
        void onAvatarClick(String userId);
    }

    private final List<Comment> comments;
    /**
     * Optional; when null, avatar taps do nothing. It may be set or replaced at any time, because
     * the click lambda reads this field when tapped, not when the row is bound.
     */
    private OnCommentInteractionListener listener;

    public CommentAdapter(List<Comment> comments) {
        this.comments = comments;
    }

    public void setOnCommentInteractionListener(OnCommentInteractionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.username.setText(comment.getUsername());
        holder.time.setText(comment.getTimeText());
        holder.content.setText(comment.getContent());
        // The same drawable is both placeholder and error image, so a null or broken URL still
        // shows an avatar.
        Glide.with(holder.itemView.getContext()).load(comment.getProfileImageUrl())
                .placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)
                .circleCrop().into(holder.avatar);
        // Each bind replaces the previous click listener, so a recycled row always reports the
        // comment it currently shows.
        holder.avatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAvatarClick(comment.getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView username;
        final TextView time;
        final TextView content;

        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_comment_avatar);
            username = itemView.findViewById(R.id.tv_comment_username);
            time = itemView.findViewById(R.id.tv_comment_time);
            content = itemView.findViewById(R.id.tv_comment_content);
        }
    }
}
