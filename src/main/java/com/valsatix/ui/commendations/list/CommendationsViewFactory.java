/*
 * Supplies the ListView held by a CommendationsModule to Dagger.
 */
package com.valsatix.ui.commendations.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommendationsViewFactory implements Factory<ListView> {

    private final CommendationsModule module;

    private CommendationsViewFactory(CommendationsModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ListView> create(CommendationsModule module) {
        return new CommendationsViewFactory(module);
    }

    @Override
    public final ListView get() {
        // Returns module.view as it stands at each call, and throws NullPointerException with this
        // message when it is null.
        return Preconditions.checkNotNull(module.view,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
