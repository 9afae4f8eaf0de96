/*
 * A Dagger subcomponent that combines ActivityModule, PreviewModule and FileLayoutModule for the
 * preview screen and injects PreviewActivity. PreviewModule has no no-argument constructor, so
 * setPreviewModule must be called before build; PreviewActivity calls all three setters.
 */
package com.valsatix.ui.preview;

import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;

import di.base.component.BaseComponent;

import dagger.Subcomponent;

@Subcomponent(modules = {
        ActivityModule.class,
        PreviewModule.class,
        FileLayoutModule.class
})
public interface PreviewComponent extends BaseComponent {

    void inject(PreviewActivity activity);

    @Subcomponent.Builder
    interface PreviewComponentBuilder {
        PreviewComponentBuilder setBaseModule(ActivityModule module);
        PreviewComponentBuilder setPreviewModule(PreviewModule module);
        PreviewComponentBuilder setFileLayoutModule(FileLayoutModule module);

        PreviewComponent build();
    }
}
