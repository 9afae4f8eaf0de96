/*
 * Turns a FileEntry into an upload call. The file becomes an OkHttp request body whose media type
 * is parsed from "image". That body goes to the API together with the fixed first argument
 * "message" and the entry's name, and the API's Observable of the resulting Attachment is
 * returned.
 */
package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.attachments.Attachment;
import com.valsatix.ui.base.file.entry.FileEntry;

import rx.Observable;

public final class FileUploadRepository {

    public final AuthenticatedApiService apiService;

    public FileUploadRepository(AuthenticatedApiService apiService) {
        this.apiService = apiService;
    }

    public final Observable<Attachment> uploadFile(FileEntry fileEntry) {
        // A null entry is rejected before any request body is built.
        if (fileEntry == null) {
            throw new IllegalArgumentException("File can not be null");
        }
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse("image");
        okhttp3.RequestBody imageRequestBody = okhttp3.RequestBody.create(mediaType, fileEntry.file);
        final String filename = fileEntry.name;
        return apiService.uploadFile("message", filename, imageRequestBody);
    }
}
