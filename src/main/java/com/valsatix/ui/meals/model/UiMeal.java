/*
 * Models one meal slot for the meal screens: its id, type, candidate menus, date, change deadline
 * and the id of the ordered menu. It is built from a MealOrder response, or rebuilt from a parcel
 * through the all-fields constructor. The @Parcel annotation lets Parcels wrap it. getSelectedMenu
 * resolves menuId against the menus list, and getLocalizedTitle turns the title key into a string
 * resource.
 */
package com.valsatix.ui.meals.model;

import com.valsatix.data.api.model.response.meal.MealOrder;
import com.valsatix.faculty.R;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.List;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@Parcel
public class UiMeal {
    private long id;
    private String title;
    private String type;
    private List<UiMenu> menus;
    private LocalDate date;
    private LocalDateTime changeUntil;
    private long menuId;
    private boolean ordered;
    private boolean editable;

    /**
     * List-position flags. The MealOrder constructor leaves both false, so callers set them
     * through setFirst and setLast.
     */
    private boolean first;
    private boolean last;

    public UiMeal() {
    }

    /**
     * Title and type both take order.type, so getLocalizedTitle switches on the raw type key.
     */
    public UiMeal(MealOrder order, List<UiMenu> menus, boolean editable) {
        this.title = order.type;
        this.id = order.id;
        this.type = order.type;
        this.menus = menus;
        this.date = order.date;
        this.ordered = order.ordered;
        this.menuId = order.menuId;
        this.changeUntil = order.changeUntil;
        this.editable = editable;
    }

    /**
     * Takes every field, including the position flags, and is the path the parcel reader uses to
     * rebuild a meal.
     */
    public UiMeal(long id, String title, String type, List<UiMenu> menus, LocalDate date, LocalDateTime changeUntil, long menuId, boolean ordered, boolean editable, boolean first, boolean last) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.menus = menus;
        this.date = date;
        this.changeUntil = changeUntil;
        this.menuId = menuId;
        this.ordered = ordered;
        this.editable = editable;
        this.first = first;
        this.last = last;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public LocalDate getDate() {
        return date;
    }

    public LocalDateTime getChangeUntil() {
        return changeUntil;
    }

    public boolean isOrdered() {
        return ordered;
    }

    /**
     * ordered and menuId can change after construction, and together they decide what
     * getSelectedMenu returns.
     */
    public void setOrdered(final boolean ordered) {
        this.ordered = ordered;
    }

    public long getMenuId() {
        return menuId;
    }

    public void setMenuId(final long menuId) {
        this.menuId = menuId;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public void setFirst(final boolean first) {
        this.first = first;
    }

    public void setLast(final boolean last) {
        this.last = last;
    }

    public List<UiMenu> getMenus() {
        return menus;
    }

    /**
     * Returns a string resource id for the four known keys. Any other title throws
     * IllegalArgumentException, and a null title throws NullPointerException from the string
     * switch.
     */
    public int getLocalizedTitle() {
        switch (title) {
            case "snack":
                return R.string.meals_snack;
            case "afternoon_snack":
                return R.string.meals_afternoon_snack;
            case "breakfast":
                return R.string.meals_breakfast;
            case "lunch":
                return R.string.meals_lunch;
        }
        throw new IllegalArgumentException("Unknown title: " + title);
    }

    /**
     * Returns null when nothing is ordered, when menus is null or empty, or when no menu id equals
     * menuId. Example: ordered is true, menuId is 7 and the menus have ids 3 and 7, so the second
     * menu is returned.
     */
    public UiMenu getSelectedMenu() {
        if (ordered && !CollectionHelper.isEmpty(menus)) {
            for (final UiMenu menu : menus) {
                if (menuId == menu.getId()) {
                    return menu;
                }
            }
        }
        return null;
    }
}
