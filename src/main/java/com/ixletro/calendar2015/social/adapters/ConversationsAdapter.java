/*
 * Shows direct-message conversations as item_conversation rows and reports row taps to an optional
 * listener with the whole Conversation. The owner pushes data in through setConversations, which
 * copies the items into the adapter's own list and redraws everything; nothing else changes that
 * list. Binding turns each conversation into the partner's name and avatar, the last message, a
 * relative time and an unread badge.
 */
package com.ixletro.calendar2015.social.adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.models.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of direct-message conversations: partner, last message, time and unread count.
 */
public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ConversationViewHolder> {

    public interface OnConversationClickListener {
        void onConversationClick(Conversation conversation);
    }

    private final Context context;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled, so later edits to a list
     * the caller passed in do not change what is shown.
     */
    private final List<Conversation> conversations = new ArrayList<>();
    private OnConversationClickListener listener;

    public ConversationsAdapter(Context context) {
        this.context = context;
    }

    public void setOnConversationClickListener(OnConversationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so no per-item animations run. The
     * argument must not be null, because addAll would throw.
     */
    public void setConversations(List<Conversation> newConversations) {
        conversations.clear();
        conversations.addAll(newConversations);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConversationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
        Conversation conversation = conversations.get(position);
        holder.name.setText(conversation.getOtherUserName());
        holder.lastMessage.setText(conversation.getLastMessage());
        // A missing time shows as an empty string. Otherwise DateUtils renders the time relative
        // to now, in the form "5 minutes ago" for a message sent five minutes earlier.
        holder.time.setText(conversation.getLastMessageTime() == null ? ""
                : DateUtils.getRelativeTimeSpanString(conversation.getLastMessageTime().getTime()));
        // The badge is hidden when hasUnread is false, but its text is still set, so it always
        // holds the current count. For objects built by fromJson, hasUnread is true exactly when
        // the count is above zero.
        holder.unread.setVisibility(conversation.hasUnread() ? View.VISIBLE : View.GONE);
        holder.unread.setText(String.valueOf(conversation.getUnreadCount()));
        Glide.with(context).load(conversation.getOtherUserAvatar()).placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar).circleCrop().into(holder.avatar);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConversationClick(conversation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    static class ConversationViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView lastMessage;
        final TextView time;
        final TextView unread;

        ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_conversation_avatar);
            name = itemView.findViewById(R.id.tv_conversation_name);
            lastMessage = itemView.findViewById(R.id.tv_conversation_last_message);
            time = itemView.findViewById(R.id.tv_conversation_time);
            unread = itemView.findViewById(R.id.tv_conversation_unread);
        }
    }
}
