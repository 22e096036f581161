/*
 * Shows the signed-in user's conversation list and lets them open a chat or start a new one with
 * another user. onCreate sets up services, toolbar, views, list, button and swipe refresh, then
 * loads conversations; onResume loads them again while the user is authenticated. Network
 * callbacks move onto the UI thread before touching views. Four helpers switch the screen between
 * progress, list, empty and error states. The floating button opens a bottom sheet listing every
 * other user profile; picking one asks MessagingService for a conversation and opens ChatActivity
 * with its id and that user's details.
 */
package com.ixletro.calendar2015.social.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.adapters.ConversationsAdapter;
import com.ixletro.calendar2015.social.models.Conversation;
import com.ixletro.calendar2015.social.models.SocialUser;
import com.ixletro.calendar2015.social.services.MessagingService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * MessagesActivity - Conversation List
 * 
 * Displays user's conversations with:
 * - Swipe to refresh
 * - Empty state handling
 * - Error handling
 */
public class MessagesActivity extends BaseSocialActivity {

    /**
     * The list and its adapter are used without null checks, so setupRecyclerView must run before
     * any state helper or load touches them.
     */
    private RecyclerView recyclerView;
    private ConversationsAdapter adapter;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * These text views sit inside the empty and error layouts below and only get text when their
     * parent layout is found.
     */
    private TextView tvEmptyState;
    private TextView tvError;
    private View layoutEmptyState;
    private View layoutError;

