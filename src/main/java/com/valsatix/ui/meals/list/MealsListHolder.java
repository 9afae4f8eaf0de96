/*
 * Holds a single MealsModule reference in a static field visible to this package.
 */
package com.valsatix.ui.meals.list;

public final class MealsListHolder {

    static MealsModule instance;
}
