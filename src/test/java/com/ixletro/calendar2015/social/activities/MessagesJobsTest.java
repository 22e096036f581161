/*
 * Drives the messaging screens end to end: one member picks another from the new-message dialog,
 * sends a chat message, and the message is checked in the chat and in the conversation list. The
 * recipient then signs in and sees the conversation as unread, and opening it must clear the
 * unread badge. The last signIn call decides who is acting, so the order of sign-ins matters. Each
 * intent a screen starts is replayed by hand with Robolectric.buildActivity. The waits go through
 * SocialTestSupport.waitFor because lists and chats fill in after the clicks that trigger them.
 */
package com.ixletro.calendar2015.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.SocialTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    @Test
    public void aMessageSentShowsInTheChatAndTheConversationListsAndOpeningItMarksItRead() {
        // Two members: Sanatombi (who will be messaged), then Chaoba, who stays signed in
        SocialTestSupport.signIn(RuntimeEnvironment.getApplication(), "sanatombi@example.org", "Sanatombi");
        // The second sign-in is the one in effect for the first half; the earlier one gives the
        // picker another member to list.
        SocialTestSupport.signIn(RuntimeEnvironment.getApplication(), "chaoba@example.org", "Chaoba");

        MessagesActivity messages = Robolectric.setupActivity(MessagesActivity.class);
        messages.findViewById(R.id.fab_new_message).performClick();
        // The new-message button opens a Dialog, not an activity, so the picker is fetched as the
        // most recent dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView users = picker.findViewById(R.id.recycler_users);
        SocialTestSupport.waitFor("the members to pick from", () -> users.getChildCount() > 0);
        // The signed-in member must be left out of the picker; texts collects the name views of
        // the rows currently laid out.
        assertFalse(SocialTestSupport.texts(users, R.id.tv_user_select_name).contains("Chaoba")); // not oneself
        ((EditText) picker.findViewById(R.id.et_search)).setText("sanatombi");
        // Idling the main looper lets the search filter, posted after setText, run before the rows
        // are read; after that, exactly the searched member remains.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of("Sanatombi"), SocialTestSupport.texts(users, R.id.tv_user_select_name));
        users.getChildAt(0).performClick();

        // A one-element array lets the lambda keep the intent it finds, since a captured local
        // must be effectively final.
        Intent[] chatIntent = {null};
        // getNextStartedActivity hands each intent out once, so the first non-null result is
        // stored instead of being asked for again.
        SocialTestSupport.waitFor("the conversation", () -> (chatIntent[0] = shadowOf(messages).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), chatIntent[0].getComponent().getClassName());

        // Robolectric starts no activity by itself, so the captured intent is replayed to open the
        // chat with the chosen member.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent[0]).setup().get();
        ((EditText) chat.findViewById(R.id.et_message)).setText("Khurumjari! Are you coming to the Yaoshang games?");
        chat.findViewById(R.id.btn_send_message).performClick();
        SocialTestSupport.waitFor("the message in the chat", () -> SocialTestSupport.texts(
                chat.findViewById(R.id.recycler_messages), R.id.tv_message_content)
                .contains("Khurumjari! Are you coming to the Yaoshang games?"));

        // A fresh list screen loads the conversations anew, and its last-message column must now
        // show the sent text.
        MessagesActivity list = Robolectric.setupActivity(MessagesActivity.class);
        SocialTestSupport.waitFor("the conversation in the list", () -> SocialTestSupport.texts(
                list.findViewById(R.id.recycler_view), R.id.tv_conversation_last_message)
                .contains("Khurumjari! Are you coming to the Yaoshang games?"));

        // Sanatombi sees it unread; opening the chat marks it read
        SocialTestSupport.signIn(RuntimeEnvironment.getApplication(), "sanatombi@example.org", "Sanatombi");
        // The controller is kept, not just the activity, because the list is later paused and
        // resumed to make it reload.
        org.robolectric.android.controller.ActivityController<MessagesActivity> inbox =
                Robolectric.buildActivity(MessagesActivity.class).setup();
        RecyclerView rows = inbox.get().findViewById(R.id.recycler_view);
        // The recipient should see exactly one unread badge, reading 1.
        SocialTestSupport.waitFor("the unread conversation", () -> SocialTestSupport.texts(rows, R.id.tv_conversation_unread)
                .equals(java.util.List.of("1")));
        rows.getChildAt(0).performClick();
        // Pausing the inbox before the chat opens matches leaving the list, so a later resume
        // counts as coming back to it.
        inbox.pause();
        ChatActivity reply = Robolectric.buildActivity(ChatActivity.class, shadowOf(inbox.get()).getNextStartedActivity()).setup().get();
        SocialTestSupport.waitFor("the message in Sanatombi's chat", () -> SocialTestSupport.texts(
                reply.findViewById(R.id.recycler_messages), R.id.tv_message_content)
                .contains("Khurumjari! Are you coming to the Yaoshang games?"));
        // back on the list (it reloads on resume), once the chat's mark-read has reached the server
        int[] polls = {0};
        // The read state shows only after the chat's mark-read call is answered and the list
        // reloads, so the condition pauses and resumes the inbox itself. With polls counting from
        // 0, this happens on evaluations 1, 51, 101 and so on, not on every check. Success is one
        // conversation row with no unread badge.
        SocialTestSupport.waitFor("the conversation read", () -> {
            if (polls[0]++ % 50 == 0) inbox.pause().resume();
            return SocialTestSupport.texts(rows, R.id.tv_conversation_name).size() == 1
                    && SocialTestSupport.texts(rows, R.id.tv_conversation_unread).isEmpty();
        });
    }
}
