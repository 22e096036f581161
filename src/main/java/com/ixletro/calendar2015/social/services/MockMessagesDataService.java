/*
 * Supplies fixed sample conversations and chat messages for the social screens, with no storage or
 * network behind them. getConversations returns four summaries whose ids conv_1 to conv_4 are the
 * keys getMessagesForConversation matches to pick a thread, so the two methods must keep those ids
 * in step. Every timestamp is computed from the current clock at call time, so repeated calls
 * return fresh objects whose times drift forward. The write methods only log through
 * android.util.Log and change nothing that the read methods later return.
 */
package com.ixletro.calendar2015.social.services;

import android.util.Log;

import com.ixletro.calendar2015.social.models.Conversation;
import com.ixletro.calendar2015.social.models.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mock service for generating sample messages data
 */
public class MockMessagesDataService {
    
    /**
     * Builds a new list on each call, ordered from most recent to oldest activity: 10, 30, 60 and
     * 120 minutes before now. The ids added here are the only ones getMessagesForConversation
     * recognises. The trailing int and boolean arguments are passed to Conversation's constructor
     * unchanged.
     */
    public List<Conversation> getConversations() {
        List<Conversation> conversations = new ArrayList<>();
        
        Date now = new Date();
        // The millisecond offsets are computed in int and widened to long when subtracted from
        // getTime(). The largest, 2 * 60 * 60 * 1000 = 7,200,000, is far below the int limit, so
        // none of them overflows.
        Date tenMinutesAgo = new Date(now.getTime() - 10 * 60 * 1000);
        Date thirtyMinutesAgo = new Date(now.getTime() - 30 * 60 * 1000);
        Date oneHourAgo = new Date(now.getTime() - 60 * 60 * 1000);
        Date twoHoursAgo = new Date(now.getTime() - 2 * 60 * 60 * 1000);
        
        // Conversation 1 - Recent activity
        conversations.add(new Conversation("conv_1", "user_arun_kumar", "Arun Kumar", 
                "https://via.placeholder.com/150/FF6B6B/FFFFFF?text=AK", 
                "Hey, how are you doing?", tenMinutesAgo, 1, true));
        
        // Conversation 2 - Older message
        conversations.add(new Conversation("conv_2", "user_meera_singh", "Meera Singh", 
                "https://via.placeholder.com/150/4ECDC4/FFFFFF?text=MS", 
                "Thanks for the recipe!", thirtyMinutesAgo, 0, false));
        
        // Conversation 3 - Recent activity with unread
        conversations.add(new Conversation("conv_3", "user_sita_devi", "Sita Devi", 
                "https://via.placeholder.com/150/45B7D1/FFFFFF?text=SD", 
                "Can you share that festival information?", oneHourAgo, 2, true));
        
        // Conversation 4 - Older conversation
        conversations.add(new Conversation("conv_4", "user_hari_sharma", "Hari Sharma", 
                "https://via.placeholder.com/150/96CEB4/FFFFFF?text=HS", 
                "Awesome post about Manipuri culture!", twoHoursAgo, 0, false));
        
        return conversations;
    }
    
