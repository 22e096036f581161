/*
 * Backs an AdapterView, such as a ListView, with social post previews: a post image, the creator's
 * avatar, a username, a likes count and a caption. getView inflates a row only when no recycled
 * view is given. It keeps the row's child views in a ViewHolder stored as the view's tag, so
 * reused rows skip the findViewById lookups. Images load through Glide from URLs when present, and
 * otherwise a local drawable is shown. The post list is held by reference, so changes to it appear
 * only after notifyDataSetChanged is called.
 */
package com.ixletro.calendar.adapter.social;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.social.SocialPostModel;

import java.util.List;

public class SocialPostAdapter extends BaseAdapter {
    private Context context;
    private List<SocialPostModel> posts;
    private LayoutInflater inflater;

    /**
     * The LayoutInflater is created once here and reused for every row inflated in getView.
     */
    public SocialPostAdapter(Context context, List<SocialPostModel> posts) {
        this.context = context;
        this.posts = posts;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Object getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an id names a slot in the list, not a particular post.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_social_post_preview, parent, false);
            holder = new ViewHolder();
            holder.postImage = convertView.findViewById(R.id.iv_post_image_preview);
            holder.userAvatar = convertView.findViewById(R.id.iv_user_avatar_preview);
            holder.username = convertView.findViewById(R.id.tv_username_preview);
            holder.likesCount = convertView.findViewById(R.id.tv_likes_count_preview);
            holder.caption = convertView.findViewById(R.id.tv_post_caption_preview);
            convertView.setTag(holder);
        } else {
            // Reuses the views that were looked up when this row was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        SocialPostModel post = posts.get(position);
        
        // Debug logging
        android.util.Log.d("SocialPostAdapter", "Position " + position + " - ImageURL: " + post.getImageUrl() + 
                          ", CreatorAvatar: " + post.getCreatorAvatar() + 
                          ", Username: " + post.getUsername());
        
        // Load post image - try URL first, then fallback to resource
        if (post.getImageUrl() != null && !post.getImageUrl().isEmpty()) {
            android.util.Log.d("SocialPostAdapter", "Loading post image from URL: " + post.getImageUrl());
            Glide.with(context)
                    .load(post.getImageUrl())
                    .placeholder(R.drawable.placeholder_post_image)
                    .error(R.drawable.placeholder_post_image)
                    .centerCrop()
                    .into(holder.postImage);
        } else {
            android.util.Log.d("SocialPostAdapter", "Using fallback resource image");
            // Clearing first cancels any URL load still pending from the row's earlier post, so
            // that load cannot replace the resource image set next.
            Glide.with(context).clear(holder.postImage);
            holder.postImage.setImageResource(post.getImageResource());
        }
        
        // Load creator avatar - try URL first, then fallback to default
        if (post.getCreatorAvatar() != null && !post.getCreatorAvatar().isEmpty()) {
            android.util.Log.d("SocialPostAdapter", "Loading creator avatar from URL: " + post.getCreatorAvatar());
            Glide.with(context)
                    .load(post.getCreatorAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(holder.userAvatar);
        } else {
            android.util.Log.d("SocialPostAdapter", "Using fallback default avatar");
            Glide.with(context).clear(holder.userAvatar);
            holder.userAvatar.setImageResource(R.drawable.ic_default_avatar);
        }
        
        holder.username.setText(post.getUsername());
        // The count is appended after a heart emoji, so 12 likes shows as "❤️ 12".
        holder.likesCount.setText("❤️ " + post.getLikesCount());
        holder.caption.setText(post.getCaption());

        return convertView;
    }

    static class ViewHolder {
        ImageView postImage;
        ImageView userAvatar;
        TextView username;
        TextView likesCount;
        TextView caption;
    }
}
