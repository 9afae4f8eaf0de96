package com.valsatix.manager.file;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import okio.Okio;
import okio.Source;

import com.valsatix.data.api.model.response.attachments.Attachment;
import com.valsatix.data.api.service.FileUploadRepository;
import com.valsatix.faculty.R;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.base.file.entry.FileEntry;
import com.valsatix.ui.messages.conversation.model.UiApiFile;
import com.valsatix.util.StringUtils;
import com.valsatix.view.util.IntentUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import rx.functions.Func1;
import rx.Observable;
import rx.Observer;
import rx.subjects.ReplaySubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;
import rx.Single;

/**
 * Handles attachment API upload pipeline and launching file picking intents and capture intents.
 */
public class FileUploadManager {
    /**
     * Key under which the image capture URI is saved.
     */
    public static final String IMAGE_CAPTURE_URI_KEY =
            FileUploadManager.class.getCanonicalName() + ".imageCaptureUri";

    /**
     * List of file entries which were added.
     */
    public final List<FileEntry> attachments = new ArrayList<>();

    private final Activity activity;
    private final FileUploadRepository api;
    private final SchedulerTransformers schedulers;
    private final MimeTypeMap mimeTypes;

    private final AtomicInteger counter = new AtomicInteger(0);
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Location the captured image is written to; used when the result intent carries no data.
     */
    public Uri captureUri;

    /**
     * Upload pipeline model subject. Used to push entries into the pipeline.
     */
    private Subject<FileEntry, FileEntry> uploadSubject;

    /**
     * Emits entries whose upload has finished or failed.
     */
    private Subject<FileEntry, FileEntry> resultSubject;

    public final List<UploadListener> listeners = new ArrayList<>();

    public FileUploadManager(Activity activity, FileUploadRepository api,
                             SchedulerTransformers schedulers, MimeTypeMap mimeTypes) {
        this.activity = activity;
        this.api = api;
        this.schedulers = schedulers;
        this.mimeTypes = mimeTypes;
    }

    /**
     * Creates the upload pipeline.
     */
    private void setupPipeline() {
        // Built lazily by onActivityResult and retryUpload whenever uploadSubject is null, and
        // built again after stopUploads. uploadAll reads resultSubject when it is called, so it
        // only sees the pipeline that exists at that moment.
        uploadSubject = rx.subjects.PublishSubject.create();

        // emits entries whose upload has started
        Subject<FileEntry, FileEntry> subject = rx.subjects.PublishSubject.create();
        resultSubject = ReplaySubject.create();

        subscriptions.clear();
        subscriptions.add(subject
                .compose((Observable.Transformer<FileEntry, FileEntry>) schedulers.observableTransformer)
                .subscribe(this::notifyUploadStarted));
        subscriptions.add(resultSubject
                .compose((Observable.Transformer<FileEntry, FileEntry>) schedulers.observableTransformer)
                .subscribe(this::notifyUploadFinished));
        subscriptions.add(uploadSubject
                .onBackpressureBuffer()
                .filter(FileUploadManager::isNotUploaded)
                .concatMap((Func1<FileEntry, Observable<FileEntry>>) fileEntry -> startUpload(subject, fileEntry))
                .compose(schedulers.observableTransformer)
                .subscribe((Observer) resultSubject));
    }

    /**
     * Notify listeners that upload started.
     */
    private void notifyUploadStarted(FileEntry entry) {
        if (listeners.size() > 0) {
            for (UploadListener listener : listeners) {
                listener.onUploadStarted(entry);
            }
        }
    }

    /**
     * Notify listeners that upload finished.
     */
    private void notifyUploadFinished(FileEntry entry) {
        if (listeners.size() > 0) {
            for (UploadListener listener : listeners) {
                listener.onUploadFinished(entry);
            }
        }
    }

    /**
     * state holds the upload state: 0 pending, 1 uploading, 2 failed, 3 uploaded. uploadAll treats
     * 4 as cancelled. Entries already at 3 are never sent again.
     */
    private static Boolean isNotUploaded(FileEntry fileEntry) {
        return fileEntry.state != 3;
    }

    /**
     * markUploading runs before api::upload, so onUploadStarted comes first. A failure is recorded
     * on the entry as state 2, which retryUpload and uploadAll check.
     */
    private Observable startUpload(final Subject fileSubject, final FileEntry fileEntry) {
        return Observable.just(fileEntry)
                .doOnNext((rx.functions.Action1<FileEntry>) entry -> markUploading(fileSubject, entry))
                .flatMap(api::uploadFile)
                .map(upload -> markUploaded(fileEntry, upload))
                .onErrorReturn(ex -> markFailed(fileEntry, ex));

    }

