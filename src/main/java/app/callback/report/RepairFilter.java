package app.callback.report;

/**
 * Held by RepairOrderListOutRepairAdapter, which calls none of its members.
 */
public class RepairFilter {
}
