/*
 * Holds the full set of candidate users plus a filtered subset, and the list shows only the
 * subset. setUsers replaces the full set and filter recomputes the subset; both end in
 * notifyDataSetChanged, so positions in onBindViewHolder always index the shown list. The last
 * query is remembered, so users that arrive while someone is typing are filtered at once instead
 * of appearing unfiltered. A row tap hands the chosen SocialUser to the optional listener.
 */
package com.ixletro.calendar2015.social.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.models.SocialUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The users to start a conversation with, filtered by name or username as the search text changes.
 */
public class UserSelectAdapter extends RecyclerView.Adapter<UserSelectAdapter.UserViewHolder> {

    public interface OnUserClickListener {
        void onUserClick(SocialUser user);
    }

    private final Context context;
    private final List<SocialUser> allUsers = new ArrayList<>();
    private final List<SocialUser> shown = new ArrayList<>();
    private OnUserClickListener listener;
    /**
     * Always stored trimmed and lowercased with Locale.ROOT; the empty string means no filter.
     */
    private String query = "";

    public UserSelectAdapter(Context context) {
        this.context = context;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies users, which must not be null, and reapplies the current query.
     */
    public void setUsers(List<SocialUser> users) {
        allUsers.clear();
        allUsers.addAll(users);
        filter(query);
    }

    public void filter(String text) {
        // Normalizes before matching. For example, "  Ann " becomes "ann", which matches the
        // display name "Joanna" because the test is a substring match after lowercasing.
        // Locale.ROOT keeps lowercasing independent of the device language.
        query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (SocialUser user : allUsers) {
            if (query.isEmpty() || contains(user.getUsername()) || contains(user.getDisplayName())) {
                shown.add(user);
            }
        }
        notifyDataSetChanged();
    }

    private boolean contains(String value) {
        // A null name never matches, so a user whose username and display name are both null is
        // shown only while the query is empty.
        return value != null && value.toLowerCase(Locale.ROOT).contains(query);
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        SocialUser user = shown.get(position);
        holder.name.setText(user.getDisplayName());
        holder.username.setText("@" + user.getUsername());
        Glide.with(context).load(user.getProfileImageUrl()).placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar).circleCrop().into(holder.avatar);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView username;

        UserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_user_select_avatar);
            name = itemView.findViewById(R.id.tv_user_select_name);
            username = itemView.findViewById(R.id.tv_user_select_username);
        }
    }
}
