package com.valsatix.manager.menu;

import java.util.Collections;
import java.util.List;

final class MenuUnit {
  
  /**
   * Compared with the selected id to drop units that belong to other selections.
   */
  final long unitId;
  private final List<String> items;

  /**
   * This skips create()'s checks, so it accepts id 0 and null items.
   */
  MenuUnit(long unitId, List<String> items) {
      this.unitId = unitId;
      this.items = items;
  }

  /**
   * Factory method
   * @param unitId unit id, must not be 0
   * @param items items, null becomes an empty list
   * @return new unit
   */
  static MenuUnit create(long unitId, List<String> items) {
      if (unitId == 0) {
          throw new IllegalArgumentException("unit id not valid");
      }
      if (items == null) {
          items = Collections.emptyList();
      }
      return new MenuUnit(unitId, items);
  }

  final List<String> getItems() {
      return items;
  }
}
