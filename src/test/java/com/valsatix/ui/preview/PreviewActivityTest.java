/*
 * Signs in, opens the preview screen for a file and checks what it does by file type. For an
 * image, it shows the creator and the file name, downloads the file, and shows it once the
 * progress bar is gone. The download is then checked in the cache file that fileUploadManager
 * names for that file. For a text file, the screen is already finishing right after setup.
 */
package com.valsatix.ui.preview;

import static com.valsatix.data.AppGraph.idleUntil;
import static com.valsatix.data.AppGraph.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.faculty.R;
import com.valsatix.ui.messages.conversation.model.UiApiFile;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The preview screen shows image files only, downloaded into the app's cache. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /**
     * One server for the class serves the file downloads.
     */
    @ClassRule public static final SchoolServerRule SERVER = new SchoolServerRule();

    @After
    public void tearDown() {
        // Runs after the test, so the login done here does not stay for later test classes.
        AppGraph.forgetProcess();
    }

    @Test
    public void downloadsAnImageAndClosesForOtherFiles() {
        logIn("bojan.kralj", "tabla2026");
        // The arguments are read as name, MIME type, server path and creator, judging by the texts
        // asserted below.
        UiApiFile image = new UiApiFile("plan.png", "image/png", "files/plan.png", "Maja Kos");
        PreviewActivity a = open(image);

        assertEquals("Maja Kos", ((TextView) a.findViewById(R.id.tv_creator)).getText().toString());
        assertEquals("plan.png", ((TextView) a.findViewById(R.id.tv_file_name)).getText().toString());
        // The progress bar is gone once the download has ended, and only then is the image
        // expected to be visible.
        idleUntil("the download", () -> a.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.image).getVisibility());
        // The cache location comes from the activity's own manager, so the test checks the file
        // that the screen wrote.
        File cached = a.fileUploadManager.getCacheFile(image);
        assertTrue(cached.exists());
        assertTrue(cached.length() > 0);
        assertFalse(a.isFinishing());

        // A text/plain file finishes the activity during setup, before anything is loaded.
        assertTrue(open(new UiApiFile("plan.txt", "text/plain", "files/trip-plan.txt", "Maja Kos")).isFinishing());
    }

    private static PreviewActivity open(UiApiFile file) {
        return Robolectric.buildActivity(PreviewActivity.class,
                PreviewActivity.createIntent(RuntimeEnvironment.getApplication(), file)).setup().get();
    }
}