    /**
     * Both services are created in initializeServices and are read by every load, so they must
     * exist before loadConversations runs.
     */
    private MessagingService messagingService;
    private SupabaseManager supabaseManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);

        // Order matters: the services and views must be set before loadConversations, because its
        // showLoading and callbacks read them.
        initializeServices();
        setupToolbar();
        setupViews();
        setupRecyclerView();
        setupFab();
        setupSwipeRefresh();
        loadConversations();
    }

    private void initializeServices() {
        messagingService = new MessagingService(this);
        supabaseManager = SupabaseManager.getInstance(this);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Messages");
        }
        // The navigation arrow just finishes this activity and returns to the previous screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void setupViews() {
        progressBar = findViewById(R.id.progress_bar);
        tvEmptyState = findViewById(R.id.tv_empty_state);
        tvError = findViewById(R.id.tv_error);
        layoutEmptyState = findViewById(R.id.layout_empty_state);
        layoutError = findViewById(R.id.layout_error);

        // Progress, empty and error views start hidden (loadConversations() will show the right state)
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        if (layoutEmptyState != null)
            layoutEmptyState.setVisibility(View.GONE);
        if (layoutError != null)
            layoutError.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationsAdapter(this);
        recyclerView.setAdapter(adapter);

        // Tapping a row forwards the conversation's id and other-user fields as extras, using the
        // same keys that startConversationWithUser sends to ChatActivity.
        adapter.setOnConversationClickListener(conversation -> {
            // Open chat directly for the selected conversation
            Intent intent = new Intent(MessagesActivity.this, ChatActivity.class);
            intent.putExtra("conversation_id", conversation.getConversationId());
            intent.putExtra("other_user_id", conversation.getOtherUserId());
            intent.putExtra("other_user_name", conversation.getOtherUserName());
            intent.putExtra("other_user_avatar", conversation.getOtherUserAvatar());
            startActivity(intent);
        });
    }

    private void setupFab() {
        // Find and setup FAB for new message
        com.google.android.material.floatingactionbutton.FloatingActionButton fab = findViewById(
                R.id.fab_new_message);
        if (fab != null) {
            fab.setOnClickListener(v -> showUserSelectionDialog());
        }
    }

    /**
     * Builds a new bottom sheet on each tap, with its own adapter and views. It shows only a
     * progress bar until loadAllUsers reports users or an error.
     */
    private void showUserSelectionDialog() {
        // Create bottom sheet dialog
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(
                this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_select_user, null);
        dialog.setContentView(dialogView);

        // Get views
        View ivClose = dialogView.findViewById(R.id.iv_close);
        android.widget.EditText etSearch = dialogView.findViewById(R.id.et_search);
        RecyclerView recyclerUsers = dialogView.findViewById(R.id.recycler_users);
        android.widget.ProgressBar progressBarDialog = dialogView.findViewById(R.id.progress_bar);
        View layoutEmpty = dialogView.findViewById(R.id.layout_empty);

        // Setup adapter
        com.ixletro.calendar2015.social.adapters.UserSelectAdapter userAdapter = 
            new com.ixletro.calendar2015.social.adapters.UserSelectAdapter(this);
        recyclerUsers.setLayoutManager(new LinearLayoutManager(this));
        recyclerUsers.setAdapter(userAdapter);

        // Setup close button
        ivClose.setOnClickListener(v -> dialog.dismiss());

        // Setup search
        etSearch.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on each keystroke; which users match is up to UserSelectAdapter.filter.
                userAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {}
        });

        // Setup user click
        userAdapter.setOnUserClickListener(user -> {
            // The sheet is dismissed first so it does not cover the loading, error or chat screen
            // that follows.
            dialog.dismiss();
            startConversationWithUser(user);
        });

        // Load users
        progressBarDialog.setVisibility(View.VISIBLE);
        recyclerUsers.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);

        loadAllUsers(new UsersCallback() {
            @Override
            public void onSuccess(List<SocialUser> users) {
                runOnUiThread(() -> {
                    progressBarDialog.setVisibility(View.GONE);
                    // An empty result keeps the list hidden and shows the empty layout instead.
                    if (users.isEmpty()) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerUsers.setVisibility(View.VISIBLE);
                        userAdapter.setUsers(users);
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    progressBarDialog.setVisibility(View.GONE);
                    // Errors reuse the empty layout and also show a short toast with the reason.
                    layoutEmpty.setVisibility(View.VISIBLE);
                    android.widget.Toast.makeText(MessagesActivity.this, 
                        "Failed to load users: " + error, android.widget.Toast.LENGTH_SHORT).show();
                });
            }
        });

        dialog.show();
    }

    /**
     * Reads the current profile id on the calling thread; when it is null, onError runs at once
     * and no thread starts. Otherwise it queries user_profiles on a new thread. Every outcome
     * reaches the callback through runOnUiThread.
     */
    private void loadAllUsers(UsersCallback callback) {
        // Load all users from the database using SupabaseManager
        String currentUserId = supabaseManager.getCurrentUserProfileId();
        if (currentUserId == null) {
            callback.onError("Not authenticated");
            return;
        }

        // Load all users from user_profiles table
        String query = "";
        new Thread(() -> {
            try {
                supabaseManager.select("user_profiles", query, new SupabaseManager.SupabaseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            org.json.JSONArray jsonArray = new org.json.JSONArray(result);
                            List<SocialUser> users = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                org.json.JSONObject userObj = jsonArray.getJSONObject(i);
                                // Exclude current user from list
                                if (!userObj.optString("id", "").equals(currentUserId)) {
                                    users.add(SocialUser.fromJson(userObj));
                                }
                            }
                            runOnUiThread(() -> callback.onSuccess(users));
                        } catch (Exception e) {
                            Log.e("MessagesActivity", "Error parsing users", e);
                            runOnUiThread(() -> callback.onError("Error parsing users: " + e.getMessage()));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        runOnUiThread(() -> callback.onError(error));
                    }
                });
            } catch (Exception e) {
                Log.e("MessagesActivity", "Error in loadAllUsers", e);
                runOnUiThread(() -> callback.onError("Error loading users: " + e.getMessage()));
            }
        }).start();
    }

    /**
     * Result contract for loadAllUsers: the caller gets either onSuccess or onError, delivered on
     * the UI thread.
     */
    private interface UsersCallback {
        void onSuccess(List<SocialUser> users);
        void onError(String error);
    }


    /**
     * Shows loading, arms a timeout, then asks MessagingService to fetch or create the
     * conversation with the chosen user's id. On success it opens ChatActivity.
     */
    private void startConversationWithUser(SocialUser user) {
        showLoading();
        
        // Create a timeout handler to prevent infinite loading
        android.os.Handler timeoutHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        // After 10000 ms without a reply, loading is hidden and a timeout error is shown. A reply
        // that arrives later still runs its callback, which hides loading and may open the chat.
        timeoutHandler.postDelayed(() -> {
            hideLoading();
            showError("Request timed out. Please try again.");
        }, 10000); // 10 second timeout
        
        messagingService.getOrCreateConversation(user.getUserId(), new MessagingService.ConversationCallback() {
            @Override
            public void onSuccess(String conversationDataStr) {
                runOnUiThread(() -> {
                    // The handler is local to this call, so clearing all its messages removes only
                    // this request's timeout.
                    timeoutHandler.removeCallbacksAndMessages(null); // Cancel timeout
                    hideLoading();
                    try {
                        // The response may be a JSON array or a single JSON object
                        org.json.JSONObject conversationData;
                        // An array reply uses its first element, and an empty array goes to the
                        // catch as a failure. Anything not starting with "[" is parsed as a single
                        // object.
                        if (conversationDataStr.trim().startsWith("[")) {
                            org.json.JSONArray array = new org.json.JSONArray(conversationDataStr);
                            if (array.length() > 0) {
                                conversationData = array.getJSONObject(0);
                            } else {
                                throw new Exception("Empty conversation array");
                            }
                        } else {
                            conversationData = new org.json.JSONObject(conversationDataStr);
                        }
                        
                        // A reply without an id yields "", which is still passed on as
                        // conversation_id.
                        String conversationId = conversationData.optString("id", "");
                        
                        Intent intent = new Intent(MessagesActivity.this, ChatActivity.class);
                        intent.putExtra("conversation_id", conversationId);
                        // The other user's details come from the selected SocialUser, not from the
                        // server reply.
                        intent.putExtra("other_user_id", user.getUserId());
                        intent.putExtra("other_user_name", user.getUsername());
                        intent.putExtra("other_user_avatar", user.getProfileImageUrl());
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("MessagesActivity", "Error starting conversation", e);
                        showError("Failed to start conversation");
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    timeoutHandler.removeCallbacksAndMessages(null); // Cancel timeout
                    hideLoading();
                    showError("Failed to start conversation: " + error);
                });
            }
        });
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        if (swipeRefreshLayout != null) {
            // A pull to refresh reloads conversations; showLoading then stops the swipe spinner
            // and shows the progress bar instead.
            swipeRefreshLayout.setOnRefreshListener(this::loadConversations);
        }
    }

    private void loadConversations() {
        // When not authenticated, the error state shows at once and no request is made.
        if (!supabaseManager.isAuthenticated()) {
            showError("Please sign in to view messages");
            return;
        }

        showLoading();

        messagingService.getConversations(new com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    hideLoading();
                    try {
                        // The result must parse as a JSON array; anything else lands in the catch
                        // and shows the parser's message.
                        JSONArray jsonArray = new JSONArray(result);
                        List<Conversation> conversations = parseConversations(jsonArray);

                        // The empty state also covers the case where every row was filtered out by
                        // parseConversations, or the profile id was null.
                        if (conversations.isEmpty()) {
                            showEmptyState();
                        } else {
                            showConversations(conversations);
                        }
                    } catch (Exception e) {
                        Log.e("MessagesActivity", "Error parsing conversations", e);
                        showError("Failed to load conversations: " + e.getMessage());
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    hideLoading();
                    showError(error);
                });
            }
        });
    }

    /**
     * Keeps only rows where the current profile id matches user1_id or user2_id. For example, with
     * current id "u1", {user1_id:"u2", user2_id:"u1"} is kept and {user1_id:"u2", user2_id:"u3"}
     * is dropped.
     */
    private List<Conversation> parseConversations(JSONArray jsonArray) {
        List<Conversation> conversations = new ArrayList<>();
        String currentUserId = supabaseManager.getCurrentUserProfileId();

        // A null profile id returns an empty list, so the caller shows the empty state rather than
        // an error.
        if (currentUserId == null) {
            Log.e("MessagesActivity", "Current user ID is null");
            return conversations;
        }

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);

                // Validate that user is part of this conversation
                String user1Id = json.optString("user1_id", "");
                String user2Id = json.optString("user2_id", "");

                if (user1Id.equals(currentUserId) || user2Id.equals(currentUserId)) {
                    Conversation conversation = Conversation.fromJson(json, currentUserId);
                    conversations.add(conversation);
                }
            }
        } catch (Exception e) {
            Log.e("MessagesActivity", "Error parsing conversation array", e);
        }

        return conversations;
    }

    /**
     * Hides every content view so only the progress bar is visible. The swipe indicator is
     * switched off so two spinners never show at once.
     */
    private void showLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        if (recyclerView != null)
            recyclerView.setVisibility(View.GONE);
        if (layoutEmptyState != null)
            layoutEmptyState.setVisibility(View.GONE);
        if (layoutError != null)
            layoutError.setVisibility(View.GONE);
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only removes the progress indicators; the caller must then pick one of showConversations,
     * showEmptyState or showError, because showLoading left the list hidden.
     */
    private void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    private void showConversations(List<Conversation> conversations) {
        if (recyclerView != null)
            recyclerView.setVisibility(View.VISIBLE);
        if (layoutEmptyState != null)
            layoutEmptyState.setVisibility(View.GONE);
        if (layoutError != null)
            layoutError.setVisibility(View.GONE);

        // Hands the new list to the adapter on each successful load; how it replaces the old rows
        // is up to ConversationsAdapter.
        adapter.setConversations(conversations);
    }

    private void showEmptyState() {
        if (recyclerView != null)
            recyclerView.setVisibility(View.GONE);
        if (layoutEmptyState != null) {
            layoutEmptyState.setVisibility(View.VISIBLE);
            if (tvEmptyState != null) {
                // The empty message is set on every call, overwriting whatever the layout held.
                tvEmptyState.setText("No messages yet\n\nStart a conversation by tapping the + button");
            }
        }
        if (layoutError != null)
            layoutError.setVisibility(View.GONE);
    }

    private void showError(String message) {
        if (recyclerView != null)
            recyclerView.setVisibility(View.GONE);
        if (layoutEmptyState != null)
            layoutEmptyState.setVisibility(View.GONE);
        if (layoutError != null) {
            layoutError.setVisibility(View.VISIBLE);
            if (tvError != null) {
                tvError.setText(message);
            }
        }
        // The toast shows even when the error layout is missing, so the message is never lost.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh conversations when returning to this screen
        if (supabaseManager.isAuthenticated()) {
            loadConversations();
        }
    }
}
