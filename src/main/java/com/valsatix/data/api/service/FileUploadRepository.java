package com.valsatix.data.api.service;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.data.api.model.response.attachments.Attachment;
import com.valsatix.ui.base.file.entry.FileEntry;

import rx.f_2;

public final class FileUploadRepository {

    public final AuthenticatedApiService apiService;

    public FileUploadRepository(AuthenticatedApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * A null entry is rejected before any request is built. Every upload uses the "image" media
     * type and the fixed "message" argument.
     */
    public final f_2<Attachment> uploadFile(FileEntry fileEntry) {
        if (fileEntry == null) {
            throw new IllegalArgumentException("File can not be null");
        }
        okhttp3.u mediaType = okhttp3.u.a("image");
        okhttp3.aa imageRequestBody = okhttp3.aa.create(mediaType, fileEntry.file);
        final String filename = fileEntry.name;
        return apiService.uploadFile("message", filename, imageRequestBody);
    }
}
