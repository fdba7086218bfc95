package app.callback.report;

/**
 * Held by RepairOrderListRepairAdapter, which calls none of its members.
 */
public class RepairDataHelper {
}
