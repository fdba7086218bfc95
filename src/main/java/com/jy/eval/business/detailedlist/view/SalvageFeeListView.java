/*
 * Adds no members to ViewCallback; it only names a view type.
 */
package com.jy.eval.business.detailedlist.view;

import listener.ViewCallback;

public interface SalvageFeeListView extends ViewCallback {
}
