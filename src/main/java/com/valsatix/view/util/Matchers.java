/*
 * Holds Matcher, a generic single-method predicate that tests one candidate.
 */
package com.valsatix.view.util;

public final class Matchers {

    public interface Matcher<T> {

        boolean matches(T candidate);
    }
}
