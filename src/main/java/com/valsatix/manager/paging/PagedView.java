/*
 * The list the scroll listener fills page by page and marks as loading.
 */
package com.valsatix.manager.paging;

import java.util.List;

public interface PagedView<T> {

  int getItemCount();

  void addAll(List<T> collection);

  void setLoading(boolean isLoading);

  void clear();
}
