/*
 * Immutable descriptor of an attachment that holds its name, MIME type, file reference and
 * creator. The Parcel annotation lets the Parceler wrapper write it and rebuild it.
 */
package com.valsatix.ui.messages.conversation.model;

import org.parceler.Parcel;

@Parcel
public class UiApiFile {
    private final String name;
    private final String mimeType;
    private final String file;
    private final String creator;

    /**
     * The argument order is the order in which the parcel wrapper reads the strings back.
     */
    public UiApiFile(String name, String mimeType, String file, String creator) {
        this.name = name;
        this.mimeType = mimeType;
        this.file = file;
        this.creator = creator;
    }

    public String getFile() {
        return file;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }
}
