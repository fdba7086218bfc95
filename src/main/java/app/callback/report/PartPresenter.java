package app.callback.report;

/**
 * Held by RepairOrderListPartAdapter, which calls none of its members.
 */
public class PartPresenter {
}
