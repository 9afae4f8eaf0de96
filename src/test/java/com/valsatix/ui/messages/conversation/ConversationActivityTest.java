/*
 * Opens a conversation screen under Robolectric against the stub server. It checks the thread it
 * loads, a reply, an attachment handed to a viewer app, and a camera photo uploaded with a reply.
 * messages and describe flatten the adapter into one line per message: id, sender or "mine", text,
 * then each attachment's name and mime type. That way whole threads are compared as strings. Each
 * test clears process state and logs in first, and OtherApps.install provides the app that the
 * screen's outgoing intent must reach.
 */
package com.valsatix.ui.messages.conversation;

import static com.valsatix.data.AppGraph.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import com.valsatix.OtherApps;
import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.messages.conversation.model.ConversationMessage;
import com.valsatix.ui.messages.conversation.model.UiApiFile;
import com.valsatix.ui.messages.model.ExtraConversation;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A conversation (GET conversations/{cid}/messages/{rid}): its messages newest first, a reply
 * (POST conversations/{cid}/messages/{rid}) added on top, an attachment downloaded and handed to a
 * viewer, a photo from the camera uploaded (POST upload) and sent with a reply.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConversationActivityTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Before
    public void setUp() throws Exception {
        AppGraph.forgetProcess();
    }

    @Test
    public void showsTheThreadTakesAReplyAndOpensAnAttachment() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        Application app = RuntimeEnvironment.getApplication();
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.createIntent(
                app, new ExtraConversation(301, 1101, "School trip to Postojna", false))).setup().get();
        MessageAdapter adapter = (MessageAdapter) activity.recyclerView.getAdapter();
        // Waits for all three messages. The expected list then fixes their order as newest first.
        idleUntil("the thread", () -> messages(adapter).size() == 3);
        assertEquals(List.of(
                "30103 Maja Kos: Great, thank you for the quick reply.",
                "30102 mine: Thank you, Ziga will come.",
                "30101 Maja Kos: Dear parents, on 22 January we are going to the Postojna cave."
                        + " The plan is attached. Please confirm by Friday. [trip-plan.txt text/plain]"), describe(adapter));
        // it was unseen, so the list is told to mark it seen
        assertEquals(301, shadowOf(activity).getResultIntent()
                .getLongExtra("com.valsatix.ui.messages.conversation.ConversationActivity.id", 0));

        activity.commentEditText.setText("Ziga will bring his own lunch.");
        activity.findViewById(R.id.btn_send_user_input).performClick();
        idleUntil("the reply", () -> messages(adapter).size() == 4);
        // The reply's id comes from the server, so only its shape is matched. It sits at the top,
        // and the input is cleared afterwards.
        assertTrue(describe(adapter).get(0), describe(adapter).get(0).matches("\\d+ mine: Ziga will bring his own lunch\\."));
        assertEquals("", activity.commentEditText.getText().toString());

        // A text/plain viewer is installed first so the ACTION_VIEW intent has an app to resolve
        // to.
        OtherApps.install("viewer", Intent.ACTION_VIEW, "text/plain");
        // With the reply at index 0, index 3 is the oldest message, the one carrying the
        // attachment.
        UiApiFile plan = messages(adapter).get(3).attachments.get(0);
        activity.presenter.openFile(plan);
        // The viewer is started only after the download, so the wait is for a started activity.
        idleUntil("the viewer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("com.valsatix.faculty.fileprovider", view.getData().getAuthority());
        // content://<authority>/downloads/<file> names a file in the cache's downloads folder
        assertEquals("downloads", view.getData().getPathSegments().get(0));
        // Reading the file back shows the download reached the cache with the attachment's text.
        File downloaded = new File(app.getCacheDir(), view.getData().getPath());
        assertTrue(new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8)
                .startsWith("School trip to Postojna, 22 January\n"));
    }

    @Test
    public void sendsAPhotoFromTheCameraWithTheReply() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        OtherApps.install("camera", MediaStore.ACTION_IMAGE_CAPTURE, null);
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.createIntent(
                app, new ExtraConversation(302, 1201, "Lunch menu change", true))).setup().get();
        MessageAdapter adapter = (MessageAdapter) activity.recyclerView.getAdapter();
        idleUntil("the thread", () -> messages(adapter).size() == 1);

        activity.findViewById(R.id.btn_upload_file).performClick();
        // The attach button starts a chooser, and the camera intent wrapped inside it carries the
        // output URI to write to.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent capture = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera writes the photo where it is told, through the app's file provider
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        try (OutputStream out = app.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo);
        }
        // Returning RESULT_OK for the chooser with no data tells the screen the photo is in place,
        // and the upload follows.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        idleUntil("the upload", () -> SERVER.server().journal().stream().anyMatch(line -> line.contains("upload")));
        // The journal is the stub server's log. The upload's line must end with the file name, its
        // 8 bytes and "message".
        assertTrue(SERVER.server().journal().stream().anyMatch(line -> line.endsWith(" Attachment 1.jpg (8 bytes, message)")));

        activity.commentEditText.setText("The signed form.");
        activity.findViewById(R.id.btn_send_user_input).performClick();
        // The original message and the reply.
        idleUntil("the reply", () -> messages(adapter).size() == 2);
        // pulled down, the thread is loaded again, the reply with its photo on top
        activity.onRefresh();
        // Also waits for refreshing to stop, since the count was already two before the reload.
        idleUntil("the reload", () -> messages(adapter).size() == 2 && !activity.swipeRefreshLayout.isRefreshing());
        // After the reload the reply carries its photo, named Attachment 1.jpg with type
        // image/jpeg.
        assertTrue(describe(adapter).get(0), describe(adapter).get(0).matches("\\d+ mine: The signed form\\. \\[Attachment 1\\.jpg image/jpeg\\]"));
    }

    /**
     * Null adapter items are skipped, so only real messages are counted and described.
     */
    private static List<ConversationMessage> messages(MessageAdapter adapter) {
        List<ConversationMessage> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) != null) out.add(adapter.getItem(i));
        }
        return out;
    }

    private static List<String> describe(MessageAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (ConversationMessage m : messages(adapter)) {
            StringBuilder s = new StringBuilder().append(m.messageId).append(' ').append(m.mine ? "mine" : m.senderName)
                    .append(": ").append(m.message);
            if (m.attachments != null) {
                for (UiApiFile f : m.attachments) s.append(" [").append(f.getName()).append(' ').append(f.getMimeType()).append(']');
            }
            out.add(s.toString());
        }
        return out;
    }
}
