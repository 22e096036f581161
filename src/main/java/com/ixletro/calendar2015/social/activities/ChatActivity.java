/*
 * Shows one conversation and lets the user send text messages. onCreate reads the conversation and
 * other-user ids from the intent and sets up the toolbar and a bottom-anchored list. It then loads
 * the first page of messages and asks the service to mark the conversation read, two requests that
 * run independently. Sending clears the field and reloads the page on success, or puts the text
 * back on failure. Service results reach the list and views only through runOnUiThread.
 */
package com.ixletro.calendar2015.social.activities;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.models.Message;
import com.ixletro.calendar2015.social.services.MessagingService;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * One direct-message conversation (opened from MessagesActivity with conversation_id,
 * other_user_id, other_user_name, other_user_avatar): the messages, oldest first, and a field to
 * send a new one. Opening it marks the conversation read.
 */
public class ChatActivity extends BaseSocialActivity {
    private static final String TAG = "ChatActivity";
    /**
     * Only one page is requested, from offset 0, so messages beyond PAGE_SIZE are never loaded
     * here.
     */
    private static final int PAGE_SIZE = 50;

    private MessagingService messagingService;
    private SupabaseManager supabaseManager;
    private String conversationId;
    private String otherUserId;
    /**
     * Read by the adapter directly, so change it only on the main thread and follow with a notify
     * call.
     */
    private final List<Message> messages = new ArrayList<>();
    private MessagesAdapter adapter;
    private RecyclerView recyclerMessages;
    private EditText etMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        messagingService = new MessagingService(this);
        supabaseManager = SupabaseManager.getInstance(this);
        conversationId = getIntent().getStringExtra("conversation_id");
        otherUserId = getIntent().getStringExtra("other_user_id");

        Toolbar toolbar = findViewById(R.id.toolbar_chat);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("other_user_name"));
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        recyclerMessages = findViewById(R.id.recycler_messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacks items from the bottom, so a short conversation sits next to the input field and
        // the newest message is nearest it.
        layoutManager.setStackFromEnd(true);
        recyclerMessages.setLayoutManager(layoutManager);
        adapter = new MessagesAdapter();
        recyclerMessages.setAdapter(adapter);

        etMessage = findViewById(R.id.et_message);
        findViewById(R.id.btn_send_message).setOnClickListener(v -> sendMessage());

        loadMessages();
        // Runs alongside loadMessages, and its result is only logged, so a failure here never
        // shows in the UI.
        messagingService.markConversationAsRead(conversationId, new MessagingService.ConversationCallback() {
            @Override
            public void onSuccess(String conversation) {
                Log.d(TAG, "Conversation marked read");
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "Could not mark conversation read: " + error);
            }
        });
    }

    private void loadMessages() {
        messagingService.getMessages(conversationId, 0, PAGE_SIZE, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                // Built away from the shown list and swapped in on the UI thread. A parse error is
                // only logged, and the messages parsed before the failing item are kept.
                List<Message> loaded = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        loaded.add(Message.fromJson(array.getJSONObject(i)));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing messages", e);
                }
                runOnUiThread(() -> {
                    // Replaces the list rather than appending, so a reload after sending shows the
                    // page afresh, then scrolls to its last item.
                    messages.clear();
                    messages.addAll(loaded);
                    adapter.notifyDataSetChanged();
                    if (!messages.isEmpty()) {
                        recyclerMessages.scrollToPosition(messages.size() - 1);
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> handleError("Failed to load messages: " + error, error));
            }
        });
    }

    private void sendMessage() {
        String content = etMessage.getText().toString().trim();
        // Whitespace-only input sends nothing.
        if (content.isEmpty()) {
            return;
        }
        // Cleared before the request, so a second tap while it runs finds the field empty and
        // sends nothing more.
        etMessage.setText("");
        messagingService.sendMessage(conversationId, otherUserId, content, "text", new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                // The whole page is fetched again rather than the sent message being added
                // locally.
                runOnUiThread(() -> loadMessages());
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    // Puts the unsent text back so the user can retry.
                    etMessage.setText(content);
                    handleError("Failed to send message: " + error, error);
                });
            }
        });
    }

    /**
     * message is shown to the user, while error, the raw service text, decides whether the token
     * has expired; in that case the screen goes to sign-in and no toast appears.
     */
    private void handleError(String message, String error) {
        if (isTokenExpiredError(error)) {
            redirectToSignIn();
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
            Message message = messages.get(position);
            // A message counts as the user's own when its sender id equals the current profile id.
            // Those are end-aligned in main_color_light, the other user's start-aligned in
            // iron_light.
            boolean mine = message.getSenderId().equals(supabaseManager.getCurrentUserProfileId());
            holder.content.setText(message.getContent());
            // Shown relative to now, such as 5 minutes ago; a message without a time shows
            // nothing.
            holder.time.setText(message.getCreatedAt() == null ? ""
                    : DateUtils.getRelativeTimeSpanString(message.getCreatedAt().getTime()));
            ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
            holder.bubble.setBackgroundResource(mine ? R.color.main_color_light : R.color.iron_light);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        class MessageViewHolder extends RecyclerView.ViewHolder {
            final View bubble;
            final TextView content;
            final TextView time;

            MessageViewHolder(@NonNull View itemView) {
                super(itemView);
                bubble = itemView.findViewById(R.id.layout_message_bubble);
                content = itemView.findViewById(R.id.tv_message_content);
                time = itemView.findViewById(R.id.tv_message_time);
            }
        }
    }
}