    private static void markUploading(Subject fileSubject, FileEntry entry) {
        entry.state = 1;
        fileSubject.onNext(entry);
    }

    private Observable<FileEntry> attachmentsObservable(FileEntry fileEntry) {
        return Observable.from(attachments);
    }

    private static Boolean isNotCancelled(FileEntry entry) {
        return entry.state != 4;
    }

    /**
     * Makes uploadAll fail as a whole with UploadFileException when any attachment failed.
     */
    private static void throwIfFailed(FileEntry fileEntry) {
        if (fileEntry.state == 2) {
            throw rx.exceptions.Exceptions.propagate(new UploadFileException());
        }
    }

    /**
     * Returns a single, which emits the list of uploaded attachment IDs.
     */
    public final Single<List<Long>> uploadAll() {
        // Read once, at call time. After stopUploads this is null and the fallback source is used.
        // Entries with state 4 are skipped, and each returned ID is the attachmentId value set by
        // markUploaded.
        final Subject subject = resultSubject;
        final Observable<FileEntry> source = (subject != null) ? subject.asObservable() : Observable.empty();

        return source
                .lastOrDefault(null)
                .flatMap(this::attachmentsObservable)
                .filter(FileUploadManager::isNotCancelled)
                .doOnNext((rx.functions.Action1<FileEntry>) FileUploadManager::throwIfFailed)
                .toList()
                .toSingle()
                .flatMapObservable((Func1<List<FileEntry>, Observable<FileEntry>>) Observable::from)
                .map(FileEntry::getAttachmentId)
                .toList()
                .toSingle();
    }

    /**
     * Method which stops and clears the uploads pipeline.
     */
    public final void stopUploads() {
        // After uploadSubject completes, both fields are nulled so the next attach or retry builds
        // a fresh pipeline.
        if (uploadSubject != null) {
            uploadSubject.onCompleted();
        }
        uploadSubject = null;
        resultSubject = null;
    }

    /**
     * Clears the list of attached files.
     */
    public void clearAttachments() {
        attachments.clear();
        // Reset so the next attachment is numbered 1 again, because incrementAndGet starts from 0.
        counter.set(0);

        if (listeners.size() > 0) {
            for (UploadListener listener : listeners) {
                listener.onReset();
            }
        }
    }

    /**
     * Same test as isNotUploaded. Failed and in-flight entries still count as pending, so
     * hasPendingUploads stays true until every entry is at 3.
     */
    private static boolean isPendingUpload(FileEntry fileEntry) {
        return fileEntry.state != 3;
    }

    /**
     * Marks the file entry as uploaded.
     *
     * @param entry The file entry.
     * @param file  The uploaded file
     * @return The input file entry (to chain).
     */
    private static FileEntry markUploaded(FileEntry entry, Attachment file) {
        // attachmentId holds the server attachment ID that uploadAll collects.
        entry.attachmentId = file.id;
        entry.state = 3;
        return entry;
    }

    private static FileEntry markFailed(FileEntry entry, Throwable ex) {
        entry.state = 2;
        return entry;
    }

    /**
     * Method to check if any attachment is not uploaded yet.
     */
    public final boolean hasPendingUploads() {
        return com.github.simonpercic.collectionhelper.CollectionHelper.any(attachments, FileUploadManager::isPendingUpload);
    }

    /**
     * Adds an upload listener.
     *
     * @param listener Upload listener which recieves events after addition.
     */
    public final void addListener(UploadListener listener) {
        listeners.add(listener);
    }

    /**
     * Opens a file picker for the user to select a file for upload.
     *
     */
    public final void openFilePicker() throws IOException {
        // The request code 8147 must match the check in onActivityResult. captureUri is set even
        // when no camera app resolves; the photo file is named eA_<random UUID>.jpg.
        final List<Intent> intents = new ArrayList<>();

        Intent photoIntentTemp = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // file in the cache directory the camera writes the captured image to
        File photo = new File(activity.getCacheDir(), "images/" +
                buildFileName(UUID.randomUUID().toString(), "jpg"));
        photo.getParentFile().mkdirs();
        photo.createNewFile();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoIntentTemp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            captureUri = getUriForFile(photo);
        } else {
            captureUri = Uri.fromFile(photo);
        }

