// Phone stand-in: the phone's own apps that the app's intents reach, as plain stand-ins: the
// system's permission dialog, the chooser, a camera, a gallery over the phone's media store and a
// viewer for the files the app opens or shares. install registers them with the package manager,
// so that the app's intents resolve to them, and puts two photos in the media store; Activities
// runs them as other apps' activities and hands their results back as Android does.
package stubs.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Apps {

    /** The package of the phone's apps; the permission dialog is the permission controller's. */
    private static final String PACKAGE = "stubs.phone";
    /** The name under which Activity.requestPermissions starts the permission dialog for its result. */
    static final String PERMISSIONS_WHO = "@android:requestPermissions:";

    private Apps() {
    }

    /** Registers the apps and their intent filters, and fills the media store. */
    static void install() throws IOException {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        add(pm.getPermissionControllerPackageName(), Permissions.class, "Permissions",
                filter(PackageManager.ACTION_REQUEST_PERMISSIONS, null));
        add(PACKAGE, Chooser.class, "Chooser", filter(Intent.ACTION_CHOOSER, null));
        add(PACKAGE, Camera.class, "Camera", filter(MediaStore.ACTION_IMAGE_CAPTURE, null));
        // Robolectric's package manager matches an intent's own type only, where Android asks the
        // provider for it, so the gallery names the media store's address instead of its types
        IntentFilter pick = filter(Intent.ACTION_PICK, null);
        pick.addDataScheme(ContentResolver.SCHEME_CONTENT);
        pick.addDataAuthority(MediaStore.AUTHORITY, null);
        add(PACKAGE, Gallery.class, "Gallery", pick);
        add(PACKAGE, Viewer.class, "Viewer", filter(Intent.ACTION_VIEW, "*/*"), filter(Intent.ACTION_SEND, "*/*"));
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        folder.mkdirs();
        int[] colors = {Color.rgb(40, 110, 200), Color.rgb(60, 160, 80)};
        for (int i = 0; i < colors.length; i++) {
            File file = new File(folder, String.format("IMG_%04d.jpg", i + 1));
            try (OutputStream out = new FileOutputStream(file)) {
                photo(colors[i], out);
            }
            Media.files.add(file);
        }
    }

    /** Whether the component is one of these apps. */
    static boolean isApp(ComponentName component) {
        return component.getClassName().startsWith(Apps.class.getName() + "$");
    }

    private static IntentFilter filter(String action, String type) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) {
            try {
                filter.addDataType(type);
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return filter;
    }

    private static void add(String packageName, Class<? extends Activity> type, String label, IntentFilter... filters) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        info.name = type.getName();
        info.nonLocalizedLabel = label;
        info.exported = true;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addOrUpdateActivity(info);
        for (IntentFilter filter : filters) {
            shadowOf(pm).addIntentFilterForActivity(new ComponentName(packageName, type.getName()), filter);
        }
    }

    /** A small JPEG made here: a photo of one colour, as the camera and the gallery hold them. */
    private static void photo(int color, OutputStream out) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        bitmap.recycle();
    }

    /** A plain screen: a title, then one button a choice. */
    private static LinearLayout screen(Activity activity, CharSequence title) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(activity);
        text.setText(title);
        layout.addView(text);
        activity.setContentView(layout);
        return layout;
    }

    private static void choice(LinearLayout screen, CharSequence label, View.OnClickListener listener) {
        Button button = new Button(screen.getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        screen.addView(button);
    }

    /**
     * The system's permission dialog: Allow grants the permissions asked for, Deny refuses them;
     * either way the answer goes back to the activity that asked (Activities hands it on as
     * Android does, to onRequestPermissionsResult).
     */
    public static final class Permissions extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            String[] names = getIntent().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            List<String> shortNames = new ArrayList<>();
            for (String name : names) {
                shortNames.add(name.substring(name.lastIndexOf('.') + 1));
            }
            LinearLayout screen = screen(this, "Allow " + getApplicationInfo().loadLabel(getPackageManager())
                    + " to use " + String.join(", ", shortNames) + "?");
            choice(screen, "Allow", v -> answer(names, true));
            choice(screen, "Deny", v -> answer(names, false));
        }

        /**
         * Allow leaves every result at 0, which is PERMISSION_GRANTED, and one tap answers every
         * name at once; a phone's dialog asks one permission group at a time and can grant some
         * while refusing others.
         */
        private void answer(String[] names, boolean allow) {
            int[] results = new int[names.length];
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            setResult(RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            finish();
        }
    }

    /**
     * The chooser: the initial intents, then each app that the target intent resolves to; the one
     * tapped is started in the chooser's place, its result going to the chooser's caller.
     */
    public static final class Chooser extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            PackageManager pm = getPackageManager();
            Intent target = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
            List<Intent> choices = new ArrayList<>();
            Parcelable[] initial = getIntent().getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
            for (int i = 0; initial != null && i < initial.length; i++) {
                choices.add((Intent) initial[i]);
            }
            for (ResolveInfo info : pm.queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY)) {
                choices.add(new Intent(target).setClassName(info.activityInfo.packageName, info.activityInfo.name));
            }
            CharSequence title = getIntent().getCharSequenceExtra(Intent.EXTRA_TITLE);
            LinearLayout screen = screen(this, title != null ? title : "Open with");
            for (Intent choice : choices) {
                ResolveInfo info = pm.resolveActivity(choice, PackageManager.MATCH_DEFAULT_ONLY);
                if (info != null) {
                    choice(screen, info.loadLabel(pm), v -> {
                        startActivity(new Intent(choice).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                        finish();
                    });
                }
            }
        }
    }

    /** The camera: takes a photo at once, writes it to the EXTRA_OUTPUT URI and returns OK. */
    public static final class Camera extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            // Unlike a phone's camera, which waits for the shutter and, when no EXTRA_OUTPUT is
            // given, returns a small bitmap in the data extra, this camera writes its photo at
            // once and its result never carries data.
            Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                photo(Color.rgb(200, 90, 40), out);
                System.out.println("(camera: took a photo and wrote it to " + output + ")");
                setResult(RESULT_OK);
            } catch (IOException | RuntimeException e) {
                System.out.println("(camera: could not write the photo to " + output + ": " + e + ")");
            }
            finish();
        }
    }

    /** The gallery: the media store's images; the one tapped goes back as its content URI. */
    public static final class Gallery extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            LinearLayout screen = screen(this, "Gallery");
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            try (Cursor cursor = getContentResolver().query(images,
                    new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
                while (cursor.moveToNext()) {
                    Uri image = ContentUris.withAppendedId(images, cursor.getLong(0));
                    choice(screen, cursor.getString(1), v -> {
                        setResult(RESULT_OK, new Intent().setData(image));
                        finish();
                    });
                }
            }
        }
    }

    /**
     * The viewer, for any type: prints what it was handed (ACTION_VIEW's data or ACTION_SEND's
     * stream), read through the content resolver, and the user comes back.
     */
    public static final class Viewer extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            Intent intent = getIntent();
            Uri uri = intent.getData() != null ? intent.getData() : intent.getParcelableExtra(Intent.EXTRA_STREAM);
            StringBuilder line = new StringBuilder("(viewer: " + intent.getAction() + " " + uri + ", " + intent.getType());
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                line.append(", ").append(bytes.size()).append(" bytes");
                if (intent.getType() != null && intent.getType().startsWith("text/")) {
                    line.append(", first line \"").append(bytes.toString(StandardCharsets.UTF_8).split("\n", 2)[0]).append('"');
                }
            } catch (IOException | RuntimeException e) {
                line.append(", could not be read: ").append(e);
            }
            System.out.println(line.append("; the user comes back)"));
            // This finishes at once with no result, whereas a phone's viewer stays open until the
            // user leaves it.
            finish();
        }
    }

    /**
     * The media store's images (content://media/external/images/media[/ID]): an image's row holds
     * its ID, display name, type and DATA, the path of its file.
     */
    public static final class Media extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The selection, selectionArgs and sortOrder arguments are ignored, whereas the real
            // media store filters and sorts by them. Rows always come in the files' order with IDs
            // counted from 1, and only these four columns get values, so any other projected
            // column reads null.
            String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            // Only the last path segment is checked here. A video or audio list URI under the
            // media store's authority also ends in media, so it gets these image rows too, unlike
            // on a phone.
            boolean one = !uri.getLastPathSegment().equals("media");
            for (int id = 1; id <= files.size(); id++) {
                if (!one || ContentUris.parseId(uri) == id) {
                    MatrixCursor.RowBuilder row = cursor.newRow();
                    row.add(MediaStore.Images.Media._ID, id)
                            .add(MediaStore.Images.Media.DISPLAY_NAME, files.get(id - 1).getName())
                            .add(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                            .add(MediaStore.Images.Media.DATA, files.get(id - 1).getAbsolutePath());
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return uri.getLastPathSegment().equals("media") ? "vnd.android.cursor.dir/image" : "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The real media store lets an app insert an image, for example to get a URI for the
            // camera to write to. Here insert, delete and update all throw.
            throw new UnsupportedOperationException("the gallery's images are the phone's own");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the gallery's images are the phone's own");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the gallery's images are the phone's own");
        }
    }
}
