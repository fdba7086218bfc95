package watcher;

/**
 * Held by RepairOrderListMaterialAdapter, which calls none of its members.
 */
public class PriceWatcher {
}
