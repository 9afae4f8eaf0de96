package com.valsatix.ui.meals.pick;

import com.valsatix.ui.meals.model.UiMeal;
import com.valsatix.ui.meals.pick.layout.model.MealMenuItem;

import java.util.List;

/**
 * Screen driven by MealPickPresenter. Every showProgress it issues is followed by hideProgress on
 * success and on error. markChanged indexes refer to the list last passed to showMenus.
 */
public interface MealPickView {

    /**
     * Shows the specified menus.
     *
     * @param title the localized title
     * @param items the list of menus to show
     */
    public void showMenus(int title, List<MealMenuItem> items);

    /**
     * Marks the specified indexes.
     *
     * @param changes the indexes to mark
     */
    public void markChanged(List<Integer> changes);

    /**
     * Hands the picked meal back to the calling screen and closes this one.
     *
     * @param meal the meal
     */
    public void finishWithMeal(UiMeal meal);

    /**
     * Shows the message in the info bar.
     *
     * @param message the message to show
     */
    public void showError(String message);

    /**
     * Shows the progress spinner.
     */
    public void showProgress();

    /**
     * Hides the progress spinner.
     */
    public void hideProgress();

}
