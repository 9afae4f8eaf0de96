/*
 * Declares the injector that fills a FileDownloadLayout, and the builder that creates it.
 */
package com.valsatix.ui.commendations.conversation.layout.file;

public interface FileDownloadLayoutComponent extends di.base.component.BaseComponent {

    void inject(FileDownloadLayout target);

    interface Builder {
        FileDownloadLayoutComponent createInjector();
    }
}
