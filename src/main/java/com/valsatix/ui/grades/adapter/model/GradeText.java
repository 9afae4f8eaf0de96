package com.valsatix.ui.grades.adapter.model;

import java.util.List;

/**
 * One grade's display text plus an optional, mutable list of parts shown before it in a smaller
 * font.
 */
public final class GradeText {
    public final String text;
    public List<String> parts;

    public GradeText(String text) {
        this.text = text;
    }
}
