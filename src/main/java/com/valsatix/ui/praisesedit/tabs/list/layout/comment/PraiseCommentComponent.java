package com.valsatix.ui.praisesedit.tabs.list.layout.comment;

public interface PraiseCommentComponent extends d.a.a.a_2 {

    /**
     * The adapter calls this once for every comment row it creates.
     */
    PraiseCommentSubcomponent.Builder build();
}
