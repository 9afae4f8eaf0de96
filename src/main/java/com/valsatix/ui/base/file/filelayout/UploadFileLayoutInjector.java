/*
 * Fills an UploadFileLayout's injected fields; a Builder creates each injector.
 */
package com.valsatix.ui.base.file.filelayout;

public interface UploadFileLayoutInjector {
  void inject(UploadFileLayout view);

  interface Builder {
    UploadFileLayoutInjector createInjector();
  }
}