        photoIntentTemp.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);

        final Intent photoIntent = IntentUtils.canResolveIntent(activity, photoIntentTemp) ? photoIntentTemp : null;
        if (photoIntent != null) {
            intents.add(photoIntent);
        }

        Intent pickIntentTemp = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        final Intent pickIntent = IntentUtils.canResolveIntent(activity, pickIntentTemp) ? pickIntentTemp : null;
        // The gallery option is offered only when READ_EXTERNAL_STORAGE is already granted; no
        // permission is requested here.
        if (pickIntent != null && android.support.v4.app.ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            intents.add(pickIntent);
        }

        Intent chooserIntent = null;
        if (intents.size() > 0) {
            // first intent is the chooser's target, the second one is added as an initial intent
            chooserIntent = Intent.createChooser(intents.get(0), activity.getString(R.string.file_pick_image));

            if (intents.size() > 1) {
                Intent[] extraIntentsArray = new Intent[]{intents.get(1)};
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntentsArray);
            }
        }

        if (chooserIntent != null) {
            activity.startActivityForResult(chooserIntent, 8147);
        }

    }

    /**
     * Handles attachment picker result.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true for request 8147 whatever the result code, so the caller counts a cancelled
        // pick as handled.
        if (requestCode == 8147) {
            if (resultCode == Activity.RESULT_OK) {
                // fall back to the capture URI when the result carries no data
                Uri uri = data != null ? data.getData() : null;
                // A picked URI is turned into a filesystem path by handleUri. A camera result
                // without data uses captureUri.
                if (uri != null) {
                    uri = handleUri(uri);
                } else if (ContentResolver.SCHEME_CONTENT.equals(captureUri.getScheme())) {
                    // the file provider's URI names the file under the cache folder (res/xml/file_paths.xml)
                    uri = Uri.fromFile(new File(activity.getCacheDir(), captureUri.getPath()));
                } else {
                    uri = captureUri;
                }

                // The pipeline must exist before uploadSubject.onNext below.
                if (uploadSubject == null) {
                    setupPipeline();
                }

                String path = uri.getPath();
                File file = new File(path);

                // resolve extension from the lastPathSegment
                String pathSegment = uri.getLastPathSegment();
                String extension = "";

                if (!StringUtils.isEmpty(pathSegment)) {
                    int dotIndex = pathSegment.lastIndexOf('.');
                    if (dotIndex != -1) {
                        extension = pathSegment.substring(dotIndex, pathSegment.length()).toLowerCase(Locale.US);
                        // The extension keeps its dot and is lowercased, so at most four
                        // characters may follow the dot. For example "IMG.JPEG" gives ".jpeg"
                        // (length 5, kept) and "a.backup" gives ".backup" (length 7, dropped).
                        int length = extension.length();
                        if (length > 5 || length == 1) {
                            // a lone period is not an extension
                            extension = "";
                        }
                    }
                }
                int attachment = counter.incrementAndGet();
                Resources resources = activity.getResources();
                // Formatted with the running number and the extension, for example 3 and ".pdf".
                String name = resources.getString(R.string.attachment_name, attachment, extension);
                FileEntry entry = new FileEntry(name, file);

                attachments.add(entry);

                // Listeners get onFileAttached before the entry enters the pipeline.
                if (listeners.size() > 0) {
                    for (UploadListener listener : listeners) {
                        listener.onFileAttached(entry);
                    }
                }
                uploadSubject.onNext(entry);
                // reset capture uri, since we already selected a file
                captureUri = null;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the DATA column of the first row as a URI. If the query returns no cursor, the
     * original URI is kept.
     */
    private Uri handleUri(Uri uri) {
        String[] data = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, data, null, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                // this is the path of file in this URI
                String path = cursor.getString(column);
                if (path != null) {
                    uri = Uri.parse(path);
                }
            }
            cursor.close();
        }
        return uri;
    }

    /**
     * Downloads a file from cache; if file is not present in cache download is performed
     */
    public final Single<File> downloadFile(final UiApiFile apiFile) {
        return Single.just(apiFile)
                .flatMap((Func1<UiApiFile, Single<? extends File>>) uiApiFile -> downloadToCache(apiFile, uiApiFile));
    }

    /**
     * A file already in the cache is returned without a request. A cache folder that cannot be
     * created becomes an IOException error.
     */
    private Single downloadToCache(UiApiFile apiFile, UiApiFile uiApiFile) {
        final File cacheFile = getCacheFile(uiApiFile);

        if (cacheFile == null) {
            throw rx.exceptions.Exceptions.propagate(new IOException("Folder could not be created"));
        }

        if (cacheFile.exists()) {
            return Single.just(cacheFile);
        }

        return api.apiService.downloadFile(apiFile.getFile()).map(responseBody -> writeResponseToFile(cacheFile, responseBody));
    }

    /**
     * Writes the response body to the cache file; the file is deleted if writing fails.
     */
    private static File writeResponseToFile(File cacheFile, ResponseBody body) {
        try {
            okio.BufferedSink sink = Okio.buffer(Okio.sink(cacheFile));
            Source source = Okio.source(body.byteStream());
            sink.writeAll(source);

            sink.close();
            source.close();
        } catch (IOException ex) {
            // The partial file must be deleted, because downloadToCache treats any existing cache
            // file as complete.
            cacheFile.delete();
            throw rx.exceptions.Exceptions.propagate(ex);
        }

        return cacheFile;
    }

    /**
     * Loads a file from cache and creates an intent to view contents.
     * <p>
     * <b>Note:</b> to be able to create the Intent, the file needs to be present in cache, i.e. downloaded.
     */
    public final Single<Intent> openFile(final UiApiFile apiFile) {
        return downloadFile(apiFile)
                .map(cacheFile -> createViewIntent(apiFile, cacheFile));
    }

    /**
     * Creates an intent to open a cached file.
     *
     * @param apiFile   The file which was clicked/requested.
     * @param cacheFile The cache file.
     *
     * @return The view file intent.
     */
    private Intent createViewIntent(UiApiFile apiFile, File cacheFile) {
        String mimeType = apiFile.getMimeType();
        Uri contentUri = getUriForFile(cacheFile);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The read grant lets the viewing app open a file in the private cache through the content
        // URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(contentUri, mimeType);
        return intent;
    }

    /**
     * Checks if specified file can be displayed within an image view.
     */
    public static boolean isImage(UiApiFile file) {
        // Checks only the prefix, so image/png and image/jpeg both count. getMimeType must not be
        // null.
        return file.getMimeType().startsWith("image/");
    }

    /**
     * Launch an upload retry.
     */
    public final void retryUpload(FileEntry entry) {
        // Only failed entries (state 2) are retried; a call for any other state does nothing.
        if (entry.state == 2) {
            if (uploadSubject == null) {
                setupPipeline();
            }

            // mark as pending again
            entry.state = 0;

            if (listeners.size() > 0) {
                for (UploadListener listener : listeners) {
                    listener.onUploadRetry(entry);
                }
            }

            uploadSubject.onNext(entry);
        }
    }

    /**
     * Returns a cache file for given api file. Generated out of file hash and mime type.
     *
     * @param apiFile The API file.
     * @return Cache file, or null if the cache folder could not be created.
     */
    public final File getCacheFile(final UiApiFile apiFile) {
        // The same file always maps to the same name, which is what makes cache hits possible. For
        // example, a getFile() hash of 123 with application/pdf gives downloads/eA_123.pdf. mkdir
        // creates only the downloads folder itself.
        final File cacheDirectory = new File(activity.getCacheDir(), "downloads");
        if (!cacheDirectory.exists()) {
            if (!cacheDirectory.mkdir()) {
                return null;
            }
        }
        String mimeType = mimeTypes.getExtensionFromMimeType(apiFile.getMimeType());
        String fileName = buildFileName(String.valueOf(apiFile.getFile().hashCode()), mimeType);
        return new File(cacheDirectory, fileName);
    }

    /**
     * For example, seed "abc" with "jpg" gives "eA_abc.jpg".
     */
    private static String buildFileName(String seed, String mimeType) {
        return String.format("%s%s.%s", "eA_", seed, mimeType);
    }

    /**
     * Returns content provider URI for file.
     */
    public final Uri getUriForFile(File file) {
        // provide content provider URI so we can provide access to our private file
        return FileProvider.getUriForFile(activity, "com.valsatix.faculty.fileprovider", file);
    }

    /**
     * Reported by uploadAll when at least one attachment has state 2.
     */
    public static class UploadFileException extends Exception {
    }

    /**
     * onReset, onFileAttached and onUploadRetry are called directly on the calling thread. Start
     * and finish arrive through schedulers.observableTransformer.
     */
    public interface UploadListener {
        /**
         * Notify that upload process has been reset.
         */
        void onReset();

        /**
         * Notify that file has been attached.
         *
         * @param entry The file entry.
         */
        void onFileAttached(FileEntry entry);

        /**
         * Called when file upload begins.
         *
         * @param entry The entry that has started uploading.
         */
        void onUploadStarted(FileEntry entry);

        /**
         * Called when file upload finished.
         *
         * @param entry The entry which has finished uploading.
         */
        void onUploadFinished(FileEntry entry);

        /**
         * Notify that a file has been removed.
         *
         * @param fileEntry The file entry which was removed.
         */
        void onFileRemoved(FileEntry fileEntry);

        /**
         * Receives a call when retry has been triggered.
         */
        void onUploadRetry(FileEntry fileEntry);
    }
}
