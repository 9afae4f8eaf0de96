package com.valsatix.ui.meals.pick;

/**
 * Component for the pick menu screen, built from a PickMenuModule through Builder.
 */
public interface MealPickComponent extends di.base.component.BaseComponent {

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
