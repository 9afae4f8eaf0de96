package com.valsatix.ui.meals.pick;

/**
 * Component for the pick menu screen, built from a PickMenuModule through Builder.
 */
public interface MealPickComponent extends d.a.a.a_2 {

    /**
     * Injects the pick menu activity.
     *
     * @param activity the pick menu activity
     */
    public void inject(PickMenuActivity activity);

    public interface Builder {

        public Builder module(PickMenuModule module);

        public MealPickComponent build();

    }

}
