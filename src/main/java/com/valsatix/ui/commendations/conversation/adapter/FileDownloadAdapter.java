/*
 * Creates and fills file rows for a ViewRecycler attached to a given root. createView inflates
 * list_item_file_download, and bindView stores the UiApiFile on the row and shows its name.
 */
package com.valsatix.ui.commendations.conversation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.commendations.conversation.layout.file.FileDownloadLayout;
import com.valsatix.ui.messages.conversation.model.UiApiFile;
import com.valsatix.view.adapter3.ViewRecycler;

public final class FileDownloadAdapter extends ViewRecycler {

    public FileDownloadAdapter(ViewGroup root) {
        super(root);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup root) {
        // Passing root with attachToRoot false lets the layout params resolve against root without
        // adding the view yet. The inflated root view must be a FileDownloadLayout or the cast
        // throws.
        return (FileDownloadLayout) inflater.inflate(R.layout.list_item_file_download, root, false);
    }

    @Override
    public final void bindView(View view, Object model, int position) {
        FileDownloadLayout fileItemView = (FileDownloadLayout) view;
        // The model must be a UiApiFile; anything else fails here with a ClassCastException.
        fileItemView.file = (UiApiFile) model;
        fileItemView.fileNameView.setText(((UiApiFile) model).getName());
    }

}
