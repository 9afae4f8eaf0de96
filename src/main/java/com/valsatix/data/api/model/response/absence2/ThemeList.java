/*
 * Wraps a list of themes; items is null until it is assigned.
 */
package com.valsatix.data.api.model.response.absence2;

import java.util.List;

public final class ThemeList {

	public List<Theme> items;
}
