/*
 * Concrete, empty subclass that lets MenuBase's abstract menu-item holder be instantiated.
 */
package com.valsatix.data.api.model.response.menu;

public final class MainMenu extends MenuBase { }