    /**
     * Returns the thread for one id, with each thread in ascending time order. Calling equals on
     * the constant makes a null id harmless: null, or any id other than conv_1 to conv_4, falls
     * through every branch and yields an empty list, never null.
     */
    public List<Message> getMessagesForConversation(String conversationId) {
        List<Message> messages = new ArrayList<>();
        Date now = new Date();
        Date oneMinuteAgo = new Date(now.getTime() - 60 * 1000);
        Date fiveMinutesAgo = new Date(now.getTime() - 5 * 60 * 1000);
        Date tenMinutesAgo = new Date(now.getTime() - 10 * 60 * 1000);
        Date fifteenMinutesAgo = new Date(now.getTime() - 15 * 60 * 1000);
        Date twentyMinutesAgo = new Date(now.getTime() - 20 * 60 * 1000);
        Date oneHourAgo = new Date(now.getTime() - 60 * 60 * 1000);
        Date twoHoursAgo = new Date(now.getTime() - 2 * 60 * 60 * 1000);
        
        // Conversation 1 - Recent messages
        if ("conv_1".equals(conversationId)) {
            // Later messages are offset from an anchor rather than from now. For example,
            // twoHoursAgo plus 10 * 60 * 1000 = 600,000 ms places msg_2 110 minutes before now,
            // after msg_1 at 120 minutes.
            messages.add(new Message("msg_1", conversationId, "user_arun_kumar", "user_me", 
                    "Hey! How are you doing today?", Message.MessageType.TEXT, twoHoursAgo));
            messages.add(new Message("msg_2", conversationId, "user_me", "user_arun_kumar", 
                    "Hi Arun! I'm doing great, thanks for asking. How about you?", Message.MessageType.TEXT, 
                    new Date(twoHoursAgo.getTime() + 10 * 60 * 1000)));
            messages.add(new Message("msg_3", conversationId, "user_arun_kumar", "user_me", 
                    "I'm good too! Just finished working on a new project. Are you free this weekend?", Message.MessageType.TEXT, 
                    new Date(twoHoursAgo.getTime() + 15 * 60 * 1000)));
            messages.add(new Message("msg_4", conversationId, "user_me", "user_arun_kumar", 
                    "Yes, I should be free. What did you have in mind?", Message.MessageType.TEXT, 
                    new Date(twoHoursAgo.getTime() + 20 * 60 * 1000)));
            // The text and time (tenMinutesAgo) both match the conv_1 summary in getConversations,
            // so the list entry and the thread agree for this conversation.
            messages.add(new Message("msg_5", conversationId, "user_arun_kumar", "user_me", 
                    "Hey, how are you doing?", Message.MessageType.TEXT, 
                    tenMinutesAgo));
        }
        // Conversation 2 - Older conversation
        else if ("conv_2".equals(conversationId)) {
            // Message ids keep counting across conversations (msg_1 to msg_21) instead of
            // restarting, so each id is unique over all threads.
            messages.add(new Message("msg_6", conversationId, "user_me", "user_meera_singh", 
                    "Hi Meera! I tried that recipe you shared yesterday.", Message.MessageType.TEXT, 
                    oneHourAgo));
            messages.add(new Message("msg_7", conversationId, "user_meera_singh", "user_me", 
                    "Oh really? How did it turn out?", Message.MessageType.TEXT, 
                    new Date(oneHourAgo.getTime() + 5 * 60 * 1000)));
            messages.add(new Message("msg_8", conversationId, "user_me", "user_meera_singh", 
                    "It was absolutely delicious! My family loved it.", Message.MessageType.TEXT, 
                    new Date(oneHourAgo.getTime() + 8 * 60 * 1000)));
            messages.add(new Message("msg_9", conversationId, "user_meera_singh", "user_me", 
                    "I'm so glad to hear that! Would you like me to share more traditional recipes?", Message.MessageType.TEXT, 
                    new Date(oneHourAgo.getTime() + 12 * 60 * 1000)));
            messages.add(new Message("msg_10", conversationId, "user_me", "user_meera_singh", 
                    "Yes, please! I'd love to learn more.", Message.MessageType.TEXT, 
                    new Date(oneHourAgo.getTime() + 15 * 60 * 1000)));
            messages.add(new Message("msg_11", conversationId, "user_meera_singh", "user_me", 
                    "Thanks for the recipe!", Message.MessageType.TEXT, 
                    twentyMinutesAgo));
        }
        // Conversation 3 - Recent activity
        else if ("conv_3".equals(conversationId)) {
            // This thread spans only the last 15 minutes: offsets of +2, +5 and +8 minutes put the
            // next messages at 13, 10 and 7 minutes ago, and the last one at fiveMinutesAgo.
            messages.add(new Message("msg_12", conversationId, "user_sita_devi", "user_me", 
                    "Hello! I saw your post about Manipuri festivals. Very informative!", Message.MessageType.TEXT, 
                    fifteenMinutesAgo));
            messages.add(new Message("msg_13", conversationId, "user_me", "user_sita_devi", 
                    "Thank you! I'm glad you found it helpful.", Message.MessageType.TEXT, 
                    new Date(fifteenMinutesAgo.getTime() + 2 * 60 * 1000)));
            messages.add(new Message("msg_14", conversationId, "user_sita_devi", "user_me", 
                    "Can you share that festival information?", Message.MessageType.TEXT, 
                    new Date(fifteenMinutesAgo.getTime() + 5 * 60 * 1000)));
            messages.add(new Message("msg_15", conversationId, "user_me", "user_sita_devi", 
                    "Of course! Which festival are you interested in?", Message.MessageType.TEXT, 
                    new Date(fifteenMinutesAgo.getTime() + 8 * 60 * 1000)));
            messages.add(new Message("msg_16", conversationId, "user_sita_devi", "user_me", 
                    "I'm particularly interested in Yaoshang festival. Do you have more details?", Message.MessageType.TEXT, 
                    fiveMinutesAgo));
        }
        // Conversation 4 - Older conversation
        else if ("conv_4".equals(conversationId)) {
            messages.add(new Message("msg_17", conversationId, "user_me", "user_hari_sharma", 
                    "Hi Hari! How's everything going?", Message.MessageType.TEXT, 
                    twoHoursAgo));
            messages.add(new Message("msg_18", conversationId, "user_hari_sharma", "user_me", 
                    "Hello! Everything is going well. Just busy with work.", Message.MessageType.TEXT, 
                    new Date(twoHoursAgo.getTime() + 30 * 60 * 1000)));
            messages.add(new Message("msg_19", conversationId, "user_me", "user_hari_sharma", 
                    "I understand. Work can be quite demanding these days.", Message.MessageType.TEXT, 
                    new Date(twoHoursAgo.getTime() + 35 * 60 * 1000)));
            messages.add(new Message("msg_20", conversationId, "user_hari_sharma", "user_me", 
                    "Yes, but I'm managing. Thanks for checking in!", Message.MessageType.TEXT, 
                    new Date(twoHoursAgo.getTime() + 40 * 60 * 1000)));
            // The final message sits at 120 - 45 = 75 minutes before now, and its text repeats the
            // conv_4 summary text.
            messages.add(new Message("msg_21", conversationId, "user_me", "user_hari_sharma", 
                    "Awesome post about Manipuri culture!", Message.MessageType.TEXT, 
                    new Date(twoHoursAgo.getTime() + 45 * 60 * 1000)));
        }
        
        // The list is built fresh for this call, so a caller can modify it without affecting later
        // calls.
        return messages;
    }
    
    /**
     * Nothing is stored, so a message passed here never appears in a later
     * getMessagesForConversation result. A null message throws NullPointerException when
     * getContent is called while building the log text.
     */
    public void addMessage(Message message) {
        // Mock implementation - only logs the message
        android.util.Log.d("MockMessagesDataService", "Adding message: " + message.getContent());
    }
    
    /**
     * Only logs. The values getConversations returns are unchanged afterwards because each call
     * rebuilds them from constants. A null id is logged as the text null.
     */
    public void markMessagesAsRead(String conversationId) {
        // Mock implementation - only logs the conversation id
        android.util.Log.d("MockMessagesDataService", "Marking messages as read for conversation: " + conversationId);
    }
}
