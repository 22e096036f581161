/*
 * Wraps SupabaseManager calls for one-to-one messaging: finding or creating a conversation row,
 * listing the current user's conversations with the other person's name and avatar, sending,
 * paging, reading and deleting messages, and counting unread ones. Every public method is
 * asynchronous and reports only through its callback. Conversations store their two participants
 * as user1_id and user2_id, each with its own unread count. Listing and some lookups fetch every
 * visible row and filter on the client, and profile enrichment chains one request per user through
 * nested callbacks, so results arrive only after the whole chain finishes.
 */
package com.ixletro.calendar2015.social.services;

import android.content.Context;
import android.util.Log;

import com.ixletro.calendar2015.common.services.SupabaseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagingService {
    private static final String TAG = "MessagingService";
    /**
     * The shared manager returned by getInstance supplies both the current profile id and every
     * table request below.
     */
    private final SupabaseManager supabase;
    
    /**
     * onSuccess receives raw response text: a conversation JSON object, an insert response or an
     * update response, depending on the method.
     */
    public interface ConversationCallback {
        void onSuccess(String conversation);
        void onError(String error);
    }
    
    /**
     * Has no error path, so callers cannot tell a failure from a real count of zero.
     */
    public interface UnreadCountCallback {
        void onResult(int count);
    }
    
    public MessagingService(Context context) {
        this.supabase = SupabaseManager.getInstance(context);
    }
    
    /**
     * Get or create conversation between two users
     */
    public void getOrCreateConversation(String otherUserId, ConversationCallback callback) {
        // Flow: insert a new row with sorted ids; if that fails with a duplicate-like error,
        // search the caller's visible conversations on the client; any other error is passed
        // through unchanged. A null otherUserId makes compareTo throw, and the catch below turns
        // that into an "Error: ..." message.
        try {
            String currentUserId = supabase.getCurrentUserProfileId();
            
            if (currentUserId == null) {
                callback.onError("User not authenticated");
                return;
            }
            
            Log.d(TAG, "getOrCreateConversation - currentUserId: " + currentUserId + ", otherUserId: " + otherUserId);
            
            // Sort IDs for deterministic ordering
            String user1Id = currentUserId.compareTo(otherUserId) < 0 ? currentUserId : otherUserId;
            String user2Id = currentUserId.compareTo(otherUserId) < 0 ? otherUserId : currentUserId;
            
            Log.d(TAG, "Sorted IDs - user1_id: " + user1Id + ", user2_id: " + user2Id);
            
            // Try to create conversation with sorted IDs
            createNewConversation(user1Id, user2Id, new ConversationCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(TAG, "Conversation created successfully");
                    // The response is either the insert response or the single conversation object
                    // fetched by createNewConversation after a duplicate.
                    callback.onSuccess(response);
                }
                
                @Override
                public void onError(String error) {
                    Log.d(TAG, "Create failed: " + error + ", trying to fetch existing...");
                    
                    // If creation failed because it already exists, search the conversation list
                    if (error != null && (
                        error.toLowerCase().contains("exist") ||
                        error.toLowerCase().contains("duplicate") ||
                        error.toLowerCase().contains("unique") ||
                        error.toLowerCase().contains("conflict"))) {
                        // This branch also catches errors produced by createNewConversation's own
                        // fallback. Its "Conversation exists but cannot be retrieved..." messages
                        // contain "exist", so an exact-match fetch that finds nothing still leads
                        // to this wider search. Errors containing only "conflict" or "unique" are
                        // not handled inside createNewConversation and reach this branch directly.
                        findConversationInUserList(currentUserId, otherUserId, callback);
                    } else {
                        callback.onError(error);
                    }
                }
            });
            
        } catch (Exception e) {
            Log.e(TAG, "Error getting or creating conversation", e);
            callback.onError("Error: " + e.getMessage());
        }
    }
    
    /**
     * Loads every conversation the backend returns to this user, ordered on created_at, and passes
     * the first row whose two participants are these two users in either order. It reports an
     * error when no row matches or the response cannot be parsed.
     */
    private void findConversationInUserList(String currentUserId, String otherUserId, ConversationCallback callback) {
        Log.d(TAG, "findConversationInUserList - searching for conversation with: " + otherUserId);
        
        // Fetch all visible conversations and filter in code
        String query = SupabaseManager.addOrderBy("", "created_at", false);
        supabase.select("social_conversations", query, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    org.json.JSONArray conversations = new org.json.JSONArray(response);
                    Log.d(TAG, "Raw conversations response: " + conversations.length() + " conversations");
                    
                    // Client-side filtering instead of server-side
                    // Check all conversations to find one with the other user
                    for (int i = 0; i < conversations.length(); i++) {
                        org.json.JSONObject conv = conversations.getJSONObject(i);
                        String user1Id = conv.optString("user1_id", "");
                        String user2Id = conv.optString("user2_id", "");
                        
                        Log.d(TAG, "Checking conversation " + i + ": user1=" + user1Id + ", user2=" + user2Id);
                        
                        // Check if this conversation is between exactly these two users
                        if ((user1Id.equals(currentUserId) && user2Id.equals(otherUserId))
                                || (user2Id.equals(currentUserId) && user1Id.equals(otherUserId))) {
                            Log.d(TAG, "✓ Found matching conversation: " + conv.optString("id", ""));
                            // Passes a single JSON object as text, not an array.
                            callback.onSuccess(conv.toString());
                            return;
                        }
                    }
                    
                    // Creation reported an existing conversation, but it is not in the retrieved list
                    Log.e(TAG, "Conversation should exist but not found. Total conversations checked: " + conversations.length());
                    Log.e(TAG, "Looking for: currentUser=" + currentUserId + ", otherUser=" + otherUserId);
                    
                    callback.onError("Conversation exists in database but cannot be retrieved due to permission issues. Please contact support.");
                    
                } catch (Exception e) {
                    Log.e(TAG, "Error finding conversation", e);
                    callback.onError("Error: " + e.getMessage());
                }
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error fetching conversations list: " + error);
                callback.onError("Cannot retrieve conversations: " + error);
            }
        });
    }
    
    /**
     * Expects user1Id and user2Id already sorted by the caller. It inserts the pair and leaves
     * created_at to the database. On a duplicate-style error it re-reads the row by its exact
     * pair, and any other error is passed through as is.
     */
    private void createNewConversation(String user1Id, String user2Id, ConversationCallback callback) {
        try {
            org.json.JSONObject conversationData = new org.json.JSONObject();
            conversationData.put("user1_id", user1Id);
            conversationData.put("user2_id", user2Id);
            // Don't manually set created_at, let the database do it automatically
            
            supabase.insert("social_conversations", conversationData, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    callback.onSuccess(response);
                }
                
                @Override
                public void onError(String error) {
                    // Check if error is due to duplicate/constraint violation
                    if (error != null && (error.toLowerCase().contains("already exist") || 
                                        error.toLowerCase().contains("duplicate") || 
                                        error.toLowerCase().contains("unique constraint"))) {
                        // Matches a narrower set of phrases than getOrCreateConversation. An error
                        // containing only "unique" without "constraint", or "conflict", skips this
                        // fetch and goes straight to the caller's fallback.
                        Log.d(TAG, "Conversation already exists, fetching it...");
                        
                        // Fetch the existing conversation instead
                        String query = SupabaseManager.addFilter("", "user1_id", user1Id);
                        query = SupabaseManager.addFilter(query, "user2_id", user2Id);
                        
                        supabase.select("social_conversations", query, new SupabaseManager.SupabaseCallback() {
                            @Override
                            public void onSuccess(String fetchResponse) {
                                try {
                                    org.json.JSONArray conversations = new org.json.JSONArray(fetchResponse);
                                    if (conversations.length() > 0) {
                                        // Only the first matching row is used.
                                        callback.onSuccess(conversations.getJSONObject(0).toString());
                                    } else {
                                        // An empty result means the row is not visible to this
                                        // user. The message contains "exist", which sends
                                        // getOrCreateConversation on to its list search.
                                        callback.onError("Conversation exists but cannot be retrieved. Please check database permissions.");
                                    }
                                } catch (Exception e) {
                                    callback.onError("Error retrieving conversation: " + e.getMessage());
                                }
                            }
                            
                            @Override
                            public void onError(String fetchError) {
                                callback.onError("Conversation exists but cannot be retrieved: " + fetchError);
                            }
                        });
                    } else {
                        callback.onError(error);
                    }
                }
            });
        } catch (org.json.JSONException e) {
            Log.e(TAG, "Error creating conversation", e);
            callback.onError("Error: " + e.getMessage());
        }
    }
    
    /**
     * Get all conversations for current user
     */
    public void getConversations(SupabaseManager.SupabaseCallback callback) {
        // Fetches every conversation row visible to the caller, ordered on last_message_time. Rows
        // are filtered to the current user and given the other person's name and avatar before the
        // callback runs, so it fires once, at the end of the chain.
        String userId = supabase.getCurrentUserProfileId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }
        
        // The query has no participant filter; rows that do not involve the current user are
        // dropped later in enrichConversationsWithUserData.
        String query = SupabaseManager.addOrderBy("", "last_message_time", false);
        Log.d(TAG, "getConversations - userId: " + userId + ", query: " + query);
        
        supabase.select("social_conversations", query, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "getConversations - Raw response: " + response);
                
                // Now fetch user names for each conversation
                enrichConversationsWithUserData(response, userId, callback);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "getConversations - Error: " + error);
                callback.onError(error);
            }
        });
    }
    
    /**
     * Keeps only conversations in which the current user is user1 or user2, collects the other
     * participant's id from each, then hands off to the profile fetch. Parse errors become a
     * single onError.
     */
    private void enrichConversationsWithUserData(String conversationsJson, String currentUserId, SupabaseManager.SupabaseCallback callback) {
        try {
            org.json.JSONArray allConversationsArray = new org.json.JSONArray(conversationsJson);
            
            // An empty array is returned as the original response text, unchanged.
            if (allConversationsArray.length() == 0) {
                // Empty response
                callback.onSuccess(conversationsJson);
                return;
            }
            
            // Filter conversations to only include ones where current user is a participant
            org.json.JSONArray conversationsArray = new org.json.JSONArray();
            // The set removes repeats, so three conversations with the same person cost only one
            // profile request.
            java.util.Set<String> userIds = new java.util.HashSet<>();
            
            for (int i = 0; i < allConversationsArray.length(); i++) {
                org.json.JSONObject conv = allConversationsArray.getJSONObject(i);
                String user1Id = conv.optString("user1_id", "");
                String user2Id = conv.optString("user2_id", "");
                
                // Only include conversation if current user is a participant
                if (user1Id.equals(currentUserId) || user2Id.equals(currentUserId)) {
                    conversationsArray.put(conv);
                    
                    // Collect the other user's ID to fetch
                    if (user1Id.equals(currentUserId)) {
                        userIds.add(user2Id); // Add the OTHER user
                    } else if (user2Id.equals(currentUserId)) {
                        userIds.add(user1Id); // Add the OTHER user
                    }
                }
            }
            
            Log.d(TAG, "enrichConversationsWithUserData - Filtered " + conversationsArray.length() + " conversations for user: " + currentUserId);
            
            // Returns "[]" when rows came back but none involve the current user.
            if (conversationsArray.length() == 0) {
                // No conversations for this user
                callback.onSuccess("[]");
                return;
            }
            
            if (userIds.isEmpty()) {
                // No other users to fetch, just return filtered conversations
                callback.onSuccess(conversationsArray.toString());
                return;
            }
            
            // Fetch user profiles from Supabase
            fetchUserProfiles(new ArrayList<>(userIds), conversationsArray, currentUserId, callback);
        } catch (Exception e) {
            Log.e(TAG, "Error enriching conversations", e);
            callback.onError("Error processing conversations: " + e.getMessage());
        }
    }
    
    private void fetchUserProfiles(List<String> userIds, org.json.JSONArray conversationsArray, String currentUserId, SupabaseManager.SupabaseCallback callback) {
        // Repeats the empty check so this method also works when called on its own.
        if (userIds.isEmpty()) {
            // No users to fetch, return conversations as they are
            callback.onSuccess(conversationsArray.toString());
            return;
        }
        
        // Fetch profiles one at a time
        fetchUserProfilesRecursive(userIds, 0, new HashMap<>(), conversationsArray, currentUserId, callback);
    }
    
    /**
     * Fetches one profile per call and moves to the next id only inside the response callback, so
     * requests run one after another and never in parallel. For ids [A, B]: index 0 fetches A, its
     * callback calls index 1 to fetch B, and that callback calls index 2, which merges. A failed
     * or unparsable fetch skips that user but does not stop the chain, and the shared map collects
     * only the profiles that succeeded.
     */
    private void fetchUserProfilesRecursive(List<String> userIds, int index, Map<String, org.json.JSONObject> userProfiles, org.json.JSONArray conversationsArray, String currentUserId, SupabaseManager.SupabaseCallback callback) {
        // Stops once the index passes the last id; this is the only path that reaches the merge
        // and the caller's callback.
        if (index >= userIds.size()) {
            // All users fetched, merge with conversations
            mergeUserProfilesWithConversations(conversationsArray, userProfiles, currentUserId, callback);
            return;
        }
        
        String userId = userIds.get(index);
        String query = SupabaseManager.addFilter("", "id", userId);
        
        supabase.select("user_profiles", query, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    org.json.JSONArray profileArray = new org.json.JSONArray(response);
                    // Only the first matching profile is kept; an empty result leaves no map
                    // entry, so the merge falls back to defaults.
                    if (profileArray.length() > 0) {
                        org.json.JSONObject userProfile = profileArray.getJSONObject(0);
                        userProfiles.put(userId, userProfile);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing user profile", e);
                }
                
                // Fetch next user
                fetchUserProfilesRecursive(userIds, index + 1, userProfiles, conversationsArray, currentUserId, callback);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error fetching user profile for " + userId + ": " + error);
                // Continue to next user even if one fails
                fetchUserProfilesRecursive(userIds, index + 1, userProfiles, conversationsArray, currentUserId, callback);
            }
        });
    }
    
    /**
     * Adds other_user_name and other_user_avatar to each conversation object in place, then
     * returns the whole filtered array as text.
     */
    private void mergeUserProfilesWithConversations(org.json.JSONArray conversationsArray, Map<String, org.json.JSONObject> userProfiles, String currentUserId, SupabaseManager.SupabaseCallback callback) {
        try {
            // Merge other user data into conversations
            for (int i = 0; i < conversationsArray.length(); i++) {
                org.json.JSONObject conversation = conversationsArray.getJSONObject(i);
                String user1Id = conversation.optString("user1_id", "");
                String user2Id = conversation.optString("user2_id", "");
                
                // Determine the other user
                String otherUserId = user1Id.equals(currentUserId) ? user2Id : user1Id;
                
                org.json.JSONObject userProfile = userProfiles.get(otherUserId);
                
                if (userProfile != null) {
                    // A null or missing username becomes "User", and a missing avatar becomes an
                    // empty string, matching the defaults used when no profile was found.
                    String otherUserName = userProfile.isNull("username") ? "User" : userProfile.optString("username", "User");
                    String otherUserAvatar = userProfile.optString("profile_picture_url", "");
                    
                    // Set other user info
                    conversation.put("other_user_name", otherUserName);
                    conversation.put("other_user_avatar", otherUserAvatar);
                } else {
                    // User profile not found, set defaults
                    conversation.put("other_user_name", "User");
                    conversation.put("other_user_avatar", "");
                }
            }
            
            callback.onSuccess(conversationsArray.toString());
        } catch (Exception e) {
            Log.e(TAG, "Error merging user profiles", e);
            callback.onError("Error processing user data: " + e.getMessage());
        }
    }
    
    /**
     * Mark conversation as read
     */
    public void markConversationAsRead(String conversationId, ConversationCallback callback) {
        // Reads the conversation first to learn which side the caller is on, then sets only that
        // side's unread count to 0 with a second request. A missing row gives "Conversation not
        // found".
        try {
            String userId = supabase.getCurrentUserProfileId();
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }
            
            // Get conversation to determine which user
            String query = SupabaseManager.addFilter("", "id", conversationId);
            supabase.select("social_conversations", query, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        org.json.JSONArray conversations = new org.json.JSONArray(response);
                        
                        if (conversations.length() > 0) {
                            org.json.JSONObject conversation = conversations.getJSONObject(0);
                            // getString throws when user1_id is absent, and that ends in the
                            // "Error: ..." message below.
                            String user1Id = conversation.getString("user1_id");
                            
                            // Determine which unread count to reset
                            org.json.JSONObject updateData = new org.json.JSONObject();
                            // A caller who is user1 resets user1_unread_count; every other caller
                            // resets user2_unread_count.
                            if (user1Id.equals(userId)) {
                                updateData.put("user1_unread_count", 0);
                            } else {
                                updateData.put("user2_unread_count", 0);
                            }
                            
                            String filter = SupabaseManager.addFilter("", "id", conversationId);
                            supabase.update("social_conversations", filter, updateData, new SupabaseManager.SupabaseCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    callback.onSuccess(result);
                                }
                                
                                @Override
                                public void onError(String error) {
                                    callback.onError(error);
                                }
                            });
                        } else {
                            callback.onError("Conversation not found");
                        }
                    } catch (org.json.JSONException e) {
                        callback.onError("Error: " + e.getMessage());
                    }
                }
                
                @Override
                public void onError(String error) {
                    callback.onError(error);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Error marking conversation as read", e);
            callback.onError("Error: " + e.getMessage());
        }
    }
    
    /**
     * Send message and update conversation
     */
    public void sendMessage(String conversationId, String receiverId, String content, String messageType, SupabaseManager.SupabaseCallback callback) {
        // Inserts the message and, only if that succeeds, updates the conversation's last message,
        // so the callback receives the update response rather than the insert response. If the
        // update fails, the message is already stored but the caller still gets an error.
        try {
            String senderId = supabase.getCurrentUserProfileId();
            if (senderId == null) {
                callback.onError("User not authenticated");
                return;
            }
            
            org.json.JSONObject messageData = new org.json.JSONObject();
            messageData.put("conversation_id", conversationId);
            messageData.put("sender_id", senderId);
            messageData.put("receiver_id", receiverId);
            messageData.put("content", content);
            // messageType is stored as given, with no check here.
            messageData.put("message_type", messageType);
            // Don't manually set created_at, let the database do it automatically
            
            supabase.insert("social_messages", messageData, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    // Update conversation last message
                    updateConversationLastMessage(conversationId, content, senderId, callback);
                }
                
                @Override
                public void onError(String error) {
                    callback.onError(error);
                }
            });
        } catch (org.json.JSONException e) {
            Log.e(TAG, "Error sending message", e);
            callback.onError("Error: " + e.getMessage());
        }
    }
    
    /**
     * Writes the preview text and the current time to the conversation row. senderId is used only
     * in the log, and unread counts are not changed here.
     */
    private void updateConversationLastMessage(String conversationId, String lastMessage, String senderId, SupabaseManager.SupabaseCallback callback) {
        try {
            String filter = SupabaseManager.addFilter("", "id", conversationId);
            
            org.json.JSONObject updateData = new org.json.JSONObject();
            updateData.put("last_message_content", lastMessage);
            // Use ISO datetime format in UTC
            
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
            // The formatter is set to UTC so the literal Z in the pattern is accurate.
            sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            updateData.put("last_message_time", sdf.format(new java.util.Date()));
            
            Log.d(TAG, "updateConversationLastMessage - conversationId: " + conversationId + ", content: " + lastMessage + ", senderId: " + senderId);
            
            // The caller's callback is passed straight to the update, so its result reaches
            // sendMessage's caller.
            supabase.update("social_conversations", filter, updateData, callback);
        } catch (org.json.JSONException e) {
            Log.e(TAG, "Error updating conversation", e);
            callback.onError("Error updating conversation: " + e.getMessage());
        }
    }
    
    /**
     * Get messages in conversation
     */
    public void getMessages(String conversationId, int page, int pageSize, SupabaseManager.SupabaseCallback callback) {
        // Pages are zero-based and the range is inclusive: page 2 with pageSize 20 gives start 40
        // and end 59, which is 20 rows. A pageSize of 0 makes end one less than start.
        int start = page * pageSize;
        int end = start + pageSize - 1;
        
        String query = SupabaseManager.addFilter("", "conversation_id", conversationId);
        // Sorted on created_at with the true flag passed to addOrderBy.
        query = SupabaseManager.addOrderBy(query, "created_at", true);
        query = SupabaseManager.addRange(query, start, end);
        
        supabase.select("social_messages", query, callback);
    }
    
    /**
     * Mark message as read
     */
    public void markMessageAsRead(String messageId, SupabaseManager.SupabaseCallback callback) {
        try {
            String filter = SupabaseManager.addFilter("", "id", messageId);
            
            org.json.JSONObject readData = new org.json.JSONObject();
            readData.put("is_read", true);
            // read_at is written as epoch milliseconds, a number, unlike the ISO text written to
            // last_message_time.
            readData.put("read_at", System.currentTimeMillis());
            
            supabase.update("social_messages", filter, readData, callback);
        } catch (org.json.JSONException e) {
            Log.e(TAG, "Error marking message as read", e);
            callback.onError("Error: " + e.getMessage());
        }
    }
    
    /**
     * Delete message
     */
    public void deleteMessage(String messageId, SupabaseManager.SupabaseCallback callback) {
        String filter = SupabaseManager.addFilter("", "id", messageId);
        // Deletes by id alone; no sender or owner check is made here.
        supabase.delete("social_messages", filter, callback);
    }
    
    /**
     * Get unread message count for current user
     */
    public void getUnreadMessageCount(UnreadCountCallback callback) {
        // Counts unread messages by fetching every matching row and taking the array length. A
        // missing user, a request error or a parse error all report 0.
        String userId = supabase.getCurrentUserProfileId();
        if (userId == null) {
            callback.onResult(0);
            return;
        }
        
        // Query messages where receiver_id is current user and is_read is false
        String query = SupabaseManager.addFilter("", "receiver_id", userId);
        // The is_read value is passed to the filter as the text "false".
        query = SupabaseManager.addFilter(query, "is_read", "false");
        
        supabase.select("social_messages", query, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    org.json.JSONArray messages = new org.json.JSONArray(response);
                    callback.onResult(messages.length());
                } catch (org.json.JSONException e) {
                    callback.onResult(0);
                }
            }
            
            @Override
            public void onError(String error) {
                callback.onResult(0);
            }
        });
    }
}
